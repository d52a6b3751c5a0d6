/*
 * Writes the edited album photo back to the database and logs its id only when update reports
 * changed rows.
 */
package com.callador.cs.ui

import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.utils.LogUtil

/**
 * 编辑后 更新当前照片数据
 */
suspend fun updatePhotoAlbum(photoAlbum: PhotoAlbum) {
    val updateSum = htPhotoAlbumDao.update(photoAlbum.htPhotoAlbum)
    if (updateSum > 0){
        LogUtil.d("编辑后 更新当前照片数据成功:${photoAlbum.htPhotoAlbum.id}")
    }
}
