/*
 * Moves a batch of photos onto one shared watermark. Each photo's stored watermark record takes
 * the switch and location of htWatermarkInfo, plus a fresh copy of its detail rows that replaces
 * the photo's old rows. The shared counter and the continuation report back to a suspended caller,
 * which is resumed once: with true when every path was migrated, otherwise with false after the
 * loop.
 */
package com.callador.cs.utils

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.isValidateFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.migratePatchWaters(htWatermarkInfo: HtWatermarkInfo,picPathList:List<String>,coroutineScope: CoroutineScope,cTime:Long,successCount:Ref.IntRef,continuation: Continuation<Boolean>){

    val shareWaterJson = PhotoWaterMarkManager.getWaterMarkByInfo(this,htWatermarkInfo)

    /**
     *  需要 替换的水印
     *  htWatermarkInfo
     *  htWatermarkDetailList
     */
    val replaceWaterMark = GsonUtils.fromJson(GsonUtils.toJson(shareWaterJson), DBWatermarkInfo::class.java)

    /**
     *  遍历图片 更新水印以及 水印详情
     */
    var resumed = false
    picPathList.mapIndexed { _, photoPath ->
        val file = File(photoPath)
        // Invalid files and photos with no stored watermark are skipped without counting, so the
        // counter can no longer reach the list size and the call ends with false.
        if(file.isValidateFile()){
            val watermarkInfo = PhotoWaterMarkManager.getWaterMarkByFileNotNull(coroutineScope,file) ?: return@mapIndexed

            val localInfo = watermarkInfo.htWatermarkInfo
            localInfo.watermarkSwitch = htWatermarkInfo.watermarkSwitch
            localInfo.watermarkLocation = htWatermarkInfo.watermarkLocation
            localInfo.lastUpdateTime = cTime
            htWatermarkInfoDao.update(localInfo)

            System.currentTimeMillis()
            // 自定义项的 addressId 从 cTime 起依次递增
            var beginAddressId = 0
            // beginAddressId restarts at 0 for each photo: with cTime 1000 and two custom parts,
            // every photo gets addressIds "1000" and "1001".
            val waterMarkDetail = replaceWaterMark.htWatermarkDetailList.map { detail ->
                detail.id = UuidExt.getUUID()
                detail.serverId = null //清空服务器id
                detail.watermarkId = localInfo.id
                if(detail.partType == "custom"){
                    detail.addressId = (beginAddressId + cTime).toString()
                    beginAddressId++
                }
                detail
            }

            // New rows are inserted before the old ones are deleted; either result is only logged,
            // and the photo is still counted.
            val sqlResult = htWatermarkDetailDao.add(*waterMarkDetail.toTypedArray())
            if(sqlResult.isNotEmpty()){
                LogUtil.d("优化水印 批量迁移 新增:${waterMarkDetail.size} 详情数据 成功")
            }else{
                LogUtil.d("优化水印 批量迁移 新增:${waterMarkDetail.size} 详情数据 失败")
            }

            val deleteCount = htWatermarkDetailDao.delete(*watermarkInfo.htWatermarkDetailList.toTypedArray())
            if(deleteCount > 0 ){
                LogUtil.d("优化水印 批量迁移  删除:${watermarkInfo.htWatermarkDetailList.size}详情数据 成功")
            }else{
                LogUtil.d("优化水印 批量迁移  删除:${watermarkInfo.htWatermarkDetailList.size}详情数据 失败")
            }

            successCount.element++
            LogUtil.d("优化水印 批量迁移 整体成功  成功数量:${successCount.element}")

            if(successCount.element == picPathList.size){
                LogUtil.d("优化水印 批量迁移 整体成功  发送通知")
                LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark_for_select"))

                LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))

                // Setting resumed stops the fallback below from resuming the continuation a second
                // time.
                continuation.resume(true)
                resumed = true
            }
        }
    }
    // A skipped file or an empty list still completes the caller, with false; the photos that
    // were updated are still announced.
    if(!resumed){
        if (successCount.element > 0) {
            LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark_for_select"))
            LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
        }
        continuation.resume(false)
    }
}
