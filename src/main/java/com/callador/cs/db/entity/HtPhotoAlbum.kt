/*
 * Defines a Room table row for a photo album entry that can also be passed through an Android
 * Parcel. writeToParcel writes every property in constructor order, and Creator.createFromParcel
 * reads them back in that same order. Because of this, the two methods must change together
 * whenever a column is added, removed or reordered. The companion CREATOR exposes the Creator
 * under the static field name that Android's Parcelable lookup expects.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores each property under the column named in its ColumnInfo, with id as the primary key;
 * the defaults let callers leave server, deletion, upload and tenant fields unset.
 */
@Entity(tableName = "ht_photo_album")
data class HtPhotoAlbum(
    @PrimaryKey var id: String,
    @ColumnInfo(name = "server_id") var serverId: Long? = null,
    @ColumnInfo(name = "take_photo_time") var takePhotoTime: Long,
    @ColumnInfo(name = "add_time") var addTime: Long,
    @ColumnInfo(name = "file_name") var fileName: String,
    @ColumnInfo(name = "file_size") var fileSize: Long,
    @ColumnInfo(name = "file_width") var fileWidth: Int,
    @ColumnInfo(name = "file_height") var fileHeight: Int,
    @ColumnInfo(name = "watermark_id") var watermarkId: String? = null,
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,
    @ColumnInfo(name = "create_by") var createBy: Long = 0,
    @ColumnInfo(name = "server_url") var serverUrl: String? = null,
    @ColumnInfo(name = "last_update_time") var lastUpdateTime: Long,
    @ColumnInfo(name = "db_type") var dbType: Int = 0,
    @ColumnInfo(name = "delete_time") var deleteTime: Long? = null,
    @ColumnInfo(name = "last_upload_time") var lastUploadTime: Long? = null,
    @ColumnInfo(name = "app_tenant_id") var appTenantId: String? = null,
    @ColumnInfo(name = "app_dept_id") var appDeptId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // Parcel has no nullable long, so a 0/1 marker goes before the value: serverId 42
            // writes 1 then 42, and null writes only 0. The reader must consume exactly the same
            // ints.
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
            // Nullable strings go straight through writeString, which carries null itself, so they
            // need no marker.
            writeString(watermarkId)
            // Booleans are written as ints; the reader treats any non-zero value as true.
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
            // Arguments are positional, so each read fills the constructor parameter at the same
            // position; a mismatch with the write order shifts every later value.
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

        /**
         * Returns a null-filled array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<HtPhotoAlbum?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field on HtPhotoAlbum rather than a getter on the
         * companion, as the Parcelable contract requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HtPhotoAlbum> = Creator()
    }
}
