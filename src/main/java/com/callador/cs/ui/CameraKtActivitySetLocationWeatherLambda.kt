/*
 * Runs when location weather has no data: logs the cached city and the re-fetch flag, sets the
 * alarm intent, then reinitialises the activity's live data to locate again.
 */
package com.callador.cs.ui

import com.callador.cs.ChenShouApplication
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils

internal class CameraKtActivitySetLocationWeatherLambda(
    private val activity: CameraKtActivity
) : Function0<Unit> {
    override fun invoke() {
        LogUtil.d("定位优化  224 当前定位:${SPManagerUtils.currentLocation?.city} 是否能重复获取:${ChenShouApplication.canReGetLocation}")
        LogUtil.d("定位天气 没有数据  再定位获取")
        AppExt.setAlarmIntent()
        activity.initLiveData()
    }
}
