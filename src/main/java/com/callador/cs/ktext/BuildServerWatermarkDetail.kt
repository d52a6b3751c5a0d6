/*
 * Maps a local watermark detail to its upload bean, then swaps the local watermark, weather and
 * address ids for their server ids by reading each record through its DAO. If a record is not
 * found, that server id stays as the constructor left it.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.csnet.bean.server.ServerWatermarkDetail

/**
 * Builds the upload bean and replaces the local watermark, weather and address ids
 * with their server ids where those records are known.
 */
suspend fun HtWatermarkDetail.toServerData(needServerId: Boolean): ServerWatermarkDetail {
    // When needServerId is false the bean's id is null, even if this detail has a serverId.
    val sid = if (needServerId) {
        serverId
    } else {
        null
    }

    val serverWatermarkDetail = ServerWatermarkDetail(
        terminalWatermarkDetailId = id,
        id = sid,
        terminalWatermarkId = watermarkId,
        partType = partType,
        switchStatus = if (switchStatus) 1 else 0,
        labelName = labelName,
        content = if (partType == "logo") {
            // For a "logo" part a non-empty logoUrl is sent in place of content. For example, an
            // empty logoUrl falls back to content.
            if (logoUrl.isNullOrEmpty()) {
                content
            } else {
                logoUrl
            }
        } else {
            content
        },
        terminalWeatherId = weatherId,
        terminalAddressId = addressId,
        terminalCreateTime = createTime,
        terminalUpdateTime = lastUpdateTime,
        createBy = createBy.toString(),
        deptId = appDeptId,
        tenantId = appTenantId
    )

    // This lookup runs without a null check on the terminal watermark id, unlike the weather and
    // address lookups below.
    val watermarkInfo = htWatermarkInfoDao.getWatermarkInfo(serverWatermarkDetail.terminalWatermarkId)
    if (watermarkInfo != null) {
        serverWatermarkDetail.watermarkId = watermarkInfo.serverId
    }

    // The weather and address links are optional, and each lookup is skipped when its local id is
    // null.
    val terminalWeatherId = serverWatermarkDetail.terminalWeatherId
    if (terminalWeatherId != null) {
        val weatherInfo = htWeatherDao.getHtWeather(terminalWeatherId)
        if (weatherInfo != null) {
            serverWatermarkDetail.weatherId = weatherInfo.serverId
        }
    }

    val terminalAddressId = serverWatermarkDetail.terminalAddressId
    if (terminalAddressId != null) {
        val addressInfo = htAddressDao.getHtAddress(terminalAddressId)
        if (addressInfo != null) {
            serverWatermarkDetail.addressId = addressInfo.serverId
        }
    }

    return serverWatermarkDetail
}
