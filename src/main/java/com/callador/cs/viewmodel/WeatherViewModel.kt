/*
 * Fetches weather for a location through WeatherRepository and publishes it to LiveData for
 * observers. getHistoryWeather checks for a six-digit year-month and at least one location value,
 * then stores the month's history in historyWeatherLiveData. getNowOrHistoryWeather picks current
 * weather or history by whether the timestamp falls today, saves the area as the current city, and
 * both posts the pair to nowOrHistoryWeather and returns it to the suspended caller.
 */
package com.callador.cs.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.reposity.WeatherRepository
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class WeatherViewModel : ViewModel() {
    private val weatherRepo = WeatherRepository()

    /**默认显示的历史天气*/
    val historyWeatherLiveData =
        MutableLiveData<HtWeatherInfo>()

    /**当前或历史天气，first 为是否当天*/
    val nowOrHistoryWeather = MutableLiveData<Pair<Boolean,HtWeatherInfo?>>()

    /**在线历史-按月获取天气
     * @param day 例如202305
     * */
    fun getHistoryWeather(
        day: String,
        area: String? = null,
        areaCode: String? = null,
       areaid: String?=null
    ) {
        // Anything but exactly six digits, such as "2023-5" or "2023051", shows a toast and
        // fetches nothing.
        if (day.length != 6 || !TextUtils.isDigitsOnly(day)) {
            ToastUtils.showLong("日期格式错误")
            return
        }
        // Proceeds when any one location value is non-blank; if all are null or blank, it only
        // logs an error.
        if (!arrayOf(area, areaCode,areaid).all { it.isNullOrBlank() }) {
            viewModelScope.launch {
                // The full year-month is passed, so "202305" requests "202305".
                historyWeatherLiveData.value =
                    weatherRepo.getMonthHistoryWeather(
                        day,
                        area,
                        areaCode,
                        areaid
                    )
            }
        } else LogUtils.e("位置信息不能全空")
    }

    /***
     * 获取当前天气/历史天气
     * @param time 默认null 当前  或 时间戳 是当前返回当前的天气 否则返回历史
     */
    suspend fun getNowOrHistoryWeather(
        time: Long? = null, area: String?, areaCode: String?,   areaid: String?=null,
    ): Pair<Boolean,HtWeatherInfo?> = suspendCoroutine { continuation ->
        val timestamp = time ?: System.currentTimeMillis()
        // A null time becomes the current moment, so the default call takes the today branch.
        val isToday = TimeUtils.isToday(timestamp)
        //保存并记住当前的市
        SPManagerUtils.currentCity = area
        viewModelScope.launch {
            val result = if (isToday) {
                LogUtil.d("获取当天的天气 传参:$areaCode")
                weatherRepo.getWeatherInfoCs(areaCode)
            }
            else {
                // Other days are formatted as eight digits (yyyyMMdd) before the history request.
                val dayStr = TimeUtils.millis2String(timestamp, "yyyyMMdd")
                LogUtil.d("获取当天的天气 非当天 传参:$dayStr -$area -$areaCode -$areaid")
                weatherRepo.getMonthHistoryWeather(
                    dayStr, area, areaCode,   areaid
                )
            }
            val resultVal = Pair(isToday,result)
            nowOrHistoryWeather.value = resultVal
            // The caller resumes with the same pair only after nowOrHistoryWeather has been set.
            continuation.resume(resultVal)
        }
    }

}
