/*
 * Wraps a list of server keyboard items so the list can travel in an Android Parcel. writeToParcel
 * writes the count and then each item. The CREATOR reads the count back and then that many items
 * in the same order, so both sides must stay in step.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable
import com.callador.csnet.bean.response.ServerKeyBoardVo

data class LocalKeyList(val keyList: List<ServerKeyBoardVo>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many entries to read.
        parcel.writeInt(keyList.size)
        for (item in keyList) {
            parcel.writeParcelable(item, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocalKeyList> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LocalKeyList {
            val length = parcel.readInt()
            val list = ArrayList<ServerKeyBoardVo?>(length).apply {
                for (i in 0 until length) {
                    add(
                        parcel.readParcelable<ServerKeyBoardVo>(
                            LocalKeyList::class.java.classLoader
                        )
                    )
                }
            }
            // readParcelable has a nullable result, so this cast only changes the static element
            // type to non-null.
            return LocalKeyList(list as List<ServerKeyBoardVo>)
        }

        override fun newArray(size: Int): Array<LocalKeyList?> {
            return arrayOfNulls(size)
        }
    }
}
