/*
 * Converts a local photo album record into the server upload model by copying its fields and, when
 * it has a watermark, attaching that watermark and its detail elements in server form. The
 * watermark branch reads the info and details through the DAOs. If no detail has part type logo,
 * it inserts an empty logo detail into both the database and the in-memory list, so the call can
 * write as well as read. A missing server id is then filled from the album table by the local id.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.ktext.ServerClientBeanExt.toServerData
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.csnet.bean.server.ServerPhotoAlbum
import kotlinx.coroutines.CoroutineScope

/**
 * coroutineScope is only used by passing it on to each detail's toServerData.
 */
internal suspend fun HtPhotoAlbum.fillPhotoAlbumServerData(coroutineScope: CoroutineScope): ServerPhotoAlbum {
        //终端唯一id在pc端就是相册的id
        val serverPhotoAlbum = ServerPhotoAlbum(
            createBy = createBy.toString(),//就是用户id
            id = serverId,//服务那边存储的id
            terminalPhotoId = id,
            fileUrl = serverUrl,
            fileName = fileName,
            photoWidth = fileWidth,
            photoHeight = fileHeight,
            photoSize = fileSize,
            terminalWatermarkId = watermarkId,
            terminalTakePhotoTime = takePhotoTime,
            terminalCreateTime = addTime,
            terminalUpdateTime = lastUpdateTime,
            delFlag = if (delFlag) "1" else "0",
            tenantId = appTenantId,
            deptId = appDeptId,
        )
        //补充设置相框
        if (serverPhotoAlbum.terminalWatermarkId == null) {
            // An album without a watermark returns here, so the server id lookup at the end is
            // never run for it.
            return serverPhotoAlbum
        }
        serverPhotoAlbum.terminalWatermarkId?.let {
            val watermarkInfo = htWatermarkInfoDao.getWatermarkInfo(it)
            watermarkInfo?.let {
                // watermarkId on the server model takes the watermark's server id, while
                // terminalWatermarkId keeps the local one.
                serverPhotoAlbum.watermarkId = watermarkInfo.serverId
            }
            //相册关联的相框
            val htWatermarkInfo = htWatermarkInfoDao.getWatermarkInfo(it)
            //相框的所有元素,可能有文字，图片
            var htWatermarkDetail =
                htWatermarkDetailDao.getWatermarkDetails(it, emptyList()).toMutableList()
            val htWatermarkDetails = htWatermarkDetail.filter { it.partType == "logo" }
            //有水印，但是没有设置logo，需要设置一个,默认设置为空的文字logo
            val defaultLogoDetail : HtWatermarkDetail
            // For example, details with only text and image part types lead to a new logo detail
            // with a fresh UUID, the current user, tenant and dept, stored before the conversion
            // below.
            if(htWatermarkDetails.isEmpty()){
                val currentTime = System.currentTimeMillis()
                defaultLogoDetail = HtWatermarkDetail(
                    id = UuidExt.getUUID(),
                    watermarkId = it,
                    partType = "logo",
                    createTime = currentTime,
                    lastUpdateTime = currentTime,
                    createBy = AppExt.getCurrentUid(),
                    appTenantId = SPManagerUtils.tenantId,
                    appDeptId = SPManagerUtils.deptId,

                )
                htWatermarkDetailDao.add(defaultLogoDetail)
                htWatermarkDetail.add(defaultLogoDetail)
            }else{
                defaultLogoDetail = htWatermarkDetails[0]
            }
            //相框
            if(htWatermarkInfo!=null && htWatermarkDetail.size>0){
                // The chosen logo's content, either the first existing logo or the newly created
                // one, is passed into the watermark info conversion.
                val serverWatermarkInfo = htWatermarkInfo.toServerData(defaultLogoDetail.content)
                val serverWatermarkDetailLevelInfoList = htWatermarkDetail.map { it1->
                    it1.toServerData(coroutineScope).apply serverDetail@{
                        //补充地址和天气
                        it1.addressId?.let {

                            // The address is attached only when addressId is set, the row exists
                            // and its conversion returns non-null; weather follows the same rule.
                            htAddressDao.getHtAddress(it)?.apply {
                                toServerData()?.let {
                                    this@serverDetail.htAddressInfo = it
                                }
                            }
                        }
                        it1.weatherId?.let {

                            htWeatherDao.getHtWeather(it)?.apply {
                                toServerData()?.let {
                                    this@serverDetail.htWeatherInfo = it
                                }
                            }
                        }
                    }
                }
                serverPhotoAlbum.watermarkInfo = serverWatermarkInfo.apply {
                    htWatermarkDetailList = serverWatermarkDetailLevelInfoList.toMutableList()
                }
            }
        }
        // An existing serverId ends the call here; otherwise the album table is queried by the
        // local id.
        serverPhotoAlbum.id?.let {
            return serverPhotoAlbum
        }
        serverPhotoAlbum.terminalPhotoId.let {
            //获取照片的服务id
            serverPhotoAlbum.id = htPhotoAlbumDao.getPhotoAlbumById(it)?.serverId
        }

        LogUtil.d("补充设置 相册的服务id:${serverPhotoAlbum.id}")
        return serverPhotoAlbum
    }
