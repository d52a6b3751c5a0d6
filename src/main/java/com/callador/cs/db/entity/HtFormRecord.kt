/*
 * Stores one form record as a Room row in ht_form_record and lets it travel between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel are a matched pair: both
 * walk the fields in constructor order. Any field added, removed or reordered must change both in
 * the same way, or later values are read from the wrong slots.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room maps each constructor property to a column; the String id is the primary key, so inserting
 * a row with an existing id conflicts with it.
 */
@Entity(tableName = "ht_form_record")
data class HtFormRecord(
    /**
     * id
     */
    @PrimaryKey var id: String,
    /**
     * 服务器id
     */
    @ColumnInfo(name = "server_id") var serverId: Long? = null,
    /**
     * 模板id
     */
    @ColumnInfo(name = "template_id") var templateId: Long = 0,
    /**
     * 表单标题
     */
    var title: String = "",
    /**
     * 数据内容
     */
    var content: String? = null,
    /**
     * 图片id
     */
    @ColumnInfo(name = "photo_ids") var photoIds: String? = null,
    /**
     * 删除标志
     */
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,
    /**
     * 创建时间
     */
    @ColumnInfo(name = "create_time") var createTime: Long,
    /**
     * 更新时间
     */
    @ColumnInfo(name = "last_update_time") var lastUpdateTime: Long,
    /**
     * 创建人
     */
    @ColumnInfo(name = "create_by") var createBy: Long = 0,
    /**
     * 上传状态
     */
    @ColumnInfo(name = "upload_status_type") var uploadStatusType: String = "not-submit",
    /**
     * 删除时间
     */
    @ColumnInfo(name = "delete_time") var deleteTime: Long? = null,
    /**
     * 上传时间
     */
    @ColumnInfo(name = "last_upload_time") var lastUploadTime: Long? = null,
    /**
     * 租户id
     */
    @ColumnInfo(name = "app_tenant_id") var appTenantId: String? = null,
    /**
     * 部门id
     */
    @ColumnInfo(name = "app_dept_id") var appDeptId: String? = null,
) : Parcelable {
    /**
     * Zero means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A nullable Long is written as a presence int and then the value only if present. For
        // example, serverId 42 writes 1 then 42, while null writes just 0.
        if (serverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverId!!)
        }
        parcel.writeLong(templateId)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(photoIds)
        // The Boolean goes as an int; the reader treats any nonzero value as true.
        parcel.writeInt(if (delFlag) 1 else 0)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        parcel.writeLong(createBy)
        parcel.writeString(uploadStatusType)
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
    }

    class Creator : Parcelable.Creator<HtFormRecord> {
        override fun createFromParcel(parcel: Parcel): HtFormRecord {
            // Arguments are positional and consume the parcel in write order. title, id and
            // uploadStatusType are non-null properties, so the writer always puts a string there
            // and the reader asserts it with !!.
            return HtFormRecord(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HtFormRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtFormRecord> = Creator()
    }
}
