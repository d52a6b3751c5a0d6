/*
 * Handles the result of a gallery pick. It resolves the first chosen item to a file, compresses it
 * as a logo, and stores the file name in the bound watermark detail. It then updates the popup,
 * queues the detail for persistence on the main scope, and starts the logo upload.
 */
package com.callador.cs.dialog

import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.UriUtils
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoManager
import com.callador.cs.utils.WaterPatchManager
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SysGalleryResultListener(
    private val part: HtWatermarkDetail,
    private val popup: WaterDetailSettingPopup
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result returns without any change.
        val media = result?.firstOrNull() ?: return
        val f =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                UriUtils.uri2File(
                    Uri.parse(media.path ?: "")
                )
            } else {
                File(media.path ?: "")
            }
        // If compression returns null or an empty path, the part is left untouched and nothing is
        // uploaded.
        PhotoManager.compressLogo(f)?.path?.let { filePath ->
            if (filePath.isNotEmpty()) {
                // Only the file name is stored in content, not the full path.
                part.content = File(filePath).name
                part.switchStatus = true
                popup.onItemChanged(part)
                MainScope().launch {
                    LogUtil.d("429 执行  justUpdateWaterDetail")
                    WaterPatchManager.updateSingleWaterDetails(
                        this, part, true, popup.picPath, popup.picPathList
                    )
                    popup.needUploadData = true
                }
                // The upload starts at once on this thread, while the launched persistence block
                // runs later.
                popup.uploadLogo(File(filePath), part)
            }
        }
    }

    /**
     * Cancelling the picker leaves the part and the popup unchanged.
     */
    override fun onCancel() {

    }
}
