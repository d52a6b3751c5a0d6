package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 公司（部门）成员. deptName and parentDeptId are filled in on the app side with the department
 * the member is listed under.
 */
data class CompanyUserBean(
    val userId: Long? = null,
    val nickName: String? = null,
    val realName: String? = null,
    val avatar: String? = null,
    val phonenumber: String? = null,
    val isDeptAdmin: Boolean? = null,
    val inviterRealName: String? = null,
    val createTime: String? = null,
    var deptName: String? = null,
    var parentDeptId: Long? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CompanyUserBean> {
        // Read in the order writeToParcel writes; nullable numbers and the flag come after a 0/1
        // presence int.
        override fun createFromParcel(parcel: Parcel) = CompanyUserBean(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
        )

        override fun newArray(size: Int): Array<CompanyUserBean?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (userId == null) 0 else 1)
        userId?.let { parcel.writeLong(it) }
        parcel.writeString(nickName)
        parcel.writeString(realName)
        parcel.writeString(avatar)
        parcel.writeString(phonenumber)
        parcel.writeInt(if (isDeptAdmin == null) 0 else 1)
        isDeptAdmin?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(inviterRealName)
        parcel.writeString(createTime)
        parcel.writeString(deptName)
        parcel.writeInt(if (parentDeptId == null) 0 else 1)
        parentDeptId?.let { parcel.writeLong(it) }
    }
}
