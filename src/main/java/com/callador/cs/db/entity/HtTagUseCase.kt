/*
 * Room entity for table ht_tag_use_case that links a tag to a use place, holding local string ids,
 * optional server-side Long ids, timestamps, a soft-delete flag and tenant and department fields.
 * It is also Parcelable: writeToParcel flattens the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. Any added, removed or reordered
 * field therefore has to change in both places together.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 使用地点与标签的关联记录
 */
@Entity(tableName = "ht_tag_use_case")
data class HtTagUseCase(
    /** 主键id */
    @PrimaryKey var id: String,
    /** 服务器端主键id */
    @ColumnInfo(name = "server_id") var serverId: Long? = null,
    /** 使用地点类型 */
    @ColumnInfo(name = "use_place_type") var usePlaceType: String,
    /** 使用地点id */
    @ColumnInfo(name = "use_place_id") var usePlaceId: String,
    /** 服务端使用地点Id */
    @ColumnInfo(name = "server_use_place_id") var serverUsePlaceId: Long? = null,
    /** 标签id */
    @ColumnInfo(name = "tag_id") var tagId: String,
    /** 创建时间（时间戳） */
    @ColumnInfo(name = "create_time") var createTime: Long,
    /** 最新更新时间 */
    @ColumnInfo(name = "last_update_time") var lastUpdateTime: Long,
    /** 创建人 */
    @ColumnInfo(name = "create_by") var createBy: Long = 0,
    /** 标签的服务器ID */
    @ColumnInfo(name = "server_tag_id") var serverTagId: Long? = null,
    /** 最后上传时间 */
    @ColumnInfo(name = "last_upload_time") var lastUploadTime: Long? = null,
    /** 删除时间 */
    @ColumnInfo(name = "delete_time") var deleteTime: Long? = null,
    /** 是否删除 */
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,

    /** 租户ID */
    @ColumnInfo(name = "app_tenant_id") var appTenantId: String? = null,
    /** 部门ID */
    @ColumnInfo(name = "app_dept_id") var appDeptId: String? = null,
    /** 关联的使用地点ID */
    @ColumnInfo(name = "relation_use_place_id") var relationUsePlaceId: String? = null,
) : Parcelable {
    /**
     * A Parcel carries no field names, so this write order must match createFromParcel exactly;
     * one shifted field misreads every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable longs are written as a presence flag followed by the value
        val serverId = serverId
        if (serverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverId)
        }
        parcel.writeString(usePlaceType)
        parcel.writeString(usePlaceId)
        val serverUsePlaceId = serverUsePlaceId
        if (serverUsePlaceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverUsePlaceId)
        }
        parcel.writeString(tagId)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        // createBy is non-null with a default of 0, so it is written bare, with no presence flag.
        parcel.writeLong(createBy)
        val serverTagId = serverTagId
        if (serverTagId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverTagId)
        }
        val lastUploadTime = lastUploadTime
        if (lastUploadTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastUploadTime)
        }
        val deleteTime = deleteTime
        if (deleteTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deleteTime)
        }
        // delFlag is stored as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (delFlag) 1 else 0)
        // These nullable strings need no flag, because writeString accepts null and readString
        // returns it.
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeString(relationUsePlaceId)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HtTagUseCase> {
        /**
         * Each nullable long is read as a flag int, then the long only when the flag is nonzero; a
         * null serverId writes 0, reads back null and consumes no long. The !! on the four
         * required strings throws NullPointerException if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel) = HtTagUseCase(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an all-null array of the requested size, for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<HtTagUseCase?> {
            return arrayOfNulls(size)
        }
    }
}
