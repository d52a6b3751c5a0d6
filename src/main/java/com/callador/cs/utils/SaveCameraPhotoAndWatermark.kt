/*
 * Turns a finished camera photo into saved records. A Gson round trip deep-copies the template
 * watermark. The copy is stored under a fresh id with its isCamera flag cleared, its detail rows
 * are pointed at that id, and a backup built by getBackupWaterDetail is added. An album row is
 * then inserted, and the outcome goes to the caller through continuation. On success it triggers a
 * gallery refresh and broadcasts, and when logged in it also asks for an upload.
 */
package com.callador.cs.utils

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.getBackupWaterDetail
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun saveCameraPhotoAndWatermark(
    photoFile: File?,
    waterMarkInfo: DBWatermarkInfo,
    dbType: Int,
    continuation: Continuation<Boolean>
) {
    // Without a file nothing is written and the caller gets false.
    if (photoFile == null) {
        continuation.resume(false)
        return
    }
    //记录最新的模版信息（通过 Gson 深拷贝）
    val newWaterMarkInfo = GsonUtils.fromJson(GsonUtils.toJson(waterMarkInfo), DBWatermarkInfo::class.java)
    // This one id links the new watermark row, every detail's watermarkId and the album row's
    // watermark field.
    val photoWaterMarkId = UuidExt.getUUID()
    newWaterMarkInfo.htWatermarkInfo.apply {
        id = photoWaterMarkId
        isCamera = false
        this.dbType = dbType
        appDeptId = SPManagerUtils.deptId
        appTenantId = SPManagerUtils.tenantId
    }.let {
        //1.拍照完成 保存新的水印数据
        htWatermarkInfoDao.add(it)
        LogUtil.d("拍照完成 保存新的水印数据:${it.id}")//需要的是刚刚添加的水印数据的id
        //2.保存新的水印控件List（每个控件重新生成id并挂到新水印上）
        newWaterMarkInfo.htWatermarkDetailList.forEach { detail ->
            detail.id = UuidExt.getUUID()
            // Re-pointing the details must happen before the insert, so they hang under the copy
            // and not under the template.
            detail.watermarkId = photoWaterMarkId
        }
        // An empty result from the detail insert skips the backup and the album row, and the
        // caller gets false.
        if (htWatermarkDetailDao.add(*newWaterMarkInfo.htWatermarkDetailList.toTypedArray()).isNotEmpty()) {
            //3.拍照完成 保存水印原始数据
            val watermarkDetailBackup = getBackupWaterDetail(photoWaterMarkId, newWaterMarkInfo.htWatermarkDetailList)
            htWatermarkDetailDao.add(watermarkDetailBackup)
            LogUtil.d("拍照完成 保存水印原始数据")
            // The sort value is derived from the file itself, while time below records the moment
            // of saving.
            val sortType = GallerySortUtil.getPhotoSortTime(photoFile)
            val (width, height) = AppExt.getImageWidthHeight(photoFile.path)
            val time = System.currentTimeMillis()
            HtPhotoAlbum(
                UuidExt.getUUID(),
                null, sortType, time, photoFile.name,
                photoFile.length(), width, height,
                photoWaterMarkId, false,
                AppExt.getCurrentUid(), lastUpdateTime = time, dbType = dbType,
                appTenantId = SPManagerUtils.tenantId, appDeptId = SPManagerUtils.deptId
            ).let { album ->
                //4.保存至相册
                val id = htPhotoAlbumDao.add(album)
                // A returned row id above zero counts as a successful insert.
                if (id > 0) {
                    LogUtil.d("拍照完成 保存照片数据:${album.id}")
                    // The caller is resumed before the refresh and broadcasts run.
                    continuation.resume(true)
                    AppExt.updateGalleryPageList(true)
                    //发拍照完成广播
                    LocalBroadcastUtil.sendLocalBroadcast(Intent("update_photo"))
                    //5.拍照完成，上传图片至服务器(登录的情况下)
                    if (!SPManagerUtils.isLogin()) return
                    // This line is reached only when logged in, and the intent carries just the
                    // file name.
                    LocalBroadcastUtil.sendLocalBroadcast(Intent("server_upload_photo_data_single").also { intent -> intent.putExtra("photoName", photoFile.name) })
                } else {
                    continuation.resume(false)
                }
            }
        } else {
            continuation.resume(false)
        }
    }
}
