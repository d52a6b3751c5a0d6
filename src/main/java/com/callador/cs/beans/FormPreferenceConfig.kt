/*
 * Pairs an id with an on/off flag that can be sent through a Parcel. The flag defaults to on.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class FormPreferenceConfig(val id:Int,var isOpen:Boolean =true) :Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isOpen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormPreferenceConfig> {
        override fun createFromParcel(parcel: Parcel): FormPreferenceConfig {
            // The id is read first, then the flag int. Any nonzero value reads as true.
            return FormPreferenceConfig(parcel.readInt(),parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FormPreferenceConfig?> {
            return arrayOfNulls(size)
        }
    }
}
