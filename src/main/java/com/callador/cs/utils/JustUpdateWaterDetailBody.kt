/*
 * Saves an edited watermark detail stamped with cTime, then applies the change along one of three
 * paths and resumes the caller's continuation with the result. With a non-empty picPathList, the
 * watermark that holds the detail is loaded, patched and deep-copied. That copy is then written
 * over the watermark of each valid photo, and successes are counted in the caller's successCount.
 * With no list and no picPath, only the camera watermark is reloaded and broadcast; with a
 * picPath, that one photo's watermark info is re-stamped and broadcast.
 */
package com.callador.cs.utils

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.isValidateFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** 更新水印详情：有图片列表时批量更新每张图片的水印，否则更新单张图片或拍照水印，完成后发送通知. */
internal suspend fun CoroutineScope.justUpdateWaterDetailBody(
  picPathList: List<String>?,
  htWatermarkDetail: HtWatermarkDetail,
  cTime: Long,
  picPath: String?,
  coroutineScope: CoroutineScope,
  successCount: Ref.IntRef,
  continuation: Continuation<Boolean>,
) {
  htWatermarkDetail.lastUpdateTime = cTime
  // The row count from this update is only logged on the batch path; the single-photo and camera
  // paths carry on regardless of it.
  var effect = htWatermarkDetailDao.update(htWatermarkDetail)

  if (!picPathList.isNullOrEmpty()) {
    if (effect <= 0) {
      LogUtil.d("新版水印基础逻辑 更新数据失败1102")
    }
    val waterDetail = PhotoWaterMarkManager.getWaterMarkByDetail(this, htWatermarkDetail) ?: run {
      continuation.resume(false)
      return
    }
    // Copies the saved fields onto the matching entry in the loaded list so the deep copy below
    // carries the new values.
    waterDetail.htWatermarkDetailList.forEach { xxDetail ->
      if (xxDetail.id == htWatermarkDetail.id) {
        xxDetail.lastUpdateTime = cTime
        xxDetail.content = htWatermarkDetail.content
        xxDetail.switchStatus = htWatermarkDetail.switchStatus
        xxDetail.logoUrl = htWatermarkDetail.logoUrl
        xxDetail.addressId = htWatermarkDetail.addressId
        xxDetail.weatherId = htWatermarkDetail.weatherId
        LogUtil.d("新版水印基础逻辑  补充设置基础数据")
      }
    }
    // 通过 Gson 序列化再反序列化得到深拷贝
    val clipWater = GsonUtils.fromJson(GsonUtils.toJson(waterDetail), DBWatermarkInfo::class.java)
    picPathList.forEach { xxPath ->
      if (File(xxPath).isValidateFile()) {
        // Uses the coroutineScope parameter rather than the receiver; a photo whose watermark
        // cannot be read is skipped and not counted.
        val waterMark = PhotoWaterMarkManager.getWaterMarkByFileNotNull(coroutineScope, File(xxPath)) ?: return@forEach
        clipWater.htWatermarkInfo.id = waterMark.htWatermarkInfo.id
        //只可以用来更新 第一层数据 就是父级详情层
        htWatermarkInfoDao.update(clipWater.htWatermarkInfo)
        // effect now holds the number of deleted detail rows, and the copied details are inserted
        // only when rows were removed.
        effect = htWatermarkDetailDao.delete(*waterMark.htWatermarkDetailList.toTypedArray())
        if (effect > 0) {
          clipWater.htWatermarkDetailList.forEach {
            // The same clipWater is reused for every path, so ids are regenerated on each pass to
            // insert fresh rows under this photo's watermark.
            it.id = UuidExt.getUUID()
            it.serverId = null
            it.watermarkId = waterMark.htWatermarkInfo.id
          }
          htWatermarkDetailDao.add(*clipWater.htWatermarkDetailList.toTypedArray())

          successCount.element += 1
          // Resumes with true only once every path has counted a success; a path that fails the file check,
          // or whose delete removes no rows, is not counted.
          if (successCount.element == picPathList.size) {
            LogUtil.d("新版水印逻辑  普通详情 批量更新完成   即将发通知 1149")
            LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
            //上传水印变更请求
            LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
            continuation.resume(true)
          }
        }
      }
    }
    // Example: 3 paths with 2 successes gives 2 ≠ 3, so both broadcasts still go out for the
    // partial change and the result is false; 0 successes sends no broadcast.
    if (successCount.element != picPathList.size) {
      if (successCount.element > 0) {
        LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
        //上传水印变更请求
        LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
      }
      continuation.resume(false)
    }
  } else {
    // With neither a list nor a path, only the camera watermark is refreshed.
    if (picPath.isNullOrEmpty()) {
      LogUtil.d("新版水印逻辑 普通详情  拍照更新  完成")
      val waterMark = PhotoWaterMarkManager.getCameraWaterMarkOnly(this)
      val intent = Intent("change_camera_water_info")
      intent.putExtra("waterMark", waterMark)
      LocalBroadcastUtil.sendLocalBroadcast(intent)
      LogUtil.d("新版水印基础逻辑   项目信息   拍照 已通知")
      continuation.resume(true)
    } else {
      val waterMark = PhotoWaterMarkManager.getWaterMarkByFile(this, File(picPath)) ?: run {
        continuation.resume(false)
        return
      }
      // Gives the parent info the same timestamp as the detail before it is saved and broadcast
      // for this single photo.
      waterMark.htWatermarkInfo.lastUpdateTime = cTime
      htWatermarkInfoDao.update(waterMark.htWatermarkInfo)
      LogUtil.d("新版水印逻辑  普通详情 单张更新完成   即将发通知 1197")
      val intent = Intent("update_single_photo_watermark")
      intent.putExtra("path", picPath)
      intent.putExtra("waterMark", waterMark)
      LocalBroadcastUtil.sendLocalBroadcast(intent)
      //上传水印变更请求
      LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
      continuation.resume(true)
    }
  }
}
