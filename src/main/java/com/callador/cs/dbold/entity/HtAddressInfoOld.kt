/*
 * Room entity for one address row keyed by a string id, also passed between Android components as
 * a Parcelable. writeToParcel and createFromParcel must agree on field order: seven strings from
 * id to address, then latitude and longitude.
 */
package com.callador.cs.dbold.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callador.cs.db.HtDbTool

/**
 * 地址信息
 */
@Entity(tableName = HtDbTool.DbTables.TABLE_NAME_HT_ADDRESS_LONG_TEXT)
data class HtAddressInfoOld(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    @ColumnInfo(name = "area_code")
    var areaCode: String? = null,//区划编码
    @ColumnInfo(name = "province")
    var province: String? = null,//省
    @ColumnInfo(name = "city")
    var city: String? = null,//市
    @ColumnInfo(name = "district")
    var district: String? = null,//区
    @ColumnInfo(name = "name")
    var name: String? = null,//地址位置信息
    @ColumnInfo(name = "address")
    var address: String? = null,//详细地址
    @ColumnInfo(name = "latitude")
    var latitude: Double? = null,
    @ColumnInfo(name = "longitude")
    var longitude: Double? = null,
) : Parcelable {
    // Parcelable 实现
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * writeString accepts null, but id must stay non-null because the reader asserts it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(areaCode)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(name)
        parcel.writeString(address)
        // Parcel has no nullable double, so a 0/1 flag precedes the value: latitude 31.2 writes 1
        // then 31.2, while null writes only 0.
        if(latitude== null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if(longitude== null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<HtAddressInfoOld> {
        override fun createFromParcel(parcel: Parcel): HtAddressInfoOld {
            // Each double is read only when its flag is nonzero, consuming exactly what
            // writeToParcel wrote.
            return HtAddressInfoOld(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<HtAddressInfoOld?> {
            return arrayOfNulls(size)
        }
    }
}
