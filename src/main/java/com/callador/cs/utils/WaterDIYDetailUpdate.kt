/*
 * Applies an edited custom watermark detail to storage and reports the result by resuming the
 * continuation with true or false. With no picture list it soft-deletes the detail, then either
 * reloads the camera watermark or refreshes one photo's watermark, and broadcasts the change. With
 * a picture list it copies the detail's watermark onto each valid picture and replaces that
 * picture's detail rows. Progress across pictures is counted in the passed-in IntRef.
 */
package com.callador.cs.utils

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.ktext.isValidateFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class WaterDIYDetailUpdate(
    private val picPathList: List<String>?,
    private val htWatermarkDetail: HtWatermarkDetail,
    private val cTime: Long,
    private val picPath: String?,
    private val coroutineScope: CoroutineScope,
    private val successCount:Ref.IntRef,
    private val continuation: Continuation<Boolean>,
) {

    suspend operator fun invoke(scope: CoroutineScope){
        // An empty or null list selects the single-item path, where picPath then chooses between
        // camera and one photo.
        if (picPathList.isNullOrEmpty()) {
            //单张普通或者拍照   都只是更新detail 和相机
            htWatermarkDetail.delFlag = true
            htWatermarkDetail.lastUpdateTime = System.currentTimeMillis()
            htWatermarkDetailDao.update(htWatermarkDetail)

            if (picPath.isNullOrEmpty()) {
                // No photo path means the change concerns the camera, so the camera watermark is
                // reloaded and broadcast under change_camera_water_info.
                val cameraWaterMark = PhotoWaterMarkManager.getCameraWaterMarkOnly(scope)
                val intent = Intent("change_camera_water_info")
                intent.putExtra("waterMark", cameraWaterMark)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
                LogUtil.d("新版水印逻辑  自定义 拍照更新完成 ")
                continuation.resume(true)
            } else {
                val dbPhotoWaterMark =
                    PhotoWaterMarkManager.getWaterMarkByFile(scope, File(picPath)) ?: run {
                        // When no watermark is stored for the file, the result is false and
                        // neither the info update nor the broadcasts happen.
                        continuation.resume(false)
                        return
                    }
                // Only the info row's timestamp is saved here, because the detail itself was
                // already written above.
                dbPhotoWaterMark.htWatermarkInfo.lastUpdateTime = cTime
                htWatermarkInfoDao.update(dbPhotoWaterMark.htWatermarkInfo)
                //通知首页改变
                val updatePhotoIntent = Intent("update_single_photo_watermark")
                //通知展示的改变
                updatePhotoIntent.putExtra("path", picPath)
                updatePhotoIntent.putExtra("waterMark", dbPhotoWaterMark)
                LocalBroadcastUtil.sendLocalBroadcast(updatePhotoIntent)
                LogUtil.d("新版水印逻辑  自定义 单张更新完成  即将发通知 1335")
                LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
                continuation.resume(true)
            }
            //----------- 单张普通或者拍照   都只是更新detail 和相机    完---------------------


        } else {
            //update
            htWatermarkDetail.lastUpdateTime = cTime
            // A result of zero or less means no row was updated, so the whole batch stops with
            // false before any picture is touched.
            val updateRes = htWatermarkDetailDao.update(htWatermarkDetail)
            if (updateRes <= 0) {
                //error
                LogUtil.d("新版水印基础逻辑 更新数据失败1219")
                continuation.resume(false)
                return
            }
            //有图集要更新
            val waterMark = PhotoWaterMarkManager.getWaterMarkByDetail(scope, htWatermarkDetail)
            // The JSON round trip gives a separate copy, so the id changes made per picture below
            // do not alter waterMark.
            val copyWaterMark =
                GsonUtils.fromJson(GsonUtils.toJson(waterMark), DBWatermarkInfo::class.java)

            picPathList.forEach { picPath ->
                if (!(File(picPath).isValidateFile())) {
                    return@forEach
                }
                // Invalid files and pictures without a stored watermark are skipped and never add
                // to successCount.
                val dbPhotoWaterMark = PhotoWaterMarkManager.getWaterMarkByFileNotNull(coroutineScope, File(picPath)) ?: return@forEach
                // The same copy is reused for every picture, so its info id is pointed at the
                // current target and the update overwrites that picture's info row.
                copyWaterMark.htWatermarkInfo.id = dbPhotoWaterMark.htWatermarkInfo.id
                htWatermarkInfoDao.update(copyWaterMark.htWatermarkInfo)
                val delCount =
                    htWatermarkDetailDao.delete(*dbPhotoWaterMark.htWatermarkDetailList.toTypedArray())
                // New rows are added and counted only if old detail rows were deleted, so a
                // picture with no old rows counts as a failure.
                if (delCount > 0) {
                    val detailList = copyWaterMark.htWatermarkDetailList.map {
                        // The map changes the copied detail objects in place, giving them fresh
                        // ids, no serverId and the target's watermark id for each picture.
                        it.id = UuidExt.getUUID()
                        it.serverId = null
                        it.watermarkId = dbPhotoWaterMark.htWatermarkInfo.id
                        it
                    }
                    htWatermarkDetailDao.add(*detailList.toTypedArray())
                    successCount.element++
                    if (successCount.element == picPathList.size) {
                        LogUtil.d("新版水印逻辑  普通详情 批量更新完成   即将发通知 1269")
                        //通知改变
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
                        continuation.resume(true)
                    }
                }
            }
            // If any picture was skipped (for example, 2 of 3 done), the same broadcasts are still
            // sent but the result is false.
            if (successCount.element < picPathList.size) {
                //通知改变
                LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
                LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
                continuation.resume(false)
            }
        }
    }
}
