/*
 * Describes one photo record as a Room row and lets it be passed through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in exactly that order, so any field change must be made in both places. Each nullable Long
 * is preceded by an int flag, while the nullable string relies on Parcel's own null handling.
 */
package com.callador.cs.dbold.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callador.cs.db.HtDbTool
import android.os.Parcel
import android.os.Parcelable

/**
 * 相片信息表
 */
@Entity(tableName = HtDbTool.DbTables.TABLE_NAME_HT_PHOTO_ALBUM)
data class HtPhotoAlbumOld(
    //本地Id
    @PrimaryKey var id: String = "",
    //后台Id
    @ColumnInfo(name = "server_id") var serverId: Long? = null,
    //拍照时间
    @ColumnInfo(name = "take_photo_time") var takePhotoTime: Long? = null,
    //添加时间
    @ColumnInfo(name = "add_time") var addTime: Long,
    //文件地址
    @ColumnInfo(name = "file_url") var fileUrl: String,
    //文件名称
    @ColumnInfo(name = "file_name") var fileName: String,
    //关联水印Id
    @ColumnInfo(name = "watermark_id") var watermarkId: String? = null,
    //删除标识
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,
    //创建人
    @ColumnInfo(name = "create_by") var createBy: Long = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // 可空字段先写标记位：0 为空，1 后跟数值
        val serverId = serverId
        if (serverId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(serverId)
        }
        val takePhotoTime = takePhotoTime
        // Example: null writes only the int 0, while 1700 writes 1 and then 1700; the reader reads
        // the long only when the flag is nonzero.
        if (takePhotoTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(takePhotoTime)
        }
        out.writeLong(addTime)
        out.writeString(fileUrl)
        out.writeString(fileName)
        // writeString accepts null and readString returns it, so watermarkId needs no flag.
        out.writeString(watermarkId)
        out.writeInt(if (delFlag) 1 else 0)
        out.writeLong(createBy)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HtPhotoAlbumOld> {
        /**
         * The read order must mirror writeToParcel. A null id, fileUrl or fileName in the parcel
         * fails the !! check with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): HtPhotoAlbumOld = HtPhotoAlbumOld(
            parcel.readString()!!,
            parcel.readInt().let { if (it != 0) parcel.readLong() else null },
            parcel.readInt().let { if (it != 0) parcel.readLong() else null },
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<HtPhotoAlbumOld?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtPhotoAlbumOld> = Creator()
    }
}
