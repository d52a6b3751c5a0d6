/*
 * Looks up a file's watermark and, if one is found, asks the activity to show the watermark pops
 * for that file.
 */
package com.callador.cs.ui.compose

import com.callador.cs.utils.PhotoWaterMarkManager
import java.io.File
import kotlinx.coroutines.CoroutineScope

class WatermarkSettingLoader(
    private val file: File,
    private val activity: PreviewSelectedImagesActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null result returns early, so no pop is shown.
        val info = PhotoWaterMarkManager.getWaterMarkByFileNotNull(scope, file) ?: return
        activity.showPops(file, info)
    }
}
