/*
 * Stores the observed watermark info on the activity, then refreshes the watermark display on the
 * main thread.
 */
package com.callador.cs.ui

import com.callador.cs.db.relationbean.DBWatermarkInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 保存观察到的水印信息，并在主线程刷新。 */
internal fun CameraKtActivity.applyCameraWaterInfo(scope: CoroutineScope, info: DBWatermarkInfo) {
    // This is set before launching, so it is in place when the refresh runs.
    cameraMarkInfo = info
    scope.launch(Dispatchers.Main) {
        refreshWaterInfo()
    }
}
