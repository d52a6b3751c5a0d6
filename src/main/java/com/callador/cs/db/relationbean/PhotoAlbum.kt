/*
 * Wraps a photo album entity with optional watermark info and record detail id for passing through
 * a Parcel, using a hand-written Parceler in the companion. The companion's create goes through
 * the secondary constructor, and its write goes to the private writer, so both must handle the
 * three fields in the same order.
 */
package com.callador.cs.db.relationbean

import android.os.Parcel
import android.os.Parcelable
import com.callador.cs.db.entity.HtPhotoAlbum
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoAlbum(var htPhotoAlbum: HtPhotoAlbum, val watermarkInfo: DBWatermarkInfo?= null, var recordDetailId: String?= null) :
    Parcelable {

    protected constructor(parcel: Parcel) : this(
        parcel.readParcelable<HtPhotoAlbum>(HtPhotoAlbum::class.java.classLoader)!!,
        parcel.readParcelable<DBWatermarkInfo>(DBWatermarkInfo::class.java.classLoader),
        parcel.readString()
    )

    private fun write(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(htPhotoAlbum, flags)
        parcel.writeParcelable(watermarkInfo, flags)
        parcel.writeString(recordDetailId)
    }

    companion object : Parceler<PhotoAlbum> {
        override fun create(parcel: Parcel): PhotoAlbum = PhotoAlbum(parcel)

        // Delegates to the private member writer, which takes precedence over this extension
        override fun PhotoAlbum.write(parcel: Parcel, flags: Int) {
            this.write(parcel, flags)
        }
    }
}
