/*
 * Deletes one custom watermark detail and reports the outcome by resuming the passed Continuation
 * instead of returning a value. With no photo list, it deletes the detail, stamps cTime on the
 * detail's info row and can broadcast the refreshed watermark for one photo or for the camera.
 * With a list, it deletes the detail, then removes matching custom parts from every other photo,
 * counts them in successCount, batch-updates their info rows and can send one broadcast. Each path
 * that finishes resumes the continuation once.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

//单个删除自定义的水印信息
suspend fun deleteSingleDiyWaterDetails(
    scope: CoroutineScope,
    picPathList: List<String>?,
    htWatermarkDetail: HtWatermarkDetail,
    cTime: Long,
    needNotify: Boolean,
    picPath: String?,
    continuation: Continuation<Boolean>,
    successCount: Ref.IntRef
) {
    //拍照模式下 list为空 ,要更新相机内部的变量 并更新watermark_info表
    if (picPathList.isNullOrEmpty()) {
        // The info row is updated before the detail delete, so its timestamp changes even if that
        // delete then fails.
        val htWatermarkInfo = htWatermarkInfoDao.getWatermarkInfo(htWatermarkDetail.watermarkId)
        htWatermarkInfo?.let {
            it.lastUpdateTime = cTime
            htWatermarkInfoDao.update(it)
        }
        htWatermarkDetail.lastUpdateTime = cTime
        val delete = htWatermarkDetailDao.delete(htWatermarkDetail)
        // Delete returns the affected row count; zero means nothing matched, so the call resumes
        // false and stops.
        if (delete <= 0) {
            LogUtil.d("优化水印 删除自定义水印 单个或拍照 失败")
            continuation.resume(false)
            return
        }

        LogUtil.d("优化水印 删除自定义水印 单个或拍照 成功")
        if (needNotify) {
            // A non-empty picPath selects the single-photo broadcast; a null or empty picPath
            // selects the camera broadcast.
            if (!picPath.isNullOrEmpty()) {
                val waterMark = PhotoWaterMarkManager.getWaterMarkByPhotoPath(scope, picPath)
                val intent = Intent("update_single_photo_watermark")
                intent.putExtra("path", picPath)
                intent.putExtra("waterMark", waterMark)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
                LogUtil.d("优化水印 删除自定义水印 单张 发送广播")
            } else {
                val cameraWaterMarkOnly = PhotoWaterMarkManager.getCameraWaterMarkOnly(scope)
                val intent = Intent("change_camera_water_info")
                intent.putExtra("waterMark", cameraWaterMarkOnly)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
                LogUtil.d("优化水印 删除自定义水印 拍照 发送广播")
            }
        }
        continuation.resume(true)
        return
    }
    // In batch mode the detail is deleted first; if that fails, no photo is processed.
    val delete = htWatermarkDetailDao.delete(htWatermarkDetail)
    if (delete <= 0) {
        continuation.resume(false)
        return
    }
    //先把各自的自定义删掉,把相应的WaterMarkInfo 放到一起
    val waterMarkInfoArray = ArrayList<HtWatermarkInfo>()
    // Photos equal to picPath are skipped, e.g. list [a, b] with picPath a processes only b.
    picPathList.filter { it != picPath }.forEach {
        val waterMarkByPhotoPath = PhotoWaterMarkManager.getWaterMarkByPhotoPath(scope, it)
        waterMarkByPhotoPath?.apply {
            val htWatermarkInfo = this.htWatermarkInfo
            htWatermarkInfo.lastUpdateTime = cTime
            waterMarkInfoArray.add(htWatermarkInfo)
            // Only parts marked "custom" with the deleted detail's addressId are removed; other
            // parts stay.
            val detailList = this.htWatermarkDetailList.filter { it1 ->
                it1.partType == "custom" && it1.addressId == htWatermarkDetail.addressId
            }
            htWatermarkDetailDao.delete(*detailList.toTypedArray())

            // The count rises for every photo that has a watermark, even when detailList is empty
            // and nothing was deleted.
            successCount.element++
            LogUtil.d("优化水印 删除自定义水印 批量 成功的数据:${successCount.element}")
        }
    }
    // Resumes once every photo other than picPath has been visited; a photo with no watermark is
    // skipped, and a list holding only picPath ends here too.
    // All collected info rows get the new lastUpdateTime in one batch update.
    htWatermarkInfoDao.update(*waterMarkInfoArray.toTypedArray())

    LogUtil.d("优化水印 删除自定义水印 批量 全部成功入DB")
    if (needNotify) {
        // This batch intent carries no extras, unlike the single-photo and camera intents.
        val intent = Intent("patch_update_photo_watermark")
        LocalBroadcastUtil.sendLocalBroadcast(intent)
        LogUtil.d("优化水印 删除自定义水印 批量 成功DB  发通知")
    }
    continuation.resume(true)
}
