/*
 * Holds one address record with server-side and terminal-side identifiers and converts it to and
 * from an Android Parcel so it can pass between components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable Long or Double
 * is preceded by an int marker: 0 for null, 1 for a present value.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable

data class ServerAddressInfo(
    var createBy: String,
    var id: Long? = null,
    var terminalAddressId: String,
    var areaCode: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var name: String? = null,
    var address: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var terminalCreateTime: Long,
    var terminalUpdateTime: Long,
    var tenantId: String? = null,
    var deptId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        // The 0/1 marker tells the reader whether a Long follows. For example, id = 42 writes 1
        // then 42, while id = null writes only 0.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(terminalAddressId)
        parcel.writeString(areaCode)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(name)
        parcel.writeString(address)
        if (latitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        // The timestamps are written as untagged longs, so their position after the longitude
        // marker must match the reader, or every later field is misread.
        parcel.writeLong(terminalCreateTime)
        parcel.writeLong(terminalUpdateTime)
        parcel.writeString(tenantId)
        parcel.writeString(deptId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerAddressInfo> = object : Parcelable.Creator<ServerAddressInfo> {
            // Reads each value in exactly the order writeToParcel wrote it. createBy and
            // terminalAddressId are asserted non-null with !!, so a parcel holding null for either
            // throws a NullPointerException here.
            override fun createFromParcel(parcel: Parcel) =
                ServerAddressInfo(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<ServerAddressInfo>(size)
        }
    }
}
