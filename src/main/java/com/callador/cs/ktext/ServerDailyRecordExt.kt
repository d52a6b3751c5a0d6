package com.callador.cs.ktext

import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerDailyRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ServerClientBeanExt {

    /**
     * Builds the server bean in a coroutine launched on [coroutineScope] and resumes the caller with it.
     */
    suspend fun HtDailyRecord.toServerData(coroutineScope: CoroutineScope): ServerDailyRecord =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                // Inside launch, "this" is the CoroutineScope, so the record receiver is captured
                // under its own name.
                val htDailyRecordInfo = this@toServerData
                val serverDailyRecord = ServerDailyRecord(
                    createUser = htDailyRecordInfo.createBy.toString(),
                    serverId,
                    terminalDailyRecordId = htDailyRecordInfo.id,
                    weatherId = htDailyRecordInfo.weatherId,
                    addressId = htDailyRecordInfo.addressId,
                    delFlag = if (htDailyRecordInfo.delFlag) "1" else "0",
                    createTime = htDailyRecordInfo.createTime,
                    updateTime = htDailyRecordInfo.lastUpdateTime,
                    tenantId = htDailyRecordInfo.appTenantId,
                    deptId = htDailyRecordInfo.appDeptId
                )

                // The weather row's serverId replaces weatherId only when a local row exists.
                // Otherwise the value passed to the constructor stays.
                serverDailyRecord.terminalWeatherId?.let { terminalWeatherId ->
                    val weatherInfo = htWeatherDao.getHtWeather(terminalWeatherId)
                    weatherInfo?.run {
                        serverDailyRecord.weatherId = weatherInfo.serverId
                    }
                }

                // The same rule applies as for weather: a missing address row leaves addressId
                // unchanged.
                serverDailyRecord.terminalAddressId?.let { terminalAddressId ->
                    val addressInfo = htAddressDao.getHtAddress(terminalAddressId)
                    addressInfo?.run {
                        serverDailyRecord.addressId = addressInfo.serverId
                    }
                }

                // The id stays null if the local record is missing or has no serverId yet.
                if (serverDailyRecord.id == null) {
                    val dailyRecordInfo = htDailyRecordDao.getHtDailyRecordById(serverDailyRecord.terminalDailyRecordId)
                    serverDailyRecord.id = dailyRecordInfo?.serverId
                    LogUtil.d("补充设置 日常记录的服务id:${serverDailyRecord.id}")
                }

                val htAddressInfo = htAddressDao.getHtAddress(serverDailyRecord.terminalAddressId?:"")
                val addressInfo = htAddressInfo?.toServerData()

                val htWeatherInfo = htWeatherDao.getHtWeather(serverDailyRecord.terminalWeatherId?:"")
                val weatherInfo = htWeatherInfo?.toServerData()

                // Details of type "2" with null or empty content are dropped. Every other detail
                // is converted.
                val recordDetailList = htDailyRecordDetailDao.loadDetails(dailyRecordId = htDailyRecordInfo.id)
                    .filterNot { it.type == "2" && it.content.isNullOrEmpty() }.map {
                    // Each conversion suspends in turn on the same scope, so details keep their
                    // loaded order.
                    it.toServerData(coroutineScope)
                }

                val photoUseList = htPhotoUseCaseDao.getPhotosUseByPlaceId(htDailyRecordInfo.id, "1")
                    ?.map {
                        it.toServerData(coroutineScope)
                    }

                serverDailyRecord.weatherInfo = weatherInfo
                serverDailyRecord.addressInfo = addressInfo
                serverDailyRecord.htDailyRecordDetailList = recordDetailList.toMutableList()
                // A null photo query result leaves htPhotoUseCaseList null rather than empty.
                serverDailyRecord.htPhotoUseCaseList = photoUseList?.toMutableList()

                // The caller resumes here only after every field above has been filled.
                continuation.resume(serverDailyRecord)
            }
        }
}
