/*
 * Models a tag entry with optional department and province data and a nested list of child tags,
 * and flattens it into an Android Parcel recursively. Nullable Long fields carry a 1/0 presence
 * flag before the value, while strings rely on Parcel's own null handling. level and parentLevel
 * are mutable ints that travel with the object. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so any new or moved field must change both places.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * deptId : 3
 * deptName : XXX部门
 * parentDeptId : 1
 * parentDeptName : 集团
 * provinceCode : A
 * provinceName : 上海市
 * ancestors : 0,1,2
 * tagId : 4
 * tagName : 手机管理
 * tagType : T
 * onOffStatus : "0"
 */
data class ServerTagItemBean(
    val deptId: Long?,
    val deptName: String?,
    val parentDeptId: Long?,
    val parentDeptName: String?,
    val provinceCode: String?,
    val provinceName: String?,
    val ancestors: String?,
    val tagId: Long,
    val tagName: String,
    val tagType: String,
    val onOffStatus: String,
    var level: Int = 0,
    var parentLevel: Int = 0,
    var children: List<ServerTagItemBean>? = null,
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; tagName, tagType and onOffStatus are asserted with
     * !!, so a parcel holding null in any of those slots throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.let { if (it.readInt() == 0) null else it.readLong() },
        parcel.readString(),
        parcel.let { if (it.readInt() == 0) null else it.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.let {
            // Children are read recursively: each child runs this same constructor, including its
            // own children list, so a tree of any depth unparcels depth first.
            if (it.readInt() == 0) null else {
                val size = it.readInt()
                val result = MutableList<ServerTagItemBean>(size) {
                    ServerTagItemBean.CREATOR.createFromParcel(
                        parcel
                    )
                }
                result
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present id writes 1 then the long, a null id writes only 0, matching the readInt check
        // in the constructor; deptId 3 writes 1 then 3.
        deptId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // writeString accepts null, so the nullable String fields need no separate flag.
        parcel.writeString(deptName)
        parentDeptId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(parentDeptName)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeString(ancestors)
        parcel.writeLong(tagId)
        parcel.writeString(tagName)
        parcel.writeString(tagType)
        parcel.writeString(onOffStatus)
        // Writing level and parentLevel means values assigned after construction survive the round
        // trip.
        parcel.writeInt(level)
        parcel.writeInt(parentLevel)
        // Each child writes its whole subtree in place, mirroring the recursive read in the
        // constructor.
        children?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as the Parcelable contract requires; it is also what the constructor calls to
     * rebuild each child.
     */
    companion object CREATOR : Parcelable.Creator<ServerTagItemBean> {
        override fun createFromParcel(parcel: Parcel): ServerTagItemBean {
            return ServerTagItemBean(parcel)
        }

        override fun newArray(size: Int): Array<ServerTagItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
