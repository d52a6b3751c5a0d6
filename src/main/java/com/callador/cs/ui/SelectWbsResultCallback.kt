/*
 * Implements the bridge Callback with a call that ignores the map it receives.
 */
package com.callador.cs.ui

import com.housenkui.sdbridgekotlin.Callback

class SelectWbsResultCallback : Callback {

    override fun call(map: HashMap<String, Any?>) {

    }
}
