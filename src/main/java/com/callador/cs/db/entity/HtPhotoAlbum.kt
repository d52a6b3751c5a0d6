package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

data class HtPhotoAlbum(
    var id: String,
    var serverId: Long? = null,
    var takePhotoTime: Long,
    var addTime: Long,
    var fileName: String,
    var fileSize: Long,
    var fileWidth: Int,
    var fileHeight: Int,
    var watermarkId: String? = null,
    var delFlag: Boolean = false,
    var createBy: Long = 0,
    var serverUrl: String? = null,
    var lastUpdateTime: Long,
    var dbType: Int = 0,
    var deleteTime: Long? = null,
    var lastUploadTime: Long? = null,
    var appTenantId: String? = null,
    var appDeptId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written by position with no names, so adding, removing or reordering one means
     * changing createFromParcel the same way, or every later value is read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // A nullable Long is preceded by an int flag: 0 means nothing follows, 1 means a long
            // follows. Strings need no flag because writeString records null itself.
            if (serverId == null)
                writeInt(0)
            else{
                writeInt(1)
                writeLong(serverId!!)
            }
            writeLong(takePhotoTime)
            writeLong(addTime)
            writeString(fileName)
            writeLong(fileSize)
            writeInt(fileWidth)
            writeInt(fileHeight)
            writeString(watermarkId)
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            writeInt((if(delFlag) 1 else 0))
            writeLong(createBy)
            writeString(serverUrl)
            writeLong(lastUpdateTime)
            writeInt(dbType)
            if (deleteTime == null)
                writeInt(0)
            else{
                writeInt(1)
                writeLong(deleteTime!!)
            }
            if (lastUploadTime == null)
                writeInt(0)
            else{
                writeInt(1)
                writeLong(lastUploadTime!!)
            }
            writeString(appTenantId)
            writeString(appDeptId)
        }
    }

    class Creator : Parcelable.Creator<HtPhotoAlbum> {
        // Reads fields in the order written by writeToParcel; nullable longs are prefixed by a presence flag
        override fun createFromParcel(source: Parcel): HtPhotoAlbum {
            return HtPhotoAlbum(
                source.readString()!!,
                if (source.readInt()==0) null else source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readString()!!,
                source.readLong(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                (source.readInt() != 0),
                source.readLong(),
                source.readString(),
                source.readLong(),
                source.readInt(),
                if (source.readInt()==0) null else source.readLong(),
                if (source.readInt()==0) null else source.readLong(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<HtPhotoAlbum?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtPhotoAlbum> = Creator()
    }
}
