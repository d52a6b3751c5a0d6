/*
 * Declares a singleton object that holds no members or state.
 */
package com.callador.cs.utils

object LocationUtil {
}
