/*
 * Looks up a photo album row by file name and either returns the stored row or inserts the given
 * one, filling in tenant, department and creator from the current session. When both a use place
 * type and id are given, the photo is also linked to that place through a use-case row, but only
 * if no such link exists yet. A successful link insert attaches tags through TagManager in the
 * supplied coroutine scope. Only the insert path refreshes the gallery list.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.ktext.AppExt
import kotlinx.coroutines.CoroutineScope

suspend fun addOrGetPhoto(
    htPhotoAlbum: HtPhotoAlbum,
    usePlaceType: String?,
    usePlaceId: String?,
    coroutineScope: CoroutineScope
): HtPhotoAlbum {
    // File name is the lookup key, so a matching stored row wins and its id is used instead of the
    // passed object's id.
    val photoByFileName = htPhotoAlbumDao.getPhotoAlbumByFileName(htPhotoAlbum.fileName)
    //查询photo
    if (photoByFileName != null) {
        // A link needs both the type and the id; if either is null, the stored row comes back with
        // no use-case check.
        if (usePlaceType == null || usePlaceId == null) {
            return photoByFileName
        }
        //查询是否在该场景下使用
        val photoByPidPlaceType = htPhotoUseCaseDao.getPhotoByPidPlaceType(
            photoByFileName.id,
            usePlaceId,
            usePlaceType
        )

        //未关联
        if (photoByPidPlaceType == null) {
            val addTime = System.currentTimeMillis()
            //关联
            val htPhotoUseCase = HtPhotoUseCase(
                id = UuidExt.getUUID(),
                usePlaceType = usePlaceType,
                usePlaceId = usePlaceId,
                photoId = photoByFileName.id,
                createTime = addTime,
                lastUpdateTime = addTime,
                createBy = AppExt.getCurrentUid(),
                appTenantId = SPManagerUtils.tenantId,
                appDeptId = SPManagerUtils.deptId
            )
            // Tags are attached only when the insert result is positive; a zero or lower result
            // skips tagging without any error.
            val add = htPhotoUseCaseDao.add(htPhotoUseCase)

            //添加图片的绑定标签
            if (add > 0) {
                TagManager.addPhotoUseForTagAttach(coroutineScope, photoByFileName.id,usePlaceId,usePlaceType)
            }
        }

        //查询是否存在，如果存在，使用相同id
        return photoByFileName
    } else {

        // A non-empty id from the caller is kept; otherwise a new UUID is assigned, which the
        // use-case row below uses as photoId.
        if (htPhotoAlbum.id.isEmpty()) {
            htPhotoAlbum.id = UuidExt.getUUID()
        }

        htPhotoAlbum.appDeptId = SPManagerUtils.deptId
        htPhotoAlbum.appTenantId = SPManagerUtils.tenantId
        htPhotoAlbum.createBy = AppExt.getCurrentUid()

        htPhotoAlbumDao.add(htPhotoAlbum)

        //给使用场景
        if (usePlaceType != null && usePlaceId != null) {
            val addTime = System.currentTimeMillis()
            val htPhotoUseCase = HtPhotoUseCase(
                id = UuidExt.getUUID(),
                usePlaceType = usePlaceType,
                usePlaceId = usePlaceId,
                photoId = htPhotoAlbum.id,
                createTime = addTime,
                lastUpdateTime = addTime,
                createBy = AppExt.getCurrentUid(),
                appTenantId = SPManagerUtils.tenantId,
                appDeptId = SPManagerUtils.deptId
            )
            val add = htPhotoUseCaseDao.add(htPhotoUseCase)
            if (add > 0) {
                TagManager.addPhotoUseForTagAttach(coroutineScope, htPhotoAlbum.id,usePlaceId,usePlaceType)
            }
        }
        //刷新画廊
        AppExt.updateGalleryPageList()
        // The caller's own object is returned, now carrying the id and session fields set above.
        return htPhotoAlbum
    }
}
