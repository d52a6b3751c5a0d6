/*
 * Carries a photo's watermark settings through an Android Parcel: a location, an on/off switch and
 * a list of detail entries. Each nullable field is written as a presence flag (0 for null, 1
 * otherwise), then its value. Creator reads the same sequence back, so writeToParcel and
 * createFromParcel must keep identical field order.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable

data class ServerCirculationPhoto(
    var watermarkLocation: Int? = null,
    var watermarkSwitch: Boolean? = false,
    var htWatermarkDetailList: MutableList<ServerCirculationWatermarkDetail>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The presence flag lets a null field survive the round trip. For example, a location of 5
        // writes 1 then 5, and a null location writes only 0.
        if (watermarkLocation == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(watermarkLocation!!)
        }
        if (watermarkSwitch == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // Parcel has no nullable Boolean, so true is stored as 1 and false as 0 after the
            // flag.
            out.writeInt(if (watermarkSwitch!!) 1 else 0)
        }

        if (htWatermarkDetailList == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many entries to read. An
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            out.writeInt(htWatermarkDetailList!!.size)
            for (ht in htWatermarkDetailList!!)
                // Each detail writes its fields inline into the same parcel, so they must be read
                // back in sequence by the detail's CREATOR.
                ht.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ServerCirculationPhoto> {
        override fun createFromParcel(parcel: Parcel): ServerCirculationPhoto {
            var watermarkLocation: Int? = null
            var watermarkSwitch:Boolean? = null
            var htWatermarkDetailList:MutableList<ServerCirculationWatermarkDetail>? = null

            if (parcel.readInt() == 0)
                watermarkLocation = null
            else
                watermarkLocation  = parcel.readInt()

            if (parcel.readInt() == 0)
                watermarkSwitch = null
            else
                watermarkSwitch = parcel.readInt() != 0


            // When the flag is 0, no size follows and the list stays null.
            if (parcel.readInt() != 0) {
                val listSize  = parcel.readInt()
                htWatermarkDetailList = ArrayList(listSize)
                for (i in 0 until listSize)
                    htWatermarkDetailList.add(ServerCirculationWatermarkDetail.CREATOR.createFromParcel(parcel))
            }

            return ServerCirculationPhoto(watermarkLocation, watermarkSwitch,htWatermarkDetailList)
        }

        override fun newArray(i: Int): Array<ServerCirculationPhoto?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerCirculationPhoto> = Creator()
    }
}
