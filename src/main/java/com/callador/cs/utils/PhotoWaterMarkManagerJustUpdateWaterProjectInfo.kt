/*
 * Applies a company's project details to stored watermarks and reports the outcome through a
 * continuation that receives a Boolean. Each path first calls
 * PhotoWaterMarkManager.updateWaterProjectInfos and stops with false if it fails. With a list of
 * photo paths, the updated watermark is copied onto each photo's own watermark row and detail rows
 * in the database, and the caller's netSize counter tracks how many succeed. Without a list, one
 * notice goes out: a camera notice when picPath is empty, or one for the single photo at picPath.
 */
package com.callador.cs.utils

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.isValidateFile
import com.callador.csnet.bean.response.CompanyDetailBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import java.io.File

// The receiver is the scope the work runs in; coroutineScope is only used to look up watermarks by file.
private suspend fun CoroutineScope.justUpdateWaterProjectInfo(
    picPathList: List<String>?,
    companyDetailBean: CompanyDetailBean,
    htWatermarkDetail: HtWatermarkDetail,
    picPath: String?,
    coroutineScope: CoroutineScope,
    netSize: Ref.IntRef,
    calllback: Continuation<Boolean>
) {
    if (!picPathList.isNullOrEmpty()) {
        // The project update comes first so that the watermark read back below already holds the
        // new company details. On failure the function resumes with false and returns before any
        // photo rows are touched.
        val r =
            PhotoWaterMarkManager.updateWaterProjectInfos(
                this,
                companyDetailBean,
                htWatermarkDetail.watermarkId
            )
        if (!r) {
            LogUtil.d("新版水印基础逻辑 更新数据失败 996")
            calllback.resume(false)
            return
        }
        val sourceDbWaterMark = PhotoWaterMarkManager.getWaterMarkByDetail(
            this,
            htWatermarkDetail
        )
        // The Gson round trip builds a separate DBWatermarkInfo from the stored one. Ids written
        // into it below change only this copy, not sourceDbWaterMark.
        val jispdatasource = GsonUtils.toJson(sourceDbWaterMark)
        val targetDbWaterMark = GsonUtils.fromJson<DBWatermarkInfo>(
            jispdatasource,
            DBWatermarkInfo::class.java
        )

        LogUtil.d("新版水印基础逻辑  准备更新db信息 图片数量:${picPathList.size}")
        picPathList.forEach {
            //   it 其实是照片路径
            if (File(it).isValidateFile()) {
                val updateDbWatermark = PhotoWaterMarkManager.getWaterMarkByFileNotNull(
                    coroutineScope,
                    File(it)
                ) ?: return@forEach
                // Giving the copy the photo's own info id makes update() overwrite that photo's
                // row with the source content.
                targetDbWaterMark.htWatermarkInfo.id = updateDbWatermark.htWatermarkInfo.id
                htWatermarkInfoDao.update(targetDbWaterMark.htWatermarkInfo)
                LogUtil.d("新版水印基础逻辑  更新原始信息 1014")
                // A photo is counted only when delete reports at least one removed row. A photo
                // whose old detail list was empty keeps its updated info but is not counted.
                val deleteNumber =
                    htWatermarkDetailDao.delete(*updateDbWatermark.htWatermarkDetailList.toTypedArray())
                if (deleteNumber > 0) {
                    LogUtil.d("新版水印基础逻辑  删除老的详情列表数据 1017")
                    // The same detail objects are reused for every photo. Each pass gives them a
                    // fresh UUID, clears serverId and points watermarkId at this photo's info, so
                    // every insert adds new rows owned by that photo.
                    val setData = targetDbWaterMark.htWatermarkDetailList.map { setDetailData ->
                        setDetailData.id = UuidExt.getUUID()
                        setDetailData.serverId = null
                        setDetailData.watermarkId = updateDbWatermark.htWatermarkInfo.id
                        setDetailData
                    }
                    htWatermarkDetailDao.add(*setData.toTypedArray())
                    netSize.element++
                    LogUtil.d("新版水印基础逻辑  新增新的详情列表 1025 成功数量:${netSize.element}")
                    // Broadcasts and resume(true) run once, when netSize reaches the list size. With 3
                    // paths, this happens after the third counted photo.
                    if (netSize.element == picPathList.size) {
                        LogUtil.d("新版水印逻辑  项目信息 批量更新完成   发通知 1029")
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
                        calllback.resume(true)
                    }
                }
            } else {
                LogUtil.d("新版水印基础逻辑  照片路径不合法 无法更新水印 1036")
            }
        }
        // Any skipped photo (an invalid file, no watermark found, or nothing deleted) leaves the
        // count below the list size. For example, 3 paths with one invalid file give netSize 2, so
        // the same broadcasts go out and the call resumes with false.
        if (netSize.element < picPathList.size) {
            LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
            LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
            calllback.resume(false)
        }
    } else {
        val r =
            PhotoWaterMarkManager.updateWaterProjectInfos(
                this,
                companyDetailBean,
                htWatermarkDetail.watermarkId
            )

        if (!r) {
            LogUtil.d("新版水印基础逻辑   项目信息   拍照 更新失败 1075")
            calllback.resume(false)
            return
        }
        // An empty or null picPath means there is no photo to update. Only the camera's current
        // watermark is read and sent under change_camera_water_info.
        if (picPath.isNullOrEmpty()) {
            LogUtil.d("新版水印逻辑  项目信息 拍照更新完成   ")
            val waterMark = PhotoWaterMarkManager.getCameraWaterMarkOnly(this)
                val intent = Intent("change_camera_water_info")
            intent.putExtra("waterMark", waterMark)
            LocalBroadcastUtil.sendLocalBroadcast(intent)
            LogUtil.d("新版水印基础逻辑   项目信息   拍照 已通知")
            calllback.resume(true)
        } else {
            LogUtil.d("新版水印基础逻辑  项目信息 单张更新完成   即将发通知")
            // The single photo's watermark is read after the project update, so the broadcast
            // carries the updated data.
            val waterMark = PhotoWaterMarkManager.getWaterMarkByFile(
                this,
                File(picPath)
            )
            // The path is broadcast and resume(true) is called only when a watermark is found for
            // the file; otherwise resume(false) is called.
            waterMark?.let {
                val intent = Intent("update_single_photo_watermark")
                intent.putExtra("path", picPath)
                intent.putExtra("waterMark", it)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
                LogUtil.d("新版水印基础逻辑   项目信息   已发通知 1071")
                LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
                calllback.resume(true)
            } ?: calllback.resume(false)
        }
    }
}
