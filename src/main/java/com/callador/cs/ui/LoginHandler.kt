/*
 * Passes a login request to the activity along with the bridge callback.
 */
package com.callador.cs.ui

import com.housenkui.sdbridgekotlin.Callback

class LoginHandler(private val activity: H5Activity, private val callback: Callback) {

    fun run() {
        activity.login(callback)
    }
}
