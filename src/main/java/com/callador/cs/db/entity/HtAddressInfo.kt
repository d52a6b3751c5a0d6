/*
 * A Room entity row for an address record in the ht_address_info table, which can also be passed
 * through Android Parcels. writeToParcel writes the fields one after another, and
 * CREATOR.createFromParcel reads them back by position in the same order, so the two must always
 * be changed together. Each nullable number is preceded by an int marker: 0 means null, and 1
 * means the value follows.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ht_address_info")
data class HtAddressInfo(
    @PrimaryKey var id: String,
    @ColumnInfo(name = "server_id") var serverId: Long? = null,
    @ColumnInfo(name = "area_code") var areaCode: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var name: String? = null,  // 名称
    var address: String? = null,  // 地址

    var latitude: Double? = null,
    var longitude: Double? = null,
    @ColumnInfo(name = "create_by") var createBy: Long = 0L, // 用户id
    @ColumnInfo(name = "create_time") var createTime: Long,
    @ColumnInfo(name = "last_update_time") var lastUpdateTime: Long,
    @ColumnInfo(name = "delete_time") var deleteTime: Long? = null,
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false, // 删除标志
    @ColumnInfo(name = "last_upload_time") var lastUploadTime: Long? = null, // 上传时间
    @ColumnInfo(name = "app_tenant_id") var appTenantId: String? = null,
    @ColumnInfo(name = "app_dept_id") var appDeptId: String? = null,
    @ColumnInfo(name = "db_type") var dbType: Int = 0// 0 初始值
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // With serverId null, only 0 is written; with serverId 42, the int 1 is written and then
        // the long 42. Strings need no marker because writeString accepts null.
        if (serverId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(serverId!!)
        }
        dest.writeString(areaCode)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(district)
        dest.writeString(name)
        dest.writeString(address)
        if (latitude == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(latitude!!)
        }
        if (longitude == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(longitude!!)
        }
        // createBy, createTime and lastUpdateTime are non-null, so they are written without a
        // marker.
        dest.writeLong(createBy)
        dest.writeLong(createTime)
        dest.writeLong(lastUpdateTime)
        if (deleteTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(deleteTime!!)
        }
        // The Boolean is stored as int 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (delFlag) 1 else 0)
        if (lastUploadTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(lastUploadTime!!)
        }
        dest.writeString(appTenantId)
        dest.writeString(appDeptId)
        dest.writeInt(dbType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtAddressInfo> = object : Parcelable.Creator<HtAddressInfo> {
            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<HtAddressInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(src: Parcel): HtAddressInfo {
                // The constructor arguments are positional and follow writeToParcel's order. Each
                // readInt() == 0 test consumes the marker first, so the optional value is read
                // only when it was written. The !! on id throws if the parcel holds a null string
                // in that position.
                return HtAddressInfo(
                    src.readString()!!,
                    if (src.readInt() == 0) null else src.readLong(),
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    if (src.readInt() == 0) null else src.readDouble(),
                    if (src.readInt() == 0) null else src.readDouble(),
                    src.readLong(),
                    src.readLong(),
                    src.readLong(),
                    if (src.readInt() == 0) null else src.readLong(),
                    src.readInt() != 0,
                    if (src.readInt() == 0) null else src.readLong(),
                    src.readString(),
                    src.readString(),
                    src.readInt()
                )
            }
        }
    }
}
