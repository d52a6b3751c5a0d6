/*
 * Holds a third-party account's profile (openid, name, image URL, gender, unionid) and writes it
 * to an Android Parcel as five strings in a fixed order.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string except gender, which defaults to "0", so ThirdUserInfo()
 * builds a blank instance.
 */
data class ThirdUserInfo(val openid: String = "", val name: String = "",
                         val imageUrl: String = "", val gender: String = "0",
                         val unionid: String = ""):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openid)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(gender)
        parcel.writeString(unionid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThirdUserInfo> {
        override fun createFromParcel(parcel: Parcel): ThirdUserInfo {
            // Reads the five strings in the order writeToParcel writes them. Changing either order
            // would shift the values, for example putting the name into openid. The !! depends on
            // each field having been written as a non-null string.
            return ThirdUserInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ThirdUserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
