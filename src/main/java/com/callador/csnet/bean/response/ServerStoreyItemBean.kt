/*
 * Holds one node of a tree, where each node may carry a list of child nodes of the same type, and
 * converts the whole subtree to and from an Android Parcel. writeToParcel and createFromParcel
 * must handle the constructor fields in exactly the same order. Nullable numbers and the child
 * list each get a leading 0/1 presence flag. Strings rely on writeString's own null handling, and
 * isSelected is stored as an int.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ServerStoreyItemBean(
    val deptId: Long? = null,
    val deptName: String? = null,
    val parentDeptId: Long? = null,
    val parentDeptName: String? = null,
    val ancestors: String? = null,
    val onOffStatus: String? = null,
    var level: Int = 0, // 层
    var parentLevel: Int = 0, // 上级层
    var children: MutableList<ServerStoreyItemBean>? = null,
    var isSelected: Boolean = false,
    var location: String? = null, //位置
    var parentWbsId: Int? = null, //关联wbsid
    var parentWbsName: String? = null, //关联我的wbs名字
    var sort: Int? = null, //排序号
    var wbsId: Long,
    var wbsName: String,
    var wbsType: String? = null //树形结构的级别
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable values are written as a presence flag followed by the value
        val deptId = this.deptId
        if (deptId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deptId)
        }
        parcel.writeString(deptName)
        val parentDeptId = this.parentDeptId
        if (parentDeptId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parentDeptId)
        }
        parcel.writeString(parentDeptName)
        parcel.writeString(ancestors)
        parcel.writeString(onOffStatus)
        // level and parentLevel are non-null Ints, so they are written without a presence flag.
        parcel.writeInt(level)
        parcel.writeInt(parentLevel)
        val children = this.children
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each child writes its whole subtree in place, so the output is depth-first. For
            // example, a node whose two children have one and zero children writes: flag 1, size
            // 2, then child A's fields (including flag 1, size 1, grandchild's fields), then child
            // B's fields (including flag 0).
            parcel.writeInt(children.size)
            children.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The reader turns any nonzero int back into true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(location)
        val parentWbsId = this.parentWbsId
        if (parentWbsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentWbsId)
        }
        parcel.writeString(parentWbsName)
        val sort = this.sort
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        // wbsId and wbsName are non-null, so they are written without a flag.
        parcel.writeLong(wbsId)
        parcel.writeString(wbsName)
        parcel.writeString(wbsType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerStoreyItemBean> {
        override fun createFromParcel(parcel: Parcel): ServerStoreyItemBean {
            return ServerStoreyItemBean(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<ServerStoreyItemBean>(size).apply {
                        repeat(size) {
                            // This calls this same CREATOR recursively, which rebuilds the child's
                            // subtree before the parent's remaining fields are read.
                            add(createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServerStoreyItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
