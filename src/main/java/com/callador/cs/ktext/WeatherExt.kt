/*
 * Builds HtWeatherInfo records from two weather response types and renders a record as one text
 * line. Each built record gets a fresh id plus the current user, department, tenant and time.
 */
package com.callador.cs.ktext

import com.blankj.utilcode.util.NumberUtils
import com.callador.cs.db.entity.CsWeatherRsp
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.csnet.bean.response.YiYuanAreaWeather

/**
 * Returns null as soon as adCode or temperature is null; those early returns sit inside the
 * constructor arguments.
 */
fun CsWeatherRsp.toHtWeather(): HtWeatherInfo? {
    val now = System.currentTimeMillis()
    return HtWeatherInfo(
        id = UuidExt.getUUID(),
        areaCode = adCode?:return null,
        reportTime = reportTime,
        weather = "$weather",
        temperature = "${temperature?:return null}℃",
        windDirection = "${windDirection}风",
        windPower = "${windPower}级",

        createBy = AppExt.getCurrentUid(),
        createTime = now,
        lastUpdateTime = now,
        appDeptId = SPManagerUtils.deptId,
        appTenantId = SPManagerUtils.tenantId
    )
}

fun YiYuanAreaWeather.getHistoryCsWeather(dataStr: String): HtWeatherInfo? {
    // Takes the first list entry whose time equals dataStr; null when the body, list or match is
    // missing.
    val weatherBean =
        showapi_res_body?.list?.firstOrNull { it.time == dataStr } ?: return null

    val max = weatherBean.max_temperature
    val min = weatherBean.min_temperature

    var temper = max
    // Both bounds present averages them to one decimal, e.g. "30" and "21" give "25.5℃"; an
    // unparsable bound returns null. Otherwise max is used unchanged.
    if (!min.isNullOrBlank() && !max.isNullOrBlank()) {
        temper =
            NumberUtils.format(((max.toDoubleOrNull()?:return null) + (min.toDoubleOrNull()?:return null)) / 2, 1)
    }

    val now = System.currentTimeMillis()
    return HtWeatherInfo(
        id = UuidExt.getUUID(),
        areaCode = showapi_res_body?.areaCode,
        reportTime = weatherBean.time,
        weather = weatherBean.weather,
        temperature = "$temper℃",
        windDirection = weatherBean.wind_direction,
        windPower = weatherBean.wind_power,
        maxTemperature = max,
        minTemperature = min,

        createBy = AppExt.getCurrentUid(),
        createTime = now,
        lastUpdateTime = now,
        appDeptId = SPManagerUtils.deptId,
        appTenantId = SPManagerUtils.tenantId
    )
}

fun HtWeatherInfo.toWeatherDescription(): String {
    // Missing fields become empty text; trim only removes outer spaces, so inner gaps can stay
    // doubled.
    return ("${weather ?: ""} ${temperature ?: ""} ${windDirection ?: ""} ${windPower ?: ""}").trim()
}
