/*
 * Saves an edited custom watermark detail with a new timestamp and reports the outcome through
 * continuation instead of a return value. With no photo path list, it also stamps the owning info
 * row and, on success and when needNotify is set, broadcasts either the single photo's reloaded
 * watermark or the camera watermark. With a path list, it copies the edited label and content into
 * the matching custom details of the other listed photos and writes all of them in two batch
 * updates. Each path through the function resumes continuation once.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 结果通过 [continuation] 回传；批量分支在遍历结束时回传 true。
 */
internal suspend fun updateSingleDiyWaterDetailsBlock(
    coroutineScope: CoroutineScope,
    picPathList: List<String>?,
    htWatermarkDetail: HtWatermarkDetail,
    cTime: Long,
    needNotify: Boolean,
    picPath: String?,
    continuation: Continuation<Boolean>,
    successCount: Ref.IntRef,
) {
    // A null list and an empty list both take this branch, so either means the edit came from the
    // camera or from a single photo.
    if (picPathList.isNullOrEmpty()) {
        //不存在图片路径，说明是相机内自定义水印info信息
        val htWatermarkInfo =
            htWatermarkInfoDao.getWatermarkInfo(htWatermarkDetail.watermarkId)
        // A missing info row is skipped, and the detail below is still updated.
        htWatermarkInfo?.let {
            it.lastUpdateTime = cTime
            htWatermarkInfoDao.update(it)
        }
        //修改自定义水印
        htWatermarkDetail.lastUpdateTime = cTime
        val updateResult = htWatermarkDetailDao.update(htWatermarkDetail)
        // update returns the number of rows changed, so zero means no row matched; that is
        // reported as false and nothing is broadcast.
        if (updateResult > 0) {
            LogUtil.d("优化水印 修改自定义水印 拍照或单张 成功")
            if (needNotify) {
                // A non-empty picPath marks a single-photo edit, so that photo's watermark is
                // reloaded after the write and sent along with its path.
                if (!picPath.isNullOrEmpty()) {
                    val photoWaterMark =
                        PhotoWaterMarkManager.getWaterMarkByPhotoPath(coroutineScope, picPath)
                    val localIntent = Intent("update_single_photo_watermark")
                    localIntent.putExtra("path", picPath)
                    localIntent.putExtra("waterMark", photoWaterMark)
                    LocalBroadcastUtil.sendLocalBroadcast(localIntent)
                    LogUtil.d("优化水印 修改自定义水印 单张 发送通知:$picPath")
                    continuation.resume(true)
                } else {
                    val cameraWaterMark: DBWatermarkInfo? =
                        PhotoWaterMarkManager.getCameraWaterMarkOnly(coroutineScope)
                    val localIntent = Intent("change_camera_water_info")
                    localIntent.putExtra("waterMark", cameraWaterMark)
                    LocalBroadcastUtil.sendLocalBroadcast(localIntent)
                    LogUtil.d("优化水印 修改自定义水印 拍照 发送通知")
                    continuation.resume(true)
                }
            } else {
                // With needNotify false, success is reported without any broadcast.
                continuation.resume(true)
            }
        } else {
            LogUtil.d("优化水印 修改自定义水印 拍照或单张 失败")
            continuation.resume(false)
        }
    } else {
        //存在图片路径
        //修改自定义水印
        htWatermarkDetail.lastUpdateTime = cTime
        // The edited detail is written first; if no row matches, the other photos are left
        // unchanged and false is returned.
        val updateResult = htWatermarkDetailDao.update(htWatermarkDetail)
        if (updateResult > 0) {
            val newWatermarkInfoList = mutableListOf<HtWatermarkInfo>()
            val newWatermarkDetailList = mutableListOf<HtWatermarkDetail>()
            // picPath itself is filtered out; the others are written together once all were visited.
            // A path with no watermark is skipped.
            picPathList.filter { it != picPath }.forEach { filePath ->
                PhotoWaterMarkManager.getWaterMarkByPhotoPath(coroutineScope, filePath)
                    ?.run {
                        val htWatermarkInfo = this.htWatermarkInfo
                        // 同一次修改的所有 info 使用同一个更新时间
                        htWatermarkInfo.lastUpdateTime = cTime
                        // The info is queued even when none of its details match, so its timestamp
                        // still changes.
                        newWatermarkInfoList.add(htWatermarkInfo)
                        // 筛选出与当前自定义水印 addressId 相同的自定义项
                        this.htWatermarkDetailList.filter { detail ->
                            detail.partType == "custom" && detail.addressId == htWatermarkDetail.addressId
                        }.forEach { oldCustomDetail ->
                            oldCustomDetail.labelName = htWatermarkDetail.labelName
                            // Only the label and content are copied, so each detail keeps its own
                            // id and place.
                            oldCustomDetail.content = htWatermarkDetail.content
                            //更新自定义水印info Detail
                            newWatermarkDetailList.add(oldCustomDetail)
                        }
                        // The count is per photo found, not per detail changed: three other paths
                        // with one lacking a watermark add two.
                        successCount.element++
                    }
            }
            //所有的单张已经全部用新的自定义水印info和Detail替换掉了旧的
            //一起更新所有已经应用水印的单张的自定义水印info和detail
            htWatermarkInfoDao.update(*(newWatermarkInfoList.toTypedArray()))
            // The batch results are not checked, so true is returned below whatever these calls
            // report.
            htWatermarkDetailDao.update(*(newWatermarkDetailList.toTypedArray()))
            LogUtil.d("优化水印 修改自定义水印 信息和详情 整体成功更新db")
            if (needNotify) {
                val localIntent =
                    Intent("patch_update_photo_watermark")
                LocalBroadcastUtil.sendLocalBroadcast(
                    localIntent
                )
                LogUtil.d("优化水印 修改自定义水印 批量移除再新增 整体成功更新db 发送通知")
            }
            continuation.resume(true)
        } else {
            continuation.resume(false)
        }
    }
}
