/*
 * Finds the watermark of a file by reducing its path with pathToName and matching that name to a
 * photo album row. Returns null when no row matches or the row has no watermark id.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkInfoDao

/**
 * 通过文件相对路径获取该文件的水印详情
 */
suspend fun getWaterInfoByPath(path: String): HtWatermarkInfo? {
    val original = pathToName(path)
    val photoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(original)
    if (photoAlbum != null && !photoAlbum.watermarkId.isNullOrEmpty()) {
        return htWatermarkInfoDao.getWatermarkInfo(photoAlbum.watermarkId!!)
    }
    return null
}
