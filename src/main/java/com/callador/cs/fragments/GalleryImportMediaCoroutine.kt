/*
 * Copies each non-null picked media file into the app's inner photo directory, showing a loading
 * popup whose text counts successful copies out of the number of picks. When the last pick has
 * been handled, it shows a completion toast, closes the popup, calls the upload executor and sends
 * two local broadcasts. A tracking event is logged afterwards.
 */
package com.callador.cs.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.callador.cs.service.UploadExecutors
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.ImportPhotoMarkManager
import com.callador.cs.utils.LocalBroadcastUtil
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class GalleryImportMediaCoroutine(
    private val result: ArrayList<LocalMedia?>,
    private val fragment: GalleryFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Nulls are dropped here and again in the loop, so loop indices run from 0 to total minus
        // 1.
        val total = result.filterNotNull().size
        var copyMediaNum = 0
        val loadingPopup = fragment.showLoadingStatus(0, "导入中$copyMediaNum/$total")
        result.filterNotNull().mapIndexed { index, it ->
            val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                UriUtils.uri2File(Uri.parse(it.path ?: ""))
            } else {
                File(it.path ?: "")
            }
            val flag =
                ImportPhotoMarkManager.copy2InnerPhotoDirAndSavePWater(scope, file, false)
            // Only successful copies advance the counter.
            if (flag) {
                copyMediaNum++
                loadingPopup.txtDescription = "导入中$copyMediaNum/$total"
            }
            // The last pick ends the import, whether or not each pick copied.
            if (index == total - 1) {
                ToastUtils.showShort("导入完成")
                loadingPopup.dismiss()

                UploadExecutors.instance.addPhoto(null, GalleryNoopBooleanCallback)
                LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
                LocalBroadcastUtil.sendLocalBroadcast(Intent("update_photo"))
            }
        }
        BuryingPointUtils.trackEvent("相册_导入照片_使用", "android_photo_list_import_photo_use")
    }
}
