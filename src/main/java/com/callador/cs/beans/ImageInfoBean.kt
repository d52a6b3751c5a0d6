/*
 * Wraps an HtPhotoAlbum with multi-choice and selection flags so the pair can travel as one
 * Parcelable, with the album flattened inline after the two flags.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable
import com.callador.cs.db.entity.HtPhotoAlbum

data class ImageInfoBean(
    var isMultipleChoice: Boolean = false,
    var isSelected: Boolean = false,
    var htPhotoAlbum: HtPhotoAlbum
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        HtPhotoAlbum.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isMultipleChoice) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        htPhotoAlbum.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageInfoBean> {
        override fun createFromParcel(parcel: Parcel): ImageInfoBean {
            return ImageInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<ImageInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
