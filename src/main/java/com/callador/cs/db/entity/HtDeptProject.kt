package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 项目工程实体
 */
data class HtDeptProject(
    var id: String,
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
    var isDefault: Boolean = false,
    var appTenantId: String? = null,
    var appDeptId: String? = null,
    var createBy: Long = 0,
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HtDeptProject> {
            // Fields are read in exactly the order writeToParcel writes them, so any added,
            // removed or reordered field must change both methods together. Reading with !! relies
            // on writeToParcel always writing the non-null id first.
            override fun createFromParcel(parcel: Parcel) = HtDeptProject(
                id = parcel.readString()!!,
                projectName = parcel.readString(),
                builder = parcel.readString(),
                constructionUnit = parcel.readString(),
                controlUnit = parcel.readString(),
                designUnit = parcel.readString(),
                surveyUnit = parcel.readString(),
                deptId = if (parcel.readInt() == 0) null else parcel.readLong(),
                deptName = parcel.readString(),
                parentDeptId = if (parcel.readInt() == 0) null else parcel.readLong(),
                parentDeptName = parcel.readString(),
                deptType = parcel.readString(),
                provinceCode = parcel.readString(),
                parentProvinceCode = parcel.readString(),
                orderNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                parentOrderNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                isDefault = parcel.readInt() != 0,
                appTenantId = parcel.readString(),
                appDeptId = parcel.readString(),
                createBy = parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<HtDeptProject>(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(projectName)
        parcel.writeString(builder)
        parcel.writeString(constructionUnit)
        parcel.writeString(controlUnit)
        parcel.writeString(designUnit)
        parcel.writeString(surveyUnit)
        // Nullable numbers are written as a presence flag followed by the value. For example,
        // deptId = 42 writes 1 then 42L, and null writes only 0. The reader checks this flag
        // before reading the value.
        if (deptId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deptId)
        }
        parcel.writeString(deptName)
        if (parentDeptId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parentDeptId)
        }
        parcel.writeString(parentDeptName)
        parcel.writeString(deptType)
        parcel.writeString(provinceCode)
        parcel.writeString(parentProvinceCode)
        if (orderNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNum)
        }
        if (parentOrderNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentOrderNum)
        }
        // Boolean is stored as 1 or 0. Any non-zero value reads back as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeLong(createBy)
    }

}
