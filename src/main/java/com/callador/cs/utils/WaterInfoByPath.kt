package com.callador.cs.utils

import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.getHtPhotoAlbumDao
import com.callador.cs.db.getHtWatermarkInfoDao

/**
 * 通过文件相对路径获取该文件的水印详情
 */
suspend fun getWaterInfoByPath(path: String): HtWatermarkInfo? {
    // The album is found by the name from pathToName, not by the full path.
    val original = pathToName(path)
    val photoAlbum = getHtPhotoAlbumDao().getPhotoAlbumByFileName(original)
    // No album, or one without a watermark id, gives null.
    if (photoAlbum != null && !photoAlbum.watermarkId.isNullOrEmpty()) {
        return getHtWatermarkInfoDao().getWatermarkInfo(photoAlbum.watermarkId!!)
    }
    return null
}
