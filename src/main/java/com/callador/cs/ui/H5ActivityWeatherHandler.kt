/*
 * Answers a weather request from the page. With a network connection, a cached location is passed
 * to activity.getWeather. With no cached location, the callback is stored in
 * activity.weatherCallback, needLoadLocationData is set, and AppExt.setAlarmIntent is called
 * instead of replying, asking for location permission first when it is not granted. Without a
 * network connection, the reply is built from the cached weather, or is a 400 error when nothing
 * is cached.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.CoroutineScope

/**
 * 获取天气 有网络时按定位请求 无网络时使用本地缓存
 */
class H5ActivityWeatherHandler( private val activity: H5Activity,private val callback: Callback) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result =   AppExt.hasNetworkV2(scope, activity)
        if (result) {
            val address = SPManagerUtils.currentLocation
            if (address == null ){
                if (PermissionUtils.isGranted(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                ) {
                    // No reply is sent on this path: the flag and the stored callback are left on
                    // the activity for later code to complete.
                    activity.needLoadLocationData = true
                    activity.weatherCallback= callback
                    AppExt.setAlarmIntent()
                } else { //需要获取定位权限才能用
                    // The first lambda repeats the deferred steps once permission is granted; the
                    // second answers with a 400 error when the request is refused.
                    CsPermission.checkLocationPermission(activity, {
                        //主动申请
                        activity.needLoadLocationData = true
                        activity.weatherCallback= callback
                        AppExt.setAlarmIntent()
                    }) {
                        callback.call(activity.backToJsMap(null,400,null,"表单页 天气为空. 有网络 没有缓存地址  没有定位权限 二次申请被拒绝"))
                    }
                }
            }else{
                // The current time in milliseconds and the cached city and adCode are passed on,
                // and getWeather receives the callback to answer through.
                activity.getWeather(System.currentTimeMillis(), address.city, address.adCode, callback)
            }
        }else{
            val weather = SPManagerUtils.currentWeather
            if (weather == null){
                callback.call(
                    activity.backToJsMap(
                        null,
                        400,
                        null,
                        "暂无网络 本地缓存当天数据为空"
                    )
                )
            }else{
                val temOriginal = weather.temperature
                // Strips the "℃" sign, so "25℃" becomes "25"; a null temperature stays null.
                val temF =  temOriginal?.replace("℃","")
                val map: HashMap<String?, Any?> =
                    hashMapOf<String?, Any?>(
                        "weather" to weather.weather,
                        "temperature" to temF,
                        "windDirection" to weather.windDirection,
                        "windPower" to weather.windPower
                    )
                // As with location, the map is serialized and nested as a JSON string under
                // "weatherInfo".
                val waStr = GsonUtils.toJson(map)
                LogUtil.d("表单页 天气数据 使用本地缓存提交:" + waStr)
                callback.call(activity.backToJsMap(hashMapOf<String?, Any?>("weatherInfo" to waStr)))
            }
        }
    }
}
