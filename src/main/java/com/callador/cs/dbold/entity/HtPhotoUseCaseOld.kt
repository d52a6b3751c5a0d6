/*
 * Stores one link between a photo id and a place where the photo is used (place type plus place
 * id) as a Room row. It can also travel in a Parcel. writeToParcel and Creator.createFromParcel
 * exchange the six fields in one fixed order, so they must be kept in step.
 */
package com.callador.cs.dbold.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callador.cs.db.HtDbTool
import android.os.Parcel
import android.os.Parcelable

/**
 * 相片用途
 */
@Entity(tableName = HtDbTool.DbTables.TABLE_NAME_HT_PHOTO_USE_CASE)
data class HtPhotoUseCaseOld(
    //本地Id
    @PrimaryKey var id: String = "",
    //使用地点类型
    @ColumnInfo(name = "use_place_type") var usePlaceType: String,
    //使用点Id
    @ColumnInfo(name = "use_place_id") var usePlaceId: String,
    //相片Id
    @ColumnInfo(name = "photo_id") var photoId: String,
    //添加时间
    @ColumnInfo(name = "create_time") var createTime: Long = 0,
    //创建人
    @ColumnInfo(name = "create_by") var createBy: Long = 0
) : Parcelable {

    /**
     * None of the fields is nullable, so they are written plainly with no null flags.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(usePlaceType)
        out.writeString(usePlaceId)
        out.writeString(photoId)
        out.writeLong(createTime)
        out.writeLong(createBy)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HtPhotoUseCaseOld> {
        /**
         * The reads follow the write order. Each of the four strings is asserted non-null, so a
         * null in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): HtPhotoUseCaseOld = HtPhotoUseCaseOld(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<HtPhotoUseCaseOld?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtPhotoUseCaseOld> = Creator()
    }
}
