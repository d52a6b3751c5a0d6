/*
 * Suspending extension on ImageEditActivity that passes the origin path and destFile to
 * PhotoWaterMarkManager.updateEditPhotoByCopy. Notifications go out only if the returned photo has
 * a watermark id. When pageSource is 0 and a recordDetailId is present, it also updates the stored
 * record in the background and posts ImagePreviewEditEvent; otherwise it posts ImageEditEvent.
 * Both branches end with a local broadcast carrying the old path, the new path and the photo.
 */
package com.callador.cs.ui.compose

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.callador.cs.beans.event.ImageEditEvent
import com.callador.cs.beans.event.ImagePreviewEditEvent
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

internal suspend fun ImageEditActivity.saveEditedPhoto(scope: CoroutineScope, destFile: File) {
    val originPath = originPhotoPath
    val oldTempPhoto = PhotoWaterMarkManager.updateEditPhotoByCopy(scope, originPath, destFile)
    // A null result or an empty watermarkId skips every event and broadcast.
    if (!oldTempPhoto?.watermarkId.isNullOrEmpty()) {
        LogUtil.d("发送广播 更新照片 240")
        val eventBus = EventBus.getDefault()
        if (pageSource == 0 && recordDetailId.isNullOrEmpty().not()) {
            // Launched separately, so the event below is posted without waiting for the record
            // update, and the update stops if the activity's lifecycle ends.
            lifecycleScope.launch {
                // The !! relies on the isNullOrEmpty check above.
                if (PhotoWaterMarkManager.updateRecordPhotoByEdit(this, originPhotoPath, destFile.path, recordDetailId!!, dbType)) {
                    LogUtil.d("更新编辑照片 成功 原始地址:${originPhotoPath} 新名称:${destFile.name}")
                    LocalBroadcastUtil.sendLocalBroadcast(Intent("update_record_all_data_by_image1"))
                }
            }
            eventBus.post(ImagePreviewEditEvent(originPath, destFile.path, shouldRetainOriginPhoto, 33, recordDetailId ?: ""))
        } else {
            eventBus.post(ImageEditEvent(originPath, destFile.path, shouldRetainOriginPhoto, 34))
        }

        val intentEditPhotoRetainOrigin = Intent("edit_photo_retain_origin")
        intentEditPhotoRetainOrigin.putExtra("oldPath", originPhotoPath)
        intentEditPhotoRetainOrigin.putExtra("newPath", destFile.path)
        intentEditPhotoRetainOrigin.putExtra("photo", oldTempPhoto)
        LocalBroadcastUtil.sendLocalBroadcast(intentEditPhotoRetainOrigin)
    }
}
