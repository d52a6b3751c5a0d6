/*
 * Collects the current user's tag-use records from the tag-use DAO for upload. Records that
 * already have a server use-place id are kept as they are. For the rest, the server id is copied
 * from the daily record, form record or photo album the use points to.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.ktext.AppExt

//查询所有要上传的标签使用列表
internal suspend fun fetchNeedUploadTagUseList() : MutableList<HtTagUseCase>{
    val tagUseCaseList = mutableListOf<HtTagUseCase>()
    val list = htTagUseCaseDao.getNoServerDataList(AppExt.getCurrentUid().toString())
    list?.forEach {
        if (it.serverUsePlaceId == null) {  //使用场景未获取到服务器id的。
            val placeId = it.usePlaceId
            var serverUsePlaceId:Long? = null
            // Any other usePlaceType leaves serverUsePlaceId null, so that record is left out.
            when(it.usePlaceType) {
                "1"->{   //日常记录
                    serverUsePlaceId = htDailyRecordDao.getHtDailyRecordById(placeId)?.serverId
                }
                "2"->{   //表单记录
                    serverUsePlaceId = htFormRecordDao.getHtFormRecordById(placeId)?.serverId
                }
                "3"->{   //相册
                    serverUsePlaceId = htPhotoAlbumDao.getPhotoAlbumById(placeId)?.serverId
                }
            }
            // A missing place row, or one without a serverId, also drops the record until a later
            // call.
            if (serverUsePlaceId != null) {  //如果获取到服务器id
                it.serverUsePlaceId = serverUsePlaceId
                it.lastUpdateTime = System.currentTimeMillis()
                // The update saves the new id, so later calls take the else branch for this
                // record.
                htTagUseCaseDao.update(it)
                tagUseCaseList.add(it)
            }
        }else{
            tagUseCaseList.add(it)
        }
    }
    return tagUseCaseList
}
