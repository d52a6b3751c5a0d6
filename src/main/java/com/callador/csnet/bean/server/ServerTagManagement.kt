/*
 * Holds one server tag record, with its terminal timestamps and sort order, department and
 * province data, and daily-record, form and photo counts, and makes it Parcelable so Android can
 * pass it between components. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so any added or reordered field
 * must change in both places together.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable

data class ServerTagManagement(
    var createBy: String,
    var id: Long? = null,
    var terminalTagId: String,
    var terminalCreateTime: Long,
    var terminalSort: Int,
    var tenantId: String? = null,
    var deptId: String? = null,
    var type: String,
    var name: String,
    var nameList: List<String>? = null,
    var status: String? = null,
    var onOffStatus: String? = null,
    var delFlag: String,
    var parentDeptId: Long? = null,
    var parentDeptName: String? = null,
    var deptName: String? = null,

    var dailyRecordNum: Int = 0,
    var formNum: Int = 0,
    var photoNum: Int = 0,
    var provinceCode: String? = null,
    var provinceName: String? = null,
    var terminalUpdateTime: Long
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        // For id = 42 this writes 1 then 42. For a null id it writes only 0 and no long, which is
        // why the reader must skip readLong when it sees 0.
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let { parcel.writeLong(it) }
        parcel.writeString(terminalTagId)
        parcel.writeLong(terminalCreateTime)
        parcel.writeInt(terminalSort)
        // Nullable strings go straight to writeString, which accepts null, and readString returns
        // null for them on the way back.
        parcel.writeString(tenantId)
        parcel.writeString(deptId)
        parcel.writeString(type)
        parcel.writeString(name)
        // A null nameList survives the round trip, because createStringArrayList returns null for
        // a list written as null.
        parcel.writeStringList(nameList)
        parcel.writeString(status)
        parcel.writeString(onOffStatus)
        parcel.writeString(delFlag)
        parcel.writeInt(if (parentDeptId == null) 0 else 1)
        parentDeptId?.let { parcel.writeLong(it) }
        parcel.writeString(parentDeptName)
        parcel.writeString(deptName)
        parcel.writeInt(dailyRecordNum)
        parcel.writeInt(formNum)
        parcel.writeInt(photoNum)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeLong(terminalUpdateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServerTagManagement> {
        /**
         * createBy, terminalTagId, type, name and delFlag are read with !!, so a parcel holding
         * null in any of those slots throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): ServerTagManagement {
            // Nullable Long fields are preceded by a presence flag (0 = null)
            return ServerTagManagement(
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ServerTagManagement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerTagManagement> = Creator()
    }
}
