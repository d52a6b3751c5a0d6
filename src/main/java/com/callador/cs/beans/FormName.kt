/*
 * Carries a form's code, name, numeric id and standard ids through a Parcel. The read order must
 * match the write order field for field.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class FormName(
    val formCode: String? = null,
    val formName: String? = null,
    val id: Int,
    val standardIds: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formCode)
        parcel.writeString(formName)
        // The int id sits between the strings, so a reader that skipped it would shift every later
        // string by one slot.
        parcel.writeInt(id)
        parcel.writeString(standardIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormName> {
        override fun createFromParcel(parcel: Parcel): FormName {
            // Mirrors the write order: string, string, int, string.
            return FormName(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FormName?> {
            return arrayOfNulls(size)
        }
    }

}
