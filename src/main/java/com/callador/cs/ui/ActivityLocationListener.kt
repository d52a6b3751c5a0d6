/*
 * Receives location results from the Wz location client on behalf of MainActivity. On a non-null
 * fix, it converts the fix to a CsLocation and saves it as the current location. It then clears
 * the application's re-fetch flag, asks the activity to destroy its location client, and publishes
 * the location through LiveDataBus and two local broadcasts. Null fixes and errors are only
 * logged.
 */
package com.callador.cs.ui

import android.content.Intent
import com.callador.cs.ChenShouApplication
import com.callador.cs.db.entity.CsLocation
import com.callador.cs.event.LiveDataBus
import com.callador.cs.ktext.toCsLocation
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.wayz.location.WzException
import com.wayz.location.WzLocation
import com.wayz.location.WzLocationListener

/**
 * @desc cs定位监听器
 */
class ActivityLocationListener(private val activity: MainActivity) : WzLocationListener {

    override fun onLocationReceived(internalWzLocation: WzLocation?) {
        if (internalWzLocation != null) {
            val csLocation = internalWzLocation.toCsLocation()
            LogUtil.d(
                "cs定位:longitude: ${csLocation.longitude}, latitude: ${csLocation.latitude}"
                        + ", address: ${csLocation.address}" + "-具体名称:${csLocation.poiName}"
            )
            SPManagerUtils.currentLocation = csLocation
            ChenShouApplication.canReGetLocation = false
            LogUtil.d("cs定位优化  233  是否能重复获取:" + ChenShouApplication.canReGetLocation)
            activity.destroyCsLocation()

            // postValue hands the value to the main thread, so observers get it even if this
            // callback runs on another thread.
            LiveDataBus.with<CsLocation>("local_location").postValue(csLocation)

            LogUtil.d("cs定位 校验 获取到的地址" + csLocation)
            // Both broadcasts carry only their action strings and no extras.
            LocalBroadcastUtil.sendLocalBroadcast(Intent("once_location"))
            LocalBroadcastUtil.sendLocalBroadcast(Intent("has_get_application_location"))
        } else {
            LogUtil.d("cs定位失败!")
        }
    }

    override fun onLocationError(error: WzException?) {
        LogUtil.d("cs定位失败! ! ${error?.errorMessage}")
    }
}
