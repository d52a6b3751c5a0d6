/*
 * Makes a copy of an existing album photo's record for a new file, including a fresh copy of its
 * watermark. It finds the original album row by file name, copies its watermark info and details
 * under a new watermark id, and inserts those rows. It then inserts a new album row describing
 * destFile. The caller gets the new album only through the passed continuation, once the insert
 * succeeds.
 */
package com.callador.cs.utils

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.AppExt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import java.io.File

suspend fun copyEditPhotoWithWatermark(
    scope: CoroutineScope,
    originPhotoPath: String,
    destFile: File,
    continuation: Continuation<HtPhotoAlbum>
) {
    LogUtil.d("相册编辑  查询的原始路径地址:${originPhotoPath}  ${originPhotoPath.pathToName()}")
    // continuation is not resumed when no album matches the original file name
    val byIdHtPhotoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(originPhotoPath.pathToName())
        ?: return
    LogUtil.d("相册编辑 修改前 老照片映射path 水印信息:$byIdHtPhotoAlbum")
    //复制水印
    val oldHtDBWatermarkInfo =
        PhotoWaterMarkManager.getWaterMarkByPhotoAlbum(scope, byIdHtPhotoAlbum)
    // The Gson round trip builds a separate object, so the id changes below don't alter the
    // watermark returned for the original photo.
    val copyOldHtDBWatermarkInfo = GsonUtils.fromJson(
        GsonUtils.toJson(oldHtDBWatermarkInfo),
        DBWatermarkInfo::class.java
    )
    val newWatermarkId = UuidExt.getUUID()
    // Every detail is moved onto the shared new watermark id and gets its own fresh id; server id
    // and upload time are cleared so nothing is carried over from the original.
    copyOldHtDBWatermarkInfo.htWatermarkDetailList.forEach {
        it.watermarkId = newWatermarkId
        it.id = UuidExt.getUUID()
        it.serverId = null
        it.lastUploadTime = null
    }
    //添加新水印 详情
    htWatermarkDetailDao.add(*copyOldHtDBWatermarkInfo.htWatermarkDetailList.toTypedArray())
    LogUtil.d("相册编辑 新增副本 水印列表")
    //添加 表水印
    copyOldHtDBWatermarkInfo.htWatermarkInfo.apply {
        id = newWatermarkId
        serverId = null
        lastUploadTime = null
        appDeptId = SPManagerUtils.deptId
        appTenantId = SPManagerUtils.tenantId
        htWatermarkInfoDao.add(this)
    }
    LogUtil.d("相册编辑 新增副本 水印信息")
    //拷贝 图片
    val copyPhotoPath = destFile.path

    // Width and height are read from destFile's path, so the copied image must already exist
    // there.
    val widthHeightPair = AppExt.getImageWidthHeight(copyPhotoPath)
    val time = System.currentTimeMillis()
    // takePhotoTime is the original's plus one, e.g. 1000 becomes 1001.
    val copyPhotoAlbum = HtPhotoAlbum(
        id = UuidExt.getUUID(),
        takePhotoTime = byIdHtPhotoAlbum.takePhotoTime + 1,
        addTime = time,
        fileName = destFile.name,
        fileSize = destFile.length(),
        fileWidth = widthHeightPair.first,
        fileHeight = widthHeightPair.second,
        watermarkId = newWatermarkId,
        //==与原本不同属性
        lastUpdateTime = time,
        createBy = AppExt.getCurrentUid(),
        appTenantId = SPManagerUtils.tenantId,
        appDeptId = SPManagerUtils.deptId,

        )
    val insertResult = htPhotoAlbumDao.add(copyPhotoAlbum)
    // When the insert result is zero or less, the continuation is never resumed, while the
    // watermark rows added above remain stored.
    if (insertResult > 0) {
        LogUtil.d("相册编辑 新增副本 成功:${copyPhotoAlbum.id}")
        //更新相册列表
        AppExt.updateGalleryPageList(true)
        continuation.resume(copyPhotoAlbum)
    }
}
