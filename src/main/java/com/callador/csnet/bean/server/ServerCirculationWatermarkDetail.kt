/*
 * Moves a single watermark detail through an Android Parcel. Its three strings are written
 * directly, and the nullable switchStatus gets a presence flag. Creator reads the fields back in
 * the same order.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable

data class ServerCirculationWatermarkDetail(
    var content: String?="",
    val labelName: String?=null,
    val partType: String?=null,
    val switchStatus: Int?=null,
) : Parcelable {
    override fun describeContents(): Int =0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString and readString encode null themselves, so the strings need no separate flag.
        out.writeString(content)
        out.writeString(labelName)
        out.writeString(partType)

        if (switchStatus == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(switchStatus!!)
        }
    }

    class Creator : Parcelable.Creator<ServerCirculationWatermarkDetail> {
        override fun createFromParcel(parcel: Parcel) = ServerCirculationWatermarkDetail(
            content = parcel.readString(),
            labelName = parcel.readString(),
            partType = parcel.readString(),
            switchStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(i: Int): Array<ServerCirculationWatermarkDetail?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerCirculationWatermarkDetail> = Creator()
    }
}
