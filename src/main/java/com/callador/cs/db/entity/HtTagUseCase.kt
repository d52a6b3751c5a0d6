package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 使用地点与标签的关联记录
 */
data class HtTagUseCase(
    /** 主键id */
    var id: String,
    /** 服务器端主键id */
    var serverId: Long? = null,
    /** 使用地点类型 */
    var usePlaceType: String,
    /** 使用地点id */
    var usePlaceId: String,
    /** 服务端使用地点Id */
    var serverUsePlaceId: Long? = null,
    /** 标签id */
    var tagId: String,
    /** 创建时间（时间戳） */
    var createTime: Long,
    /** 最新更新时间 */
    var lastUpdateTime: Long,
    /** 创建人 */
    var createBy: Long = 0,
    /** 标签的服务器ID */
    var serverTagId: Long? = null,
    /** 最后上传时间 */
    var lastUploadTime: Long? = null,
    /** 删除时间 */
    var deleteTime: Long? = null,
    /** 是否删除 */
    var delFlag: Boolean = false,

    /** 租户ID */
    var appTenantId: String? = null,
    /** 部门ID */
    var appDeptId: String? = null,
    /** 关联的使用地点ID */
    var relationUsePlaceId: String? = null,
) : Parcelable {
    /**
     * The write order here is the parcel layout that createFromParcel reads back field by field.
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
        // The flag is written as an int, 1 for true, and any nonzero value reads back as true.
        parcel.writeInt(if (delFlag) 1 else 0)
        // Parcel.writeString accepts null, so these three nullable strings need no presence flag
        // and are read back without a non-null assertion.
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeString(relationUsePlaceId)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HtTagUseCase> {
        /**
         * Arguments are positional and are read in exactly the order writeToParcel writes them. A
         * field that is added or moved must change both places, or later values shift into the
         * wrong properties.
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

        override fun newArray(size: Int): Array<HtTagUseCase?> {
            return arrayOfNulls(size)
        }
    }
}
