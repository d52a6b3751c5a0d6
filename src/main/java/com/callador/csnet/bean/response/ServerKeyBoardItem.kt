/*
 * Holds four optional strings (keyword, text content, type and image path) and writes them to a
 * Parcel in that order, then reads them back in the same order.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ServerKeyBoardItem(
    val keyword: String? = null,
    val textContent: String? = null,
    val type: String? = null,
    val imagePath: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeString(textContent)
        parcel.writeString(type)
        parcel.writeString(imagePath)
    }

    companion object CREATOR : Parcelable.Creator<ServerKeyBoardItem> {
        override fun createFromParcel(parcel: Parcel): ServerKeyBoardItem {
            // All four fields are nullable, so each readString result is passed through as is, and
            // a null that was written comes back as null.
            return ServerKeyBoardItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServerKeyBoardItem?> {
            return arrayOfNulls(size)
        }
    }
}
