/*
 * Parcels a list of CompanyDetailBean values by writing the count and then each bean. CREATOR
 * reads the count back and rebuilds that many beans in the same order.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

class CompanyListBean(
        val list: List<CompanyDetailBean>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CompanyListBean> {
        override fun createFromParcel(source: Parcel): CompanyListBean {
            // No null flag is used because list is non-null; a count of 0 yields an empty list.
            val size = source.readInt()
            val companyDetailList = ArrayList<CompanyDetailBean>(size)
            for (item in 0 until size) {
                companyDetailList.add(CompanyDetailBean.CREATOR.createFromParcel(source))
            }
            return CompanyListBean(companyDetailList)
        }

        override fun newArray(size: Int): Array<CompanyListBean?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }
}
