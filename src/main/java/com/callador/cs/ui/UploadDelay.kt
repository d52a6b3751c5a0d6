package com.callador.cs.ui

import kotlinx.coroutines.delay

/** Waits half a second. */
internal class UploadDelay {
    /**
     * Suspends the coroutine without blocking the calling thread.
     */
    suspend operator fun invoke() = delay(500)
}
