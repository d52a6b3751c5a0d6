/*
 * Converts stored form records to and from the web form bean, and resolves their photos through
 * the photo album DAO. Outgoing, formRecord2Web builds photo paths with getThumbImageList and
 * passes the raw id list alongside. Incoming, toHtFormRecord joins that list back with list2String
 * and fills owner, tenant and department from the current session.
 */
package com.callador.cs.ktext

import com.callador.cs.beans.FormForWeb
import com.callador.cs.beans.FormForWebOld
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.nameToPhotoPath

/**
 * Only the id at index 0 is used. If that id is empty or photoIds is null, no query runs and null
 * is returned.
 */
suspend fun HtFormRecord.getThumbImage(): HtPhotoAlbum? {
    var ret:String? = null
    photoIds?.let {
        it.ids2List().forEachIndexed { index, photoId  ->
            if (index == 0 && photoId.isNotEmpty()){
                ret = photoId
            }
        }
    }
    return if (ret != null){
        htPhotoAlbumDao.getPhotoAlbumById(ret!!)
    }
    else null
}

/**
 * Ids are skipped when they are empty, not found, or point to an album with no file name. The
 * result can therefore be shorter than the id list, and its indexes need not line up with it.
 */
suspend fun HtFormRecord.getThumbImageList(): List<String> {
    val ret = ArrayList<String>()
    photoIds?.let {
        it.ids2List().forEach { photoId  ->
            if (photoId.isNotEmpty()) {
                htPhotoAlbumDao.getPhotoAlbumById(photoId)?.let { item ->
                     item.fileName?.let { name->
                         ret.add(nameToPhotoPath(name))
                     }
                }
            }
        }
    }
    return ret
}

suspend fun HtFormRecord.formRecord2Web(): FormForWeb {
    val images = getThumbImageList()
    // The thumbnail is the first resolved path, or "" when no path was resolved. The page gets the
    // photo ids themselves, as it sends them back when the form is saved.
    return FormForWeb(
        id,
        createTime,
        templateId,
        lastUpdateTime,
        if(images.isEmpty()) "" else images[0],
        title = title,
        data = content,
        uploadStatusType = uploadStatusType,
        usedImageIdList = photoIds?.ids2List()
    )
}

suspend fun FormForWeb.toHtFormRecord(): HtFormRecord {
   val photoIds = usedImageIdList?.list2String()
   SPManagerUtils.getUserInfo()?.userId
   // createBy is taken from the current user, not from the page. A null title becomes an empty
   // string, and a null status becomes not-submit.
   return HtFormRecord(id =  id,
       templateId = templateId,
       title = title?:"",
       content = data,
       photoIds = photoIds,
       lastUpdateTime = lastModifyAt,
       createTime = createAt,
       createBy = AppExt.getCurrentUid(),
       uploadStatusType = uploadStatusType?:"not-submit",
       appTenantId = SPManagerUtils.tenantId,
       appDeptId = SPManagerUtils.deptId
   )
}

fun FormForWebOld.toFormForWeb(): FormForWeb {
    // Old forms carry no template, so templateId is set to 0 and the id is turned into a string.
    return FormForWeb(
        id = id.toString(),
        createAt = createAt,
        templateId = 0L,
        lastModifyAt = lastModifyAt,
        thumbPath = thumbPath,
        title = title,
        data = data,
        uploadStatusType = uploadStatusType,
        usedImageIdList = usedImageIdList
    )
}
