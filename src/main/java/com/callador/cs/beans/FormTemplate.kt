/*
 * Holds a template's id, optional image URL and required name for passing through a Parcel.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class FormTemplate(val id:Int,val imageUrl:String?,val name:String):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormTemplate> {
        override fun createFromParcel(parcel: Parcel): FormTemplate {
            // name is non-null, so a null string at the third position throws
            // NullPointerException. Parcels written by writeToParcel never hold null there.
            return FormTemplate(parcel.readInt(),parcel.readString(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FormTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
