package com.callador.cs.utils

import com.blankj.utilcode.util.LogUtils
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.ktext.AppExt
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the photos of the photo dir into the album table. A photo's MMKV (or EXIF) watermark is
 * written first through MMKVData2DB.writerWatermark and the album row points at it; a photo without
 * one gets an album row without watermark. Photos already in the album are skipped. index counts
 * the photos from the given start, for the log only.
 */
internal suspend fun writeGalleryAndWatermarkWork(index: Int, coroutineScope: CoroutineScope): Boolean {
    var count = index
    PhotoManager.allPhotos().forEach { photoFile ->
        count++
        val oldAlbum: HtPhotoAlbum? = htPhotoAlbumDao.getPhotoAlbumByFileName(photoFile.name)
        if (oldAlbum != null) return@forEach
        val watermarkId = PhotoManager.getPhotoWatermarkOld(photoFile)?.let {
            MMKVData2DB.writerWatermark(it, false)
        }
        val (width, height) = AppExt.getImageWidthHeight(photoFile.path)
        val time = System.currentTimeMillis()
        htPhotoAlbumDao.add(
            HtPhotoAlbum(
                UuidExt.getUUID(),
                null, GallerySortUtil.getPhotoSortTime(photoFile), time, photoFile.name,
                photoFile.length(), width, height,
                watermarkId, false,
                AppExt.getCurrentUid(), lastUpdateTime = time,
                appTenantId = SPManagerUtils.tenantId, appDeptId = SPManagerUtils.deptId
            )
        )
        LogUtils.dTag(MMKVData2DB.TAG, "writeGalleryAndWatermark $count ${photoFile.name} watermark:$watermarkId")
    }
    AppExt.updateGalleryPageList()
    return true
}
