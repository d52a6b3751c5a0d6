/*
 * Makes sure the weather row is stored locally before linking it to the current record. A row
 * already found is linked at once; otherwise the row is inserted under a new id with missing dept
 * and tenant values filled in.
 */
package com.callador.cs.ui

import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import kotlinx.coroutines.CoroutineScope

/**
 *  确保天气信息
 */
suspend fun CreateRecordActivity2.ensureWeatherInfo(scope: CoroutineScope, weather: HtWeatherInfo) {
    //检测当前天气 是否入库
    val existingWeather = htWeatherDao.getHtWeather(weather.id)
    if (null != existingWeather) {
        //已入库 直接更新关联表
        updateCurrentWeatherRelation(scope, weather)
        return
    }
    //当前天气为空 需要重新入库处理
    LogUtil.d("当前天气为空 需要重新入库处理")
    // The passed weather object is changed in place, so the caller sees the new id.
    weather.id = UuidExt.getUUID()
    if (weather.appDeptId.isNullOrEmpty()) {
        weather.appDeptId = SPManagerUtils.deptId
    }
    if (weather.appTenantId.isNullOrEmpty()) {
        weather.appTenantId = SPManagerUtils.tenantId
    }
    val addRs = htWeatherDao.add(weather)
    // Only a positive insert result counts as success; on failure no relation is updated.
    if (addRs > 0) {
        // Only a new record caches this weather in preferences.
        if (isNewRecord) {
            SPManagerUtils.currentWeather = weather
            LogUtil.d("缓存天气 创建日常记录页 299 缓存天气数据:${weather}")
        }

        //入库成功 更新关联表
        LogUtil.d("当前天气为空 补充天气信息成功 ${weather.id}")
        updateCurrentWeatherRelation(scope, weather)
    } else {
        LogUtil.d("当前天气为空 补充天气信息失败!! ${weather.id}")
    }
}
