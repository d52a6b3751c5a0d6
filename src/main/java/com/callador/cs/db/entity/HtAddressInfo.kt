package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

data class HtAddressInfo(
    var id: String,
    var serverId: Long? = null,
    var areaCode: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var name: String? = null,  // 名称
    var address: String? = null,  // 地址

    var latitude: Double? = null,
    var longitude: Double? = null,
    var createBy: Long = 0L, // 用户id
    var createTime: Long,
    var lastUpdateTime: Long,
    var deleteTime: Long? = null,
    var delFlag: Boolean = false, // 删除标志
    var lastUploadTime: Long? = null, // 上传时间
    var appTenantId: String? = null,
    var appDeptId: String? = null,
    var dbType: Int = 0// 0 初始值
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The field order here is the wire format that createFromParcel relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Nullable numbers are written as a 0/1 presence flag followed by the value only when
        // present, so null comes back as null rather than 0.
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
        dest.writeLong(createBy)
        dest.writeLong(createTime)
        dest.writeLong(lastUpdateTime)
        if (deleteTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(deleteTime!!)
        }
        // The boolean is stored as an int, and any nonzero value reads back as true.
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
            override fun newArray(size: Int): Array<HtAddressInfo?> {
                return arrayOfNulls(size)
            }

            // id is always written non-null, so the read side asserts it.
            override fun createFromParcel(src: Parcel): HtAddressInfo {
                // Arguments are positional and read in the exact order writeToParcel writes them,
                // so adding, removing or reordering a field means changing both methods in step,
                // or every later field reads the wrong bytes.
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
