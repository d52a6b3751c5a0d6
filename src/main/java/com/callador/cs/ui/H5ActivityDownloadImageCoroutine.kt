/*
 * Downloads an image for H5Activity while a progress popup is shown, then saves it to the photo
 * album and reports the result to the JS callback. The popup is shown first, updated through post
 * during the download, and dismissed in finally.
 */
package com.callador.cs.ui

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.callador.cs.dialog.ShareLoadingPop
import com.housenkui.sdbridgekotlin.Callback
import com.lxj.xpopup.XPopup
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal suspend fun H5Activity.downloadImageCoroutine(scope: CoroutineScope, imageUrl: String, callback: Callback?) {
    val loadingPop = ShareLoadingPop(this)
    XPopup.Builder(loadingPop.context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(true)
        .asCustom(loadingPop)
        .show()
    try {
        // Sets the first detail text before any progress arrives. post runs the update on the
        // popup view's thread.
        loadingPop.post { loadingPop.setProgressDetail(100, "正在生成，请耐心等待") }
        val file = scope.Get<File>(imageUrl) {
            // Names the file after the text past the last '/', so "a/b/photo.jpg" gives
            // "photo.jpg".
            setDownloadFileName(imageUrl.substringAfterLast("/"))
            setDownloadTempFile()
            addDownloadListener(object : ProgressListener() {
                override fun onProgress(p: Progress) {
                    // Each progress event is posted to the popup so the view is updated on its own
                    // thread.
                    loadingPop.post { loadingPop.setProgress(p.progress()) }
                }
            })
        }.await()
        // Re-encodes the downloaded file as JPEG whatever its source format.
        ImageUtils.save2Album(ImageUtils.getBitmap(file), Bitmap.CompressFormat.JPEG)
        ToastUtils.showLong("图片下载完成")

        callback?.call(backToJsMap())
    } catch (e: Exception) {
        e.printStackTrace()
        callback?.call(backToJsMap(code = 400, message = "图片下载失败"))
    } finally {
        // Runs on both success and failure, so the popup never stays open.
        loadingPop.dismiss()
    }
}
