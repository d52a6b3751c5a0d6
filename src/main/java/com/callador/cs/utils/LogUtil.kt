/*
 * Wraps android.util.Log under one tag and forwards each message only when showLog is true.
 */
package com.callador.cs.utils

import android.util.Log

object LogUtil {
    private const val TAG = "csdev"

    /**
     * Set to false, so every method here drops its message.
     */
    private val showLog = false

    fun i(msg: String) {
        if (showLog) Log.i(TAG, msg)
    }

    fun d(msg: String) {
        if (showLog) Log.d(TAG, Thread.currentThread().name + "--> " + msg)
    }

    fun v(msg: String) {
        if (showLog) Log.v(TAG, msg)
    }

    fun e(msg: String) {
        if (showLog) Log.e(TAG, msg)
    }
}
