/*
 * Holds a single string constant for shared use.
 */
package com.callador.cs.utils

object LocationBroadCast {

    const val ONCE_LOCATION = "once_location"
}
