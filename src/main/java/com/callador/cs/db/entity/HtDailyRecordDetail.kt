package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

data class HtDailyRecordDetail(
    var id: String,
    var serverId: Long? = null,
    var dailyRecordId: String,
    var sort: Int = 0,
    var type: String,
    var content: String? = null,
    var photoIds: String? = null,
    var audioId: String? = null,
    var createBy: Long = 0L,
    var createTime: Long,
    var lastUpdateTime: Long,
    var delFlag: Boolean = false,
    var deleteTime: Long? = null,
    var lastUploadTime: Long? = null,

    var appTenantId: String? = null, //组织
    var appDeptId: String? = null,     //所属部门

    var photoUrls: String? = null,
    var audioUrl: String? = null,
    var dbType: Int = 0,// 数据库类型
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtDailyRecordDetail> = Creator()
    }

    class Creator : Parcelable.Creator<HtDailyRecordDetail> {
        override fun createFromParcel(parcel: Parcel): HtDailyRecordDetail {
            // Fields are read in exactly the order writeToParcel writes them. Adding, removing or
            // reordering a field on one side only shifts every later read onto the wrong bytes.
            return HtDailyRecordDetail(
                id = parcel.readString()!!,
                serverId = if (parcel.readInt() == 0) null else parcel.readLong(),
                dailyRecordId = parcel.readString()!!,
                sort = parcel.readInt(),
                type = parcel.readString()!!,
                content = parcel.readString(),
                photoIds = parcel.readString(),
                audioId = parcel.readString(),
                createBy = parcel.readLong(),
                createTime = parcel.readLong(),
                lastUpdateTime = parcel.readLong(),
                delFlag = parcel.readInt() != 0,
                deleteTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                lastUploadTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                appTenantId = parcel.readString(),
                appDeptId = parcel.readString(),
                photoUrls = parcel.readString(),
                audioUrl = parcel.readString(),
                dbType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HtDailyRecordDetail?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A nullable Long is written as an int presence flag (0 = null, 1 = set) followed by the
        // value only when set. createFromParcel reads the flag first to decide whether to read a
        // long.
        if (serverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The property is a var, so Kotlin cannot smart-cast it after the null check; hence
            // the !!.
            parcel.writeLong(serverId!!)
        }
        parcel.writeString(dailyRecordId)
        parcel.writeInt(sort)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(photoIds)
        parcel.writeString(audioId)
        parcel.writeLong(createBy)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        // The Boolean is stored as an int, and any non-zero value reads back as true.
        parcel.writeInt(if (delFlag) 1 else 0)
        if (deleteTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deleteTime!!)
        }
        if (lastUploadTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastUploadTime!!)
        }
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeString(photoUrls)
        parcel.writeString(audioUrl)
        parcel.writeInt(dbType)
    }

}
