/*
 * Turns a latitude/longitude pair into a CsLocation by posting it to a reverse geocoding service
 * and mapping the reply. The suspend function wraps a scopeNet network scope in suspendCoroutine,
 * and the caller resumes from inside that scope. It gets a built CsLocation on success, or null
 * when the reply has no location or the scope fails.
 */
package com.callador.cs.utils

import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.callador.cs.db.entity.CsLocation
import com.callador.cs.db.entity.ReverseGeocodeRsp
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

object LocationHolder {

    /**
     * 将坐标转换成地址
     */
    suspend fun getCsLocation(latitude: Double, longitude: Double): CsLocation? =
        suspendCoroutine { con ->
            scopeNet {
                LogUtil.d("逆地理编码开始 latitude:${latitude}  longitude:${longitude}")
                // Waits one second inside the scope before sending, so each lookup takes at least
                // that long.
                delay(1000)
                val rsp = Post<ReverseGeocodeRsp>(
                    "https://api.newayz.com/location/hub/v1/track_points?access_key=YOUR_ACCESS_KEY",
                ) {
                    val point = JSONObject().put("longitude", longitude).put("latitude", latitude)
                    // The request body nests the point as location.position.point, next to a fixed
                    // accuracy value of 500.
                    val position = JSONObject().put("accuracy", 500).put("point", point)
                    json(
                        JSONObject()
                            .put("asset", Any())
                            .put("location", JSONObject().put("position", position))
                    )
                }.await()
                LogUtil.d("逆地理编码获取成功 ${rsp?.location}")
                // A reply that is null or lacks location yields null rather than a partly filled
                // object.
                if (rsp?.location != null) {
                    // Coordinates fall back to the inputs and text fields fall back to empty
                    // strings. Names come from the first context entry of matching type: an entry
                    // typed "City" supplies city, and adCode reuses the District entry's code.
                    con.resume(
                        CsLocation(
                            longitude = rsp.location?.position?.point?.longitude ?: longitude,
                            latitude = rsp.location?.position?.point?.latitude ?: latitude,
                            address = rsp.location?.address?.name ?: "",
                            province = rsp.location?.address?.context?.find { it?.type == "Province" }?.name
                                ?: "",
                            city = rsp.location?.address?.context?.find { it?.type == "City" }?.name
                                ?: "",
                            poiName = rsp.location?.place?.name ?: "",
                            district = rsp.location?.address?.context?.find { it?.type == "District" }?.name
                                ?: "",
                            adCode = rsp.location?.address?.context?.find { it?.type == "District" }?.code
                                ?: ""
                        )
                    )
                } else {
                    con.resume(null)
                }
            }.catch {
                LogUtil.d("逆地理编码获取失败 ${it.message} ${it.cause} latitude:${latitude}  longitude:${longitude}")
                // Any failure in the scope, including the await, resumes the caller with null
                // instead of throwing.
                con.resume(null)
            }
        }

}
