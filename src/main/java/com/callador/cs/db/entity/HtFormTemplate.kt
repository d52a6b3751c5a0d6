package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

data class HtFormTemplate(
    var id: Long = 0,
    var isOpen: Boolean = true,
    var name: String,
    var imageUrl: String? = null,
    var provinceIds: String? = null,
    var createTime: String,
    var createBy: Long = 0,
    var usingNum: Long = 0,//使用数量
    var sort: Int = 0,
    var delFlag: Boolean = false,
    var status: String,
    var lastUpdateTime: Long? = null,
    var deleteTime: Long? = null, //逻辑删除
    var lastUploadTime: Long? = null,
    var appTenantId: String? = null,
    var appDeptId: String? = null,
    var content: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<HtFormTemplate> {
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

        override fun newArray(size: Int): Array<HtFormTemplate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtFormTemplate> = Creator()
    }

    /**
     * Fields are read back purely by position, so this order must match the constructor arguments
     * in createFromParcel exactly; adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Booleans go as 1 or 0; the reader treats any nonzero int as true.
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
        // writeLong returns Unit, never null, so the elvis branch writes the 0 flag only when the
        // field itself is null.
        lastUpdateTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        deleteTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        lastUploadTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

}
