/*
 * Parcelable holder for an edited image's original photo path and its parent path, both of which
 * may be null.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class ImageEditedInfo(var originPhotoPath: String? = null, var parentPath: String? = null) :
    Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel writes them, so swapping either side
     * would exchange the paths. Null strings survive the round trip because readString returns
     * null for a null that was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originPhotoPath)
        parcel.writeString(parentPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageEditedInfo> {
        override fun createFromParcel(parcel: Parcel): ImageEditedInfo {
            return ImageEditedInfo(parcel)
        }

        override fun newArray(size: Int): Array<ImageEditedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
