/*
 * Sends an already known CsLocation back to the page. Its city, area code and coordinates are
 * collected into a map, serialized to JSON, and returned as one "address" string.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.entity.CsLocation
import com.callador.cs.utils.LogUtil
import com.housenkui.sdbridgekotlin.Callback

/**
 * 直接提交定位地址信息给h5
 */
class H5ActivityLocationReply( private val address: CsLocation,private val callback: Callback,private val activity: H5Activity) {
    operator fun invoke() {
        val city = address.city
        val adCode = address.adCode
        // toString() makes the coordinates appear as JSON string values rather than numbers.
        val lat = address.latitude.toString()
        val lng = address.longitude.toString()
        val map: HashMap<String?, Any?> =
            hashMapOf<String?, Any?>(
                "city" to city,
                "areaCode" to adCode,
                "latitude" to lat,
                "longitude" to lng
            )
        LogUtil.d("加载本地h5 779 直接提交网络地址过去:$map")
        // The JSON text is nested inside the outer map, so the page has to parse the "address"
        // value a second time.
        callback.call(activity.backToJsMap(hashMapOf<String?, Any?>("address" to GsonUtils.toJson(map))))
    }
}
