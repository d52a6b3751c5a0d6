/*
 * A data record of one photo's use at a place, which can be passed through an Android Parcel field
 * by field. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each nullable Long, and the nested album, is preceded by an int flag: 0 means null and 1 means a
 * value follows.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ServerPhotoUseCase(
    var createBy: String,
    var id: Long? = null,
    var terminalPhotoUseCaseId: String,
    var photoId: Long? = null,
    var terminalPhotoId: String,
    var usePlaceType: String,
    var usePlaceId: Long? = null,
    var terminalUsePlaceId: String,
    var terminalCreateTime: Long,
    var terminalUpdateTime: Long,
    var delFlag: String,
    var htPhotoAlbum: ServerPhotoAlbum? = null,
    var tenantId: String? = null,
    var deptId: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        // A nullable Long cannot be written directly, so a flag comes first and the reader checks
        // it before reading a long. For example, id = 42 writes 1 then 42, while id = null writes
        // only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(terminalPhotoUseCaseId)
        if (photoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(photoId!!)
        }
        parcel.writeString(terminalPhotoId)
        parcel.writeString(usePlaceType)
        if (usePlaceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(usePlaceId!!)
        }
        parcel.writeString(terminalUsePlaceId)
        parcel.writeLong(terminalCreateTime)
        parcel.writeLong(terminalUpdateTime)
        parcel.writeString(delFlag)
        // After flag 1, the album writes its own fields into this same parcel. The reader rebuilds
        // it in place with parcelableCreator<ServerPhotoAlbum>(), so it relies on the album's own
        // write and read order agreeing.
        if (htPhotoAlbum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            htPhotoAlbum?.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so these two nullable strings need no flag and are read back
        // without !!.
        parcel.writeString(tenantId)
        parcel.writeString(deptId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerPhotoUseCase> {
        override fun createFromParcel(parcel: Parcel): ServerPhotoUseCase {
            // The arguments are positional and follow the write order exactly, so reordering
            // either the writes or these reads shifts every later field.
            return ServerPhotoUseCase(
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ServerPhotoAlbum>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this to allocate arrays when reading arrays of this type; each slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<ServerPhotoUseCase?> {
            return arrayOfNulls(size)
        }
    }
}
