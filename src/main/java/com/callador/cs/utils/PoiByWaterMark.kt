/*
 * Converts a detail's stored address id into a POI item through the address table. A district
 * equal to the custom-district marker gets the custom type code. Returns null for a null detail,
 * an empty address id or an unknown address.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.htAddressDao
import com.callador.cs.ktext.toPoi

/**
 * 通过给定的水印详细信息获取poi地址 根据地区代码
 */
suspend fun getPoiByWaterMark(htWatermarkDetail: HtWatermarkDetail?): CsPoiItem? {
    htWatermarkDetail?.let {
        if (!it.addressId.isNullOrEmpty()) {
            val address = htAddressDao.getHtAddress(it.addressId ?: return null)?.toPoi()
            address?.let { poi ->
                if(!poi.district.isNullOrEmpty() && poi.district == "key_tip_district_custom_code"){
                    poi.typeCode = "key_tip_type_custom_code"
                }
            }
            return address
        }
    }
    return null
}
