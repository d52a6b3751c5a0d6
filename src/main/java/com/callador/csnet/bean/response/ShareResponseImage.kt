/*
 * Holds an image's w, h and fileUrl and moves them across a Parcel. Each nullable Int goes out as
 * a 0 flag, or as a 1 flag followed by the value, and createFromParcel reads them back in the same
 * order.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ShareResponseImage(
    val w: Int? = null,
    val h: Int? = null,
    val fileUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (w == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(w)
            }

            if (h == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(h)
            }
            writeString(fileUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareResponseImage> {
        override fun createFromParcel(parcel: Parcel): ShareResponseImage {
            // The arguments are evaluated left to right, so each flag read is followed by its
            // value read; for example, w=640 and h=null read back as 1, 640, 0.
            return ShareResponseImage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShareResponseImage?> {
            return arrayOfNulls(size)
        }
    }
}
