/*
 * Builds and fills watermark data: a default watermark record, address and coordinate text for a
 * watermark's parts, and time and coordinate strings. The address functions find the part of type
 * address and load its address through htAddressDao. They then write into that part or into the
 * latlon part, and stop silently when a part or the address id is missing.
 */
package com.callador.cs.ktext

import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.entity.CsLatLonPoint
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.utils.GCJ02_WGS84Utils
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TimeUtil
import com.callador.cs.utils.UuidExt

fun createDefaultHtWaterMarkInfo(isCamera:Boolean): HtWatermarkInfo {
    val now = System.currentTimeMillis()
    // Both timestamps come from one clock reading, and the watermark switch starts on only for
    // camera watermarks.
    return HtWatermarkInfo(
        id = UuidExt.getUUID(),
        isCamera = isCamera,
        watermarkLocation = 0,
        watermarkSwitch = isCamera,
        createTime = now,
        lastUpdateTime = now,
        createBy = AppExt.getCurrentUid(),
        appTenantId = SPManagerUtils.tenantId,
        appDeptId = SPManagerUtils.deptId,
        alpha = 0.7F,
        ratio = 1.0F,
        width = 10F
    )
}

/**
 * 设置水印地址部分的具体内容
 */
suspend fun DBWatermarkInfo.updateAddressPart(){
    val part = getPartByType("address") ?: return
    val addressId = part.addressId ?: return
    val info = htAddressDao.getHtAddress(addressId)
    // If no address row is found, the content is cleared to null.
    part.content = info?.name
}

/**
 * GPS坐标是根据当前地址的坐标进行转换出来的，不是实时检测
 */
suspend fun DBWatermarkInfo.address2GPSDescription(){
    val part = getPartByType("address")?: return
    val addressId = part.addressId ?: return
    val info = htAddressDao.getHtAddress(addressId)
    getPartByType("latlon")?.let { gpsPart ->
        info?.let {
            // Elvis binds tighter than the comparison, so a null latitude counts as 0.0. Like any
            // non-positive latitude, it leaves the latlon part unchanged.
            if(info.latitude ?: 0.0 > 0.0F){
                val ret = GCJ02_WGS84Utils.gcj02_To_Wgs84(info.latitude!!, info.longitude!!)
                gpsPart.content = "${ret?.latitude}°N, ${ret?.longitude}°E"
            }
        }
    }
}

fun getTimeDescription(timeMillis:Long):String{
    // Joins date, weekday and time with single spaces, replacing 周 with 星期. A null weekday leaves
    // an empty middle field.
    return TimeUtils.millis2String(timeMillis, "yyyy.MM.dd") + " " +
            (TimeUtil.getWeekDay(timeMillis)?.replace("周", "星期") ?: "") + " " +
            TimeUtils.millis2String(timeMillis, "HH:mm")
}

/**
 * 将高德地图坐标转换为GPS描述字符串
 */
fun CsLatLonPoint.latLng2GpsDescription(): String{
    val latLonPoint = this
    val ret = GCJ02_WGS84Utils.gcj02_To_Wgs84(latLonPoint.latitude, latLonPoint.longitude)
    // The hemisphere letter comes from the sign of the unconverted coordinate. The result gives
    // longitude first, then latitude, each to four decimals.
    val sx = if(latLonPoint.latitude>= 0.0) "°N" else "°S";
    val sy = if(latLonPoint.longitude>= 0.0) "°E" else "°W";
    val xV = NumberUtils.format(ret.latitude, 4) + sx
    val yV = NumberUtils.format(ret.longitude, 4) + sy
    return "${yV},${xV}"
}

fun DBWatermarkInfo.updateTimePart() {
}
