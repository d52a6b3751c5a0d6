/*
 * Stores one row of the ht_form_template table through Room and lets the same object travel
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order, so both lists must be
 * changed together. Nullable Long fields carry an int presence flag ahead of their value.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ht_form_template")
data class HtFormTemplate(
    @PrimaryKey var id: Long = 0,
    @ColumnInfo(name = "is_open") var isOpen: Boolean = true,
    var name: String,
    @ColumnInfo(name = "image_url") var imageUrl: String? = null,
    @ColumnInfo(name = "province_ids") var provinceIds: String? = null,
    @ColumnInfo(name = "create_time") var createTime: String,
    @ColumnInfo(name = "create_by") var createBy: Long = 0,
    @ColumnInfo(name = "using_num") var usingNum: Long = 0,//使用数量
    @ColumnInfo(name = "sorts") var sort: Int = 0,
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,
    var status: String,
    @ColumnInfo(name = "last_update_time") var lastUpdateTime: Long? = null,
    @ColumnInfo(name = "delete_time") var deleteTime: Long? = null, //逻辑删除
    @ColumnInfo(name = "last_upload_time") var lastUploadTime: Long? = null,
    @ColumnInfo(name = "app_tenant_id") var appTenantId: String? = null,
    @ColumnInfo(name = "app_dept_id") var appDeptId: String? = null,
    var content: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<HtFormTemplate> {
        /**
         * The non-null reads of name, createTime and status throw NullPointerException if the
         * parcel holds null at those positions.
         */
        override fun createFromParcel(parcel: Parcel): HtFormTemplate {
            // Nullable longs are written as a presence flag followed by the value
            return HtFormTemplate(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework supplies size, and the array starts with every slot null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<HtFormTemplate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtFormTemplate> = Creator()
    }

    /**
     * The order here must match createFromParcel exactly, because swapping two writes of the same
     * type would silently put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Booleans go out as 1 or 0 and are read back as readInt() != 0.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(provinceIds)
        parcel.writeString(createTime)
        parcel.writeLong(createBy)
        parcel.writeLong(usingNum)
        parcel.writeInt(sort)
        parcel.writeInt(if (delFlag) 1 else 0)
        parcel.writeString(status)
        // With lastUpdateTime = 5 this writes 1 and then 5, while null writes only 0, which the
        // reader checks before deciding whether to read a long.
        lastUpdateTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        deleteTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        lastUploadTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeString(content)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

}
