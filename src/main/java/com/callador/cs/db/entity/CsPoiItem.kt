package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 地点（POI），自定义地点的 district/typeCode 为 key_tip_district_custom_code/key_tip_type_custom_code
 */
data class CsPoiItem(
    var poiID: String,
    var adcode: String,
    var address: String,
    var district: String,
    var name: String,
    var point: CsLatLonPoint,
    var typeCode: String
) : Parcelable {

    /**
     * Write order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(poiID)
        parcel.writeString(adcode)
        parcel.writeString(address)
        parcel.writeString(district)
        parcel.writeString(name)
        point.writeToParcel(parcel, flags)
        parcel.writeString(typeCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CsPoiItem> {
        override fun createFromParcel(parcel: Parcel): CsPoiItem {
            return CsPoiItem(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                CsLatLonPoint.createFromParcel(parcel),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<CsPoiItem?> {
            return arrayOfNulls(size)
        }
    }
}
