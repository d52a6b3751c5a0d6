/*
 * Groups a time label, a max count, a gallery flag and a list of ImageInfoBean entries, and
 * flattens them into a Parcel. The list is sent as a count followed by each entry inline.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class GalleryGroupBean(var time: String = "", var maxCount: Int = 0, var isGallery: Boolean = true, var imageInfo:MutableList<ImageInfoBean> = mutableListOf()):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeInt(maxCount)
        parcel.writeInt(if (isGallery) 1 else 0)
        // The count goes first so the reader knows how many entries follow. For example, 3 images
        // give the count 3 and then three entry blocks.
        parcel.writeInt(imageInfo.size)
        imageInfo.forEach {
            // Each entry is written inline with no null marker or type tag.
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryGroupBean> {
        override fun createFromParcel(parcel: Parcel): GalleryGroupBean {
            val time = parcel.readString()
            val maxCount = parcel.readInt()
            val isGallery = parcel.readInt() != 0
            val infoSize = parcel.readInt()
            val imageInfo = mutableListOf<ImageInfoBean>()
            for (i in 0 until infoSize) {
                // Each entry must read exactly what its writeToParcel wrote. Otherwise every later
                // entry, and the parcel after it, falls out of step.
                imageInfo.add(ImageInfoBean.CREATOR.createFromParcel(parcel))
            }
            // time was written from a non-null String, so the !! holds for parcels produced by
            // this class.
            return GalleryGroupBean(time!!,maxCount,isGallery,imageInfo)
        }

        override fun newArray(size: Int): Array<GalleryGroupBean?> {
            return arrayOfNulls(size)
        }
    }
}
