/*
 * Converts between location shapes: a WzLocation becomes a CsLocation, and CsLocation, Android
 * Address, CsPoiItem and CreatedRecord become HtAddressInfo rows stamped with the current user,
 * tenant, department and one shared create/update time. HtAddressInfo converts back to CsPoiItem,
 * so a CsLocation reaches a POI by passing through HtAddressInfo first.
 */
package com.callador.cs.ktext

import android.location.Address
import com.callador.cs.beans.CreatedRecord
import com.callador.cs.db.entity.CsLatLonPoint
import com.callador.cs.db.entity.CsLocation
import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.wayz.location.WzLocation

fun CsLocation.toHtAddressInfo(): HtAddressInfo {
    val curTime = System.currentTimeMillis()
    return HtAddressInfo(
        id = UuidExt.getUUID(),
        areaCode = this.adCode,
        province = this.province,
        city = this.city,
        district = this.district,
        name = this.poiName,
        address = this.address,
        latitude = this.latitude ?: 0.0,
        longitude = this.longitude ?: 0.0,
        createBy = AppExt.getCurrentUid(),
        createTime = curTime,
        lastUpdateTime = curTime,
        appTenantId = SPManagerUtils.tenantId,
        appDeptId = SPManagerUtils.deptId
    )
}

fun Address.toHtAddressInfo(): HtAddressInfo {
    val curTime = System.currentTimeMillis()
    return HtAddressInfo(
        id = UuidExt.getUUID(),
        city = this.locality,
        province = this.adminArea,
        address = this.featureName,
        name = this.featureName,
        latitude = this.latitude,
        longitude = this.longitude,
        createBy = AppExt.getCurrentUid(),
        createTime = curTime,
        lastUpdateTime = curTime,
        appDeptId = SPManagerUtils.deptId,
        appTenantId = SPManagerUtils.tenantId
    )
}

fun CsPoiItem.toHtAddressInfo(): HtAddressInfo {
    val curTime = System.currentTimeMillis()
    return HtAddressInfo(
        id = this.poiID,
        areaCode = this.adcode,
        city = this.district,
        district = if (this.typeCode == "key_tip_type_custom_code") {
            "key_tip_district_custom_code"
        } else {
            this.district
        },
        name = this.name,
        address = this.address,
        latitude = this.point?.latitude ?: 39.474923,
        longitude = this.point?.longitude ?: 116.027116,
        createTime = curTime,
        lastUpdateTime = curTime,
        createBy = AppExt.getCurrentUid(),
        appTenantId = SPManagerUtils.tenantId,
        appDeptId = SPManagerUtils.deptId
    )
}

fun HtAddressInfo.toPoi(): CsPoiItem {
    return CsPoiItem(
        poiID = this.id,
        adcode = areaCode ?: ""
        , address = this.address ?: ""
        , name = this.name ?: ""
        , district = this.district ?: ""
        , typeCode = if (this.district == "key_tip_district_custom_code") {
            "key_tip_type_custom_code"
        } else {
            // For any record without the sentinel district, the POI type code becomes the record
            // id.
            this.id
        }, point = CsLatLonPoint(this.latitude ?: 39.474923, this.longitude ?: 116.027116)
    )
}

fun CsLocation.toPoi(): CsPoiItem {
    return this.toHtAddressInfo().toPoi()
}

fun CreatedRecord.toHtAddressInfo(): HtAddressInfo? {
    return this.location?.toHtAddressInfo()
}

fun WzLocation.toCsLocation() = CsLocation(
    longitude = this.longitude,
    latitude = this.latitude,
    address = this.address,
    province = this.province,
    city = this.city,
    poiName = this.place?.name ?: "",
    district = this.district,
    adCode = this.districtCode
)
