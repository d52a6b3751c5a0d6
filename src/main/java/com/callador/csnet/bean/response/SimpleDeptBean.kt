/*
 * Wraps a non-null list of CompanyDetailBean so it can pass through a Parcel. writeToParcel writes
 * the count and then each item, and createFromParcel reads the count and rebuilds that many items
 * in order. There is no null flag here, since the list cannot be null.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class SimpleDeptBean(
    val list: List<CompanyDetailBean>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SimpleDeptBean> {
        override fun createFromParcel(parcel: Parcel): SimpleDeptBean {
            return SimpleDeptBean(
                parcel.run {
                    // An empty list is written as just 0 and reads back as an empty list.
                    val size = readInt()
                    ArrayList<CompanyDetailBean>(size).apply {
                        for (i in 0 until size) {
                            add(CompanyDetailBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SimpleDeptBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(dest, flags)
        }
    }
}
