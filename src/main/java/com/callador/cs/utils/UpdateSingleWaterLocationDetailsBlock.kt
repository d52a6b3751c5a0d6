/*
 * Writes a newly chosen location into stored watermark rows and reports the outcome by resuming
 * the supplied continuation rather than by returning a value. With no photo paths, it updates the
 * single given detail row and its parent info row's timestamp. It then may broadcast a refresh,
 * either for one photo or, without picPath, for the camera watermark. With photo paths, it loads
 * each photo's watermark, rewrites that watermark's address and latlon details, and saves all
 * collected rows in two batch updates. Every exit resumes the continuation once, so a caller
 * suspended on it is always released.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * successCount is only incremented in the batch branch, once for each photo path whose watermark
 * was found, and cTime stamps every row this function changes.
 */
suspend fun CoroutineScope.updateSingleWaterLocationDetailsBlock(
    picPathList: List<String>?,
    htWatermarkDetail: HtWatermarkDetail,
    cTime: Long,
    addressPoi: CsPoiItem,
    addressIsCheck: Boolean,
    needNotify: Boolean,
    picPath: String?,
    continuation: Continuation<Boolean>,
    successCount: Ref.IntRef,
    addressId: String?
) {
    // A null or empty list selects single mode, where htWatermarkDetail itself is the row written;
    // in batch mode it only supplies the switchStatus copied onto each photo's details.
    if (picPathList.isNullOrEmpty()) {
        val watermarkId = htWatermarkDetail.watermarkId
        //查出关联的主信息表id
        val htWatermarkInfo = htWatermarkInfoDao.getWatermarkInfo(watermarkId)
        //需要同步更新多个表 lastUpdateTime
        htWatermarkInfo?.apply {
            // The parent row's update count is not checked; only the detail row's count decides
            // success.
            lastUpdateTime = cTime
            htWatermarkInfoDao.update(this)
        }
        //设置时间戳
        htWatermarkDetail.apply {
            lastUpdateTime = cTime
            //设置新的位置
            content = addressPoi.name
            // addressIsCheck can only switch the detail on; false keeps whatever switchStatus it
            // already had.
            if (addressIsCheck) {
                switchStatus = true
            }
        }
        // This local count shadows the successCount parameter; zero updated rows resumes with
        // false and sends no broadcast.
        val successCount = htWatermarkDetailDao.update(htWatermarkDetail)
        if (successCount <= 0) {
            LogUtil.d("优化水印 更新 定位经纬度  水印详情 单张或拍照 失败")
            continuation.resume(false)
            return
        }
        if (!needNotify) {
            continuation.resume(true)
            return
        }
        // A non-empty picPath refreshes that one photo's preview; otherwise only the camera
        // watermark is rebuilt.
        if (!picPath.isNullOrEmpty()) {
            LogUtil.d("优化水印 更新 定位经纬度  水印详情 单张成功 准备发送通知$picPath")
            //单张拍照修改 刷新预览水印 单条数据更新
            val dbWatermarkInfo = PhotoWaterMarkManager.getWaterMarkByPhotoPath(
                this,
                picPath
            )
            val intent = Intent("update_single_photo_watermark").apply {
                putExtra("path", picPath)
                putExtra("waterMark", dbWatermarkInfo)
            }
            LocalBroadcastUtil.sendLocalBroadcast(intent)
            LogUtil.d("优化水印 更新 定位经纬度  水印详情 单张成功 已经发送通知$picPath")
            continuation.resume(true)
            return
        } else {
            LogUtil.d("优化水印 更新 定位经纬度 水印详情 拍照成功 发送通知")
            //拍照修改 只刷新相机水印
            val mWaterMarkStr = PhotoWaterMarkManager.getCameraWaterMarkOnly(this)
            val intent = Intent(
                "change_camera_water_info"
            ).apply {
                putExtra("waterMark", mWaterMarkStr)
            }
            LocalBroadcastUtil.sendLocalBroadcast(intent)
            continuation.resume(true)
            return
        }
    } else {
        val waterMarkInfoList = ArrayList<HtWatermarkInfo>()
        val waterMarkDetailList = ArrayList<HtWatermarkDetail>()
            picPathList.forEach {
                //优化水印 修改
                val dbWatermarkInfo = PhotoWaterMarkManager.getWaterMarkByPhotoPath(this, it)
                    ?: return@forEach

                val watermarkInfo = dbWatermarkInfo.htWatermarkInfo
                //需要同步更新多个表 lastUpdateTime
                watermarkInfo.apply {
                    lastUpdateTime = cTime
                }
                // Only address and latlon parts change; every other part keeps its content and
                // timestamp.
                val list = dbWatermarkInfo.htWatermarkDetailList.filter {
                    it.partType == "address"
                            || it.partType == "latlon"
                }
                list.forEach { detail ->
                    if (detail.partType == "address") {
                        detail.apply {
                            switchStatus = htWatermarkDetail.switchStatus
                            //设置新的位置
                            content = addressPoi.name ?: ""
                            this.addressId = addressId
                            lastUpdateTime = cTime
                            //是否自动开关
                            if (addressIsCheck) {
                                switchStatus = true
                            }
                        }
                        waterMarkDetailList.add(detail)
                    } else {
                        // This return@forEach exits only the inner detail loop's current
                        // iteration, so a missing point skips the latlon detail while the photo is
                        // still counted and its info row saved.
                        val point = addressPoi.point?:return@forEach
                        detail.apply {
                            switchStatus = htWatermarkDetail.switchStatus
                            // For a point at 31.2, 121.5 this yields "31.2°N, 121.5°E".
                            content ="${point.latitude}°N, ${point.longitude}°E"
                            lastUpdateTime = cTime
                        }
                        waterMarkDetailList.add(detail)
                    }

                }
                waterMarkInfoList.add(watermarkInfo)
                successCount.element++
                LogUtil.d("优化水印 更新 定位经纬度  水印详情 批量成功数据:${successCount.element}")
            }
            // Database writes and the resume happen once, after every path has been visited;
            // a path with no stored watermark is skipped and not counted.
            htWatermarkInfoDao.update(
                *waterMarkInfoList.toTypedArray()
            )
            htWatermarkDetailDao.update(
                *waterMarkDetailList.toTypedArray()
            )
            LogUtil.d("优化水印 更新  定位经纬度 水印详情 批量全部完成 已更新DB成功")
            // The batch broadcast carries no path or watermark extras, and the continuation
            // resumes with true even when no path had a stored watermark.
            if (needNotify) {
                val intent = Intent("patch_update_photo_watermark")
                LocalBroadcastUtil.sendLocalBroadcast(intent)
                LogUtil.d("优化水印 更新 定位经纬度  水印详情 批量全部完成 已更新DB成功 并发送通知")
            }
            continuation.resume(true)
    }
}
