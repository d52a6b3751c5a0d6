/*
 * Pairs an integer key with a display string and an optional text color, and writes it to an
 * Android Parcel so it can be passed between components.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class SelectKeyValue(val k:Int,val value:String,val txtColor:Int? = null):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(k)
        parcel.writeString(value)
        // A leading 0/1 marks whether a color follows
        if (txtColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(txtColor)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectKeyValue> {
        override fun createFromParcel(parcel: Parcel): SelectKeyValue {
            // Reads the fields back in the order writeToParcel wrote them. The flag int decides
            // whether a color int follows, so a null color is restored as null rather than as a
            // number.
            return SelectKeyValue(parcel.readInt(), parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<SelectKeyValue?> {
            return arrayOfNulls(size)
        }
    }
}
