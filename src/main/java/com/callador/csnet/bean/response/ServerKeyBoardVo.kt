/*
 * Carries a keyboard layout (column count, a nullable item list and a label) and converts it to
 * and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: cols, a 0/1 presence flag for contentList, then its size and each item, then
 * labelName. Each item is written by its own writeToParcel and read back through
 * ServerKeyBoardItem.CREATOR.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ServerKeyBoardVo(
    var cols: Int = 5, // 列
    val contentList: MutableList<ServerKeyBoardItem>? = null,
    val labelName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cols)
        // presence flag, then size and items
        val list = contentList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to read. An empty list
            // writes flag 1 and size 0, so it reads back as an empty list, not as null.
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(labelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerKeyBoardVo> {
        override fun createFromParcel(parcel: Parcel): ServerKeyBoardVo {
            return ServerKeyBoardVo(
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The capacity is preset from the size that was read, and the items are added
                    // back in the order they were written.
                    ArrayList<ServerKeyBoardItem>(size).apply {
                        repeat(size) {
                            add(ServerKeyBoardItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServerKeyBoardVo?> {
            return arrayOfNulls(size)
        }
    }

}
