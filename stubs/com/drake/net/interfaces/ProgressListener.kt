// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.interfaces

import com.drake.net.component.Progress

/**
 * Told of a transfer's progress at most once every [interval] ms, and once more when it ends.
 * Called on the thread doing the transfer, not the main thread.
 */
abstract class ProgressListener(var interval: Long = 500) {
    internal var lastNotified = 0L

    abstract fun onProgress(p: Progress)
}
