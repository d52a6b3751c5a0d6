/*
 * Holds one tag with its content, type, sort order and delete flag, and makes it Parcelable. No
 * Room annotations appear here. writeToParcel and Creator.createFromParcel must handle the eight
 * fields in the same order.
 */
package com.callador.cs.dbold.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 标签表
 */
data class HtTagInfoOld(
    //本地Id
    var id: String = "",
    //后台Id
    var serverId: String? = null,
    //添加时间
    var addTime: Long,
    //标签内容
    var content: String,
    //标签类型
    var ctype: String,
    //删除标识
    var delFlag: Boolean = false,
    //创建人
    var createBy: Long = 0,
    //排序
    var sort: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // serverId may be null; writeString and readString carry the null without a separate flag.
        out.writeString(serverId)
        out.writeLong(addTime)
        out.writeString(content)
        out.writeString(ctype)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (delFlag) 1 else 0)
        out.writeLong(createBy)
        out.writeInt(sort)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HtTagInfoOld> {
        /**
         * id, content and ctype are asserted non-null with !!, so a null in the parcel throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): HtTagInfoOld = HtTagInfoOld(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<HtTagInfoOld?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtTagInfoOld> = Creator()
    }
}
