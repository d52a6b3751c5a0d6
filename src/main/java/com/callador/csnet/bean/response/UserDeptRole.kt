package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One department or project the user belongs to (CsUserInfo.userDeptRoleList); stored locally as
 * HtDeptProject.
 */
data class UserDeptRole(
    val projectName: String? = null,
    val builder: String? = null,
    val constructionUnit: String? = null,
    val controlUnit: String? = null,
    val designUnit: String? = null,
    val surveyUnit: String? = null,
    val deptId: Long? = null,
    val deptName: String? = null,
    val parentDeptId: Long? = null,
    val parentDeptName: String? = null,
    val deptType: String? = null,
    val provinceCode: String? = null,
    val parentProvinceCode: String? = null,
    val orderNum: Int? = null,
    val parentOrderNum: Int? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserDeptRole> {
        // Read in the order writeToParcel writes; each nullable number follows a 0/1 presence int.
        override fun createFromParcel(parcel: Parcel) = UserDeptRole(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<UserDeptRole?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectName)
        parcel.writeString(builder)
        parcel.writeString(constructionUnit)
        parcel.writeString(controlUnit)
        parcel.writeString(designUnit)
        parcel.writeString(surveyUnit)
        parcel.writeInt(if (deptId == null) 0 else 1)
        deptId?.let { parcel.writeLong(it) }
        parcel.writeString(deptName)
        parcel.writeInt(if (parentDeptId == null) 0 else 1)
        parentDeptId?.let { parcel.writeLong(it) }
        parcel.writeString(parentDeptName)
        parcel.writeString(deptType)
        parcel.writeString(provinceCode)
        parcel.writeString(parentProvinceCode)
        parcel.writeInt(if (orderNum == null) 0 else 1)
        orderNum?.let { parcel.writeInt(it) }
        parcel.writeInt(if (parentOrderNum == null) 0 else 1)
        parentOrderNum?.let { parcel.writeInt(it) }
    }
}
