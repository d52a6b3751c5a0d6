/*
 * Carries four optional counts, daily and form totals with their unread numbers, and makes them
 * Parcelable by hand so they can pass between Android components. writeToParcel and CREATOR must
 * stay in step: both handle the fields in the same order, each as a presence flag followed by the
 * value only when present.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class CirculationCountBean(val dailyCount: Int? = null,
                                val dailyUnreadCount: Int? = null,
                                val formCount: Int? = null,
                                val formUnreadCount: Int? = null) : Parcelable {

    /**
     * Writes 0 for a null field, or 1 then the value; e.g. dailyCount 5 and dailyUnreadCount null
     * give the ints 1, 5, 0 first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dailyCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dailyCount)
        }
        if (dailyUnreadCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dailyUnreadCount)
        }
        if (formCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(formCount)
        }
        if (formUnreadCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(formUnreadCount)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CirculationCountBean> = object : Parcelable.Creator<CirculationCountBean> {
            override fun createFromParcel(parcel: Parcel): CirculationCountBean {
                // Arguments are evaluated left to right, so each flag read is followed by a value
                // read only when the flag is nonzero, mirroring writeToParcel.
                return CirculationCountBean(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<CirculationCountBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
