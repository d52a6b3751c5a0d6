/*
 * Turns a local storey-use record into its upload bean and fills in server ids that the record
 * lacks. The bean is first copied from the record's own fields. The storey server id is then
 * looked up through the storey info DAO. The use-place server id is looked up through a DAO chosen
 * by usePlaceType: daily record, form record or photo album. A server id already present is kept
 * as it is. A lookup that finds no server id leaves the field null. The function suspends because
 * of these DAO calls.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerStoreyUse

/**
 * Builds the upload bean; missing server ids of the storey and of the record it is used in
 * are looked up from the local records.
 */
suspend fun HtStoreyUseCase.toServerData(): ServerStoreyUse {
    var hsuc = this
    // The terminal ids are sent next to the server ids, so the bean carries both, and delFlag goes
    // out as the string "1" or "0".
    val serverStoreyUse = ServerStoreyUse(
        serverStoreyUseId = serverId,
        storeyUseId = hsuc.id,
        wbsId = hsuc.serverStoreyId,
        terminalWbsId = hsuc.storeyId,
        usePlaceType = hsuc.usePlaceType,
        usePlaceId = hsuc.serverUsePlaceId,
        terminalUsePlaceId = hsuc.usePlaceId,
        createTime = hsuc.createTime,
        createBy = hsuc.createBy,
        delFlag = if (hsuc.delFlag) "1" else "0"
    )
    // This runs even when usePlaceId is already set. If the local storey has no serverId yet,
    // wbsId stays null.
    if (serverStoreyUse.wbsId == null) {
        LogUtil.d("HtStoreyUseCase.toServerData 上传楼层记录  补充设置远程楼层id ")
        val terminalWbsId = serverStoreyUse.terminalWbsId
        if (terminalWbsId != null) {
            val serverStoreyInfo = htStoreyInfoDao.getVoById(terminalWbsId)
            if (serverStoreyInfo != null) {
                serverStoreyUse.wbsId = serverStoreyInfo.serverId
                LogUtil.d("HtStoreyUseCase.toServerData 上传楼层记录  补充设置远程楼层id :" + hsuc.storeyId + " ")
            }
        }
    }
    // A known place server id needs no lookup, so the bean is returned here, with the storey fix
    // above already applied.
    if (serverStoreyUse.usePlaceId != null) {
        return serverStoreyUse
    }
    // For example, usePlaceType "2" with usePlaceId 15 reads form record 15 and copies its
    // serverId. A type other than "1", "2" or "3" returns the bean with usePlaceId still null.
    when (serverStoreyUse.usePlaceType) {
        "1" -> {
            LogUtil.d("HtStoreyUseCase.toServerData 上传楼层记录  " + hsuc.usePlaceId + " 日常记录 ")
            val htDailyRecord: HtDailyRecord? = htDailyRecordDao.getHtDailyRecordById(hsuc.usePlaceId)
            // The linked record may not have been uploaded yet; in that case usePlaceId stays
            // null.
            if (htDailyRecord != null && htDailyRecord.serverId != null) {
                serverStoreyUse.usePlaceId = htDailyRecord.serverId
                LogUtil.d("HtStoreyUseCase.toServerData 上传楼层记录 关联查询日常记录的serverid 传参偶去  " + serverStoreyUse.usePlaceId)
            }
            LogUtil.d("HtStoreyUseCase.toServerData 传参回去了 ")
        }

        "2" -> {
            LogUtil.d("HtStoreyUseCase.toServerData 上传楼层记录  " + hsuc.usePlaceId + " 表单 ")
            val htFormRecord: HtFormRecord? = htFormRecordDao.getHtFormRecordById(hsuc.usePlaceId)
            if (htFormRecord != null && htFormRecord.serverId != null) {
                serverStoreyUse.usePlaceId = htFormRecord.serverId
                LogUtil.d("HtStoreyUseCase.toServerData 上传楼层记录 关联查询表单serverid 传参偶去  " + serverStoreyUse.usePlaceId)
            }
            LogUtil.d("HtStoreyUseCase.toServerData 传参回去了 ")
        }

        "3" -> {
            LogUtil.d("HtStoreyUseCase.toServerData 上传楼层记录  " + hsuc.usePlaceId + " 相册 ")
            val htPhotoAlbum: HtPhotoAlbum? = htPhotoAlbumDao.getPhotoAlbumById(hsuc.usePlaceId)
            if (htPhotoAlbum != null && htPhotoAlbum.serverId != null) {
                serverStoreyUse.usePlaceId = htPhotoAlbum.serverId
                LogUtil.d("HtStoreyUseCase.toServerData 上传楼层记录 关联查询照片的serverid 传参偶去  " + serverStoreyUse.usePlaceId)
            }
            LogUtil.d("HtStoreyUseCase.toServerData 传参回去了 ")
        }

        else -> LogUtil.d("HtStoreyUseCase.toServerData 传参回去了 ")
    }
    return serverStoreyUse
}
