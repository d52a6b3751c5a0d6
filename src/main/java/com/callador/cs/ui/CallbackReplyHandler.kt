/*
 * Sends the parameters received from the page straight back through its callback.
 */
package com.callador.cs.ui

import com.housenkui.sdbridgekotlin.Callback

internal fun callbackReplyHandler(
    paramsMap: HashMap<String, Any?>,
    callback: Callback
) {

    callback.call(paramsMap)// 把值再转给 前端
}
