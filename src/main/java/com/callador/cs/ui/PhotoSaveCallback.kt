/*
 * Handles the result of a CameraX capture that was written to a temporary file. A valid image is
 * scaled and saved as a new JPEG, then added to the activity's captured list and saved with its
 * watermark in a coroutine. If the JPEG write fails or the page is finishing, the new file is
 * deleted instead. Each branch ends by re-enabling the controls.
 */
package com.callador.cs.ui

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ImageUtils
import com.callador.cs.ktext.deleteIncludeWatermark
import com.callador.cs.utils.CsPhotoUtil
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.PhotoWaterMarkManager

import java.io.File

import kotlinx.coroutines.launch

/**
 * CameraKtActivity 的 ImageCapture 保存回调：压缩照片、保存水印，失败或页面已关闭时删除照片。
 */
class PhotoSaveCallback(
    private val activity: CameraKtActivity,
    private val tempPhotoFile: File
) : ImageCapture.OnImageSavedCallback {

    /**
     * This path only logs the error and restores clickability, and the temporary file is kept.
     */
    override fun onError(exc: ImageCaptureException) {
        Log.e("CameraXBasic", "onError: ${exc.message}", exc)
        activity.resetViewClickable()
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // Only a valid image is scaled and saved; otherwise the temp file is removed and the controls re-enabled.
        if (ImageUtils.isImage(tempPhotoFile)) {
            // The bitmap is scaled by the activity's takePictureLevel and written to a fresh
            // createFile() file at JPEG quality 70, and the final argument recycles the bitmap.
            val result = CsPhotoUtil.scalePhoto(tempPhotoFile, activity.takePictureLevel)
            val file = activity.createFile()
            // 当页面关闭时直接删除照片
            if (ImageUtils.save(result, file, Bitmap.CompressFormat.JPEG, 70, true) && !activity.finishPage) {
                // EXIF is copied from the original capture because re-encoding the bitmap does not
                // keep it.
                CsPhotoUtil.copyExif(tempPhotoFile, file)
                activity.captureImages.add(file.path)
                val markerInfo = activity.cameraMarkInfo
                // Stamps the capture time on the current watermark info before it is saved with
                // the photo.
                markerInfo.htWatermarkInfo.lastUpdateTime = System.currentTimeMillis()
                // lifecycleScope cancels this work if the activity is destroyed.
                activity.lifecycleScope.launch {
                    val saveResult = PhotoWaterMarkManager.saveCameraPhotoAndWatermark(
                        this,
                        file,
                        activity.cameraMarkInfo,
                        activity.dbType
                    )
                    // Only a successful save refreshes the preview, broadcasts "update_photo" and
                    // deletes the temp file. A failed save just re-enables the controls.
                    if (saveResult) {
                        activity.updateNowPhoto()
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("update_photo"))
                        try {
                            tempPhotoFile.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        activity.resetViewClickable()
                    } else {
                        activity.resetViewClickable()
                    }
                }
            } else {
                activity.lifecycleScope.launch {
                    // Listeners are notified only when deleteIncludeWatermark reports success.
                    if (file.deleteIncludeWatermark(this)) {
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("update_photo"))
                    }
                    try {
                        tempPhotoFile.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    activity.resetViewClickable()
                }
            }
            // This is logged right after launching, before the coroutine finishes.
            Log.e("CameraXBasic", "onImageSaved: ${output.savedUri}")
        } else {
            // A non-image file is discarded without scaling or saving.
            try {
                tempPhotoFile.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            activity.resetViewClickable()
        }
    }
}
