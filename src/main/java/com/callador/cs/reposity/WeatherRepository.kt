/*
 * Fetches weather data over HTTP and turns it into HtWeatherInfo or YiYuanAreaWeather values,
 * giving null when a request fails. Three methods wrap a Net scopeNet coroutine in
 * suspendCoroutine, so the caller suspends until that scope resumes it, with the response on
 * success or with null from catch. getMonthHistoryWeather instead goes through CsApiService inside
 * safeCallAny and casts the result. getWeatherInfoCs also stores the converted live weather in
 * SPManagerUtils.currentWeather.
 */
package com.callador.cs.reposity

import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.callador.cs.db.entity.CsWeatherWrap
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.ktext.getHistoryCsWeather
import com.callador.cs.ktext.toHtWeather
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.YiYuanAreaWeather
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WeatherRepository : BaseRepository() {

    private val weatherAppCode = "YOUR_APP_CODE"  // 阿里云的appcode

    //获取地区 area-to-id 也就是获取 areaid
    suspend fun areaToId(area: String): String? {
        // The catch branch also resumes the continuation, so a failed request returns null to the
        // caller rather than leaving it suspended.
        return suspendCoroutine { con ->
            scopeNet(Dispatchers.IO) {
                val areaId = Get<String?>("https://tinaqi.market.alicloudapi.com/area-to-id") {
                    setHeader("Authorization", "APPCODE $weatherAppCode")
                    param("area", area)
                }.await()
                con.resume(areaId)
            }.catch {
                con.resume(null)
            }
        }
    }

    /**
     * 获取目标日期(dateStr: yyyyMMdd)所在月份的历史天气
     */
    suspend fun getMonthHistoryWeather(
        dateStr: String,
        area: String? = null,
        areaCode: String? = null,
        areaid: String? = null
    ): HtWeatherInfo? {
        // A dateStr shorter than six characters makes substring throw before any request is sent.
        val month = dateStr.substring(0, 6)  //取出月份 yyyyMMdd -> yyyyMM
        // 只保留非空的参数
        val params = mapOf(
            "month" to month,
            "area" to area,
            "areaCode" to areaCode,
            "areaid" to areaid
        ).filter {
            // Dropping the null entries is what lets the unchecked cast to Map<String, String>
            // hold; passing only area, for example, sends just month and area.
            it.value != null
        } as Map<String, String>
        LogUtil.d("水印里的天气 54 从设置的时间获取数据:${params}")
        val weather =
            safeCallAny {
                CsApiService.api.historyWeather(
                    "https://tinaqi.market.alicloudapi.com/weatherhistory", params
                )
            } as YiYuanAreaWeather?
        return weather?.getHistoryCsWeather(dateStr)
    }

    //获取天气信息
    //code: 城市行政区划代码, 无法解析时使用 110000
    suspend fun getWeatherInfoCs(code: String?): HtWeatherInfo? {
        return suspendCoroutine { con ->
            scopeNet {
                delay(1000)
                // A code such as "440300" becomes 440300, while null or a non-numeric string like
                // "abc" falls back to 110000.
                val codeInt = code?.toIntOrNull() ?: 110000  //默认使用北京的
                val liveWeather = Get<CsWeatherWrap>("https://api.newayz.com/maps/proxy/v1/weather") {
                    this.param("access_key", "YOUR_ACCESS_KEY")
                    this.param("extensions", "base")
                    this.param("city", codeInt)
                }.await()
                LogUtil.d("获取当前天气返回数据")
                // Only the first live entry is used. If toHtWeather returns null, let still runs
                // and resumes with null, and the stored current weather is left unchanged.
                liveWeather.lives?.getOrNull(0)?.let {
                    val weatherInfo =
                        it.toHtWeather()?.apply {
                            SPManagerUtils.currentWeather = this  //给设置记录一下当前的天气数据
                        }
                    LogUtil.d("当前获取${codeInt}的实时天气信息:$weatherInfo")
                    con.resume(weatherInfo)
                } ?: con.resume(null)
            }.catch { error ->
                LogUtil.d("获取当前天气错误 ${error.message}")
                con.resume(null)
            }
        }
    }

    //获取实时天气
    suspend fun getCurrentWeather(
        area: String? = null,
        areaCode: String? = null,
        areaid: String? = null,
        need3HourForcast: Boolean = false
    ): YiYuanAreaWeather? {
        return suspendCoroutine { con ->
            scopeNet {
                val weather = Get<YiYuanAreaWeather>("https://tinaqi.market.alicloudapi.com/area-to-weather") {
                    this.setHeader("Authorization", "APPCODE $weatherAppCode")
                    this.param("area", area)
                    this.param("areaCode", areaCode)
                    this.param("areaid", areaid)
                    // The boolean is sent as 1 or 0 instead of true or false.
                    this.param("need3HourForcast", if (need3HourForcast) 1 else 0)
                }.await()
                con.resume(weather)
            }.catch {
                con.resume(null)
            }
        }
    }
}
