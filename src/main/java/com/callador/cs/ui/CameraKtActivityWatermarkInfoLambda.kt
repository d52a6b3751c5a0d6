/*
 * Suspending body that makes the activity reload its watermark info, running in the caller's
 * coroutine scope.
 */
package com.callador.cs.ui

import kotlinx.coroutines.CoroutineScope

internal class CameraKtActivityWatermarkInfoLambda(
    private val activity: CameraKtActivity
) {
    suspend fun CoroutineScope.invoke() {
        activity.refreshWaterInfo()
    }
}
