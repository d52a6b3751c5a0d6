/*
 * Turns weather records into a single space-separated description and parses such text back into
 * new records.
 */
package com.callador.cs.ktext

import com.callador.cs.beans.CreatedRecord
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt

fun HtWeatherInfo.getWeatherDescription(): String{
    return this.weather + " " + this.temperature + " " + this.windDirection + " " + this.windPower;
}
fun convert2HtWeather(weatherDesc: String): HtWeatherInfo? {
    // Parses the four-field text that getWeatherDescription writes. Text with no space, or with
    // any other field count, gives null, so a field that contains a space cannot round-trip.
    if (weatherDesc.contains(" ")){
        val list = weatherDesc.split(" ")
        if (list.size == 4){
            val now = System.currentTimeMillis()
            return HtWeatherInfo(
                id = UuidExt.getUUID(),
                weather = list[0],
                temperature = list[1],
                windDirection = list[2],
                windPower = list[3],
                createTime = now,
                lastUpdateTime = now,
                createBy = AppExt.getCurrentUid(),
                appTenantId = SPManagerUtils.tenantId,
                appDeptId = SPManagerUtils.deptId,
            )
        }
    }
    return null
}

fun CreatedRecord.toHtWeatherInfo(): HtWeatherInfo?{
    // A record with null weather gives null without making the call.
    return weather?.toHtWeatherInfo()
}
