/*
 * After a daily record upload, copies each server-assigned id and the upload time onto the
 * matching local rows: the record, its address, its weather, its details and its photo use cases.
 * The function is called once per server response and shares a counter with the other calls of its
 * batch. When the last response of the batch is handled, it resumes the waiting continuation with
 * true.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerDailyRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * successCount must be shared by every call for one batch, and dailyRecordResponseBeans is used
 * only for its size.
 */
suspend fun updateLocalRecordAfterUpload(
    serverDetail: ServerDailyRecord,
    successCount: Ref.IntRef,
    dailyRecordResponseBeans: List<ServerDailyRecord>,
    continuation: Continuation<Boolean>,
    uploadTime: Long
) {
    // A response without a server id leaves the local daily record untouched, but its child rows
    // are still checked below.
    if (serverDetail.id != null) {
        //后续更新本地记录
        val oldHtDailyRecord =
            htDailyRecordDao.getHtDailyRecordById(serverDetail.terminalDailyRecordId)
        if (null != oldHtDailyRecord) {
            oldHtDailyRecord.lastUploadTime = uploadTime
            oldHtDailyRecord.serverId = serverDetail.id
            htDailyRecordDao.update(oldHtDailyRecord)
            LogUtil.d("上传日常记录成功 后续更新本地  日常记录 serverId:" + oldHtDailyRecord.serverId)
        }
    }

    serverDetail.addressInfo?.also {
        // Both the server id and a non-empty local id are required; a row not found locally is
        // skipped without error.
        if (it.id != null && it.terminalAddressId.isNotEmpty()) {
            val addressInfo = htAddressDao.getHtAddress(it.terminalAddressId)
            addressInfo?.also { ad ->
                ad.serverId = it.id
                ad.lastUploadTime = uploadTime
                htAddressDao.update(ad)
                LogUtil.d("上传日常记录成功 后续更新本地  地址 serverId:" + ad.serverId)
            }
        }

    }

    serverDetail.weatherInfo?.also { wi ->
        if (wi.id != null && wi.terminalWeatherId.isNotEmpty()) {
            val htWeather = htWeatherDao.getHtWeather(wi.terminalWeatherId)
            htWeather?.also {
                it.serverId = wi.id
                it.lastUploadTime = uploadTime
                htWeatherDao.update(it)
                LogUtil.d("上传日常记录成功 后续更新本地  天气 serverId:" + it.serverId)
            }
        }

    }

    // A null list skips this step, and each detail follows the same id rule as the address.
    serverDetail.htDailyRecordDetailList?.forEach {
        if (it.id != null && it.terminalDailyRecordDetailId.isNotEmpty()) {
            val htDailyRecordDetail =
                htDailyRecordDetailDao.getDetail(it.terminalDailyRecordDetailId)
            htDailyRecordDetail?.also { htDailyRecordDetail ->
                htDailyRecordDetail.serverId = it.id
                htDailyRecordDetail.lastUploadTime = uploadTime
                htDailyRecordDetailDao.update(htDailyRecordDetail)
                LogUtil.d("上传日常记录成功 后续更新本地  日常记录详情 serverId:" + htDailyRecordDetail.serverId)
            }
        }

    }

    serverDetail.htPhotoUseCaseList?.forEach {
        if (it.id != null && it.terminalPhotoUseCaseId.isNotEmpty()) {
            val htPhotoUseCase = htPhotoUseCaseDao.getDetail(it.terminalPhotoUseCaseId)
            htPhotoUseCase?.also { hpuc ->
                hpuc.serverId = it.id
                hpuc.lastUploadTime = uploadTime
                htPhotoUseCaseDao.update(hpuc)
                LogUtil.d("上传日常记录成功 后续更新本地  照片使用记录 serverId:" + hpuc.serverId)
            }
        }

    }

    // With three responses, the third call raises the count to 3 and resumes with true. If fewer
    // calls happen, the continuation is never resumed.
    successCount.element++
    if (successCount.element == dailyRecordResponseBeans.size) {
        continuation.resume(true)
    }
}
