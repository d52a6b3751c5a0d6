package com.callador.cs.ktext

import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerPhotoUseCase

/**
 * 将本地Bean转为服务端类型.
 */
internal suspend fun HtPhotoUseCase.toServerData() : ServerPhotoUseCase {
   val  spuc = ServerPhotoUseCase(
       createBy.toString(),
       serverId,
       id,
       terminalPhotoId = photoId,
       usePlaceType = usePlaceType,
       terminalUsePlaceId = usePlaceId,
       terminalCreateTime = createTime,
       terminalUpdateTime = lastUpdateTime,
       delFlag = if (delFlag) "1" else "0",
       tenantId = appTenantId,
       deptId = appDeptId
       )
    // Replaces the local photo id with the album's server id only when both exist. The use keeps
    // its own server id.
    htPhotoAlbumDao.getPhotoAlbumById(spuc.terminalPhotoId)?.serverId?.let { serverId ->
         LogUtil.d("照片关联使用记录 给photoId 赋值服务端的数据:"+serverId)
        spuc.photoId = serverId
    }
    // Type "1" points at a daily record and "2" at a form record. Other types, or a missing
    // record, leave usePlaceId null (the local id goes as terminalUsePlaceId).
    if(spuc.usePlaceType=="1"){
        htDailyRecordDao.getHtDailyRecordById(usePlaceId).let { htDailyRecord ->
            if (htDailyRecord != null) {
                spuc.usePlaceId = htDailyRecord.serverId
                LogUtil.d(" 照片关联使用记录   给 usePlaceId 赋值服务端的数据:"+htDailyRecord.serverId)
            } }
    }else   if(spuc.usePlaceType=="2"){
        htFormRecordDao.getHtFormRecordById(usePlaceId).let { htFormRecord ->
            if (htFormRecord != null) {
                spuc.usePlaceId = htFormRecord.serverId
                LogUtil.d(" 照片关联使用记录   给 usePlaceId 赋值服务端的数据:"+htFormRecord.serverId)
            } }
    }
    return spuc
}
