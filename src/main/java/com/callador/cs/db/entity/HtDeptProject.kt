/*
 * Stores a project row of table ht_dept_project through Room and lets the same object pass between
 * Android components through hand-written Parcelable code. writeToParcel and
 * CREATOR.createFromParcel form a pair: values go into the parcel with no field names, so they
 * must be read back in exactly the order they were written. Adding, removing or reordering a
 * property therefore means changing both in step. Nullable numbers carry an Int presence flag
 * ahead of their value, while nullable strings rely on Parcel's own string null handling.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 项目工程实体
 */
@Entity(tableName = "ht_dept_project")
data class HtDeptProject(
    @PrimaryKey var id: String,
    @ColumnInfo(name = "project_name") val projectName: String? = null,
    val builder: String? = null,
    @ColumnInfo(name = "construction_unit") val constructionUnit: String? = null,
    @ColumnInfo(name = "control_unit") val controlUnit: String? = null,
    @ColumnInfo(name = "design_unit") val designUnit: String? = null,
    @ColumnInfo(name = "survey_unit") val surveyUnit: String? = null,
    @ColumnInfo(name = "dept_id") val deptId: Long? = null,
    @ColumnInfo(name = "dept_name") val deptName: String? = null,
    @ColumnInfo(name = "parent_dept_id") val parentDeptId: Long? = null,
    @ColumnInfo(name = "parent_dept_name") val parentDeptName: String? = null,
    @ColumnInfo(name = "dept_type") val deptType: String? = null,
    @ColumnInfo(name = "province_code") val provinceCode: String? = null,
    @ColumnInfo(name = "parent_province_code") val parentProvinceCode: String? = null,
    @ColumnInfo(name = "order_num") val orderNum: Int? = null,
    @ColumnInfo(name = "parent_order_num") val parentOrderNum: Int? = null,
    @ColumnInfo(name = "is_default") var isDefault: Boolean = false,
    @ColumnInfo(name = "app_tenant_id") var appTenantId: String? = null,
    @ColumnInfo(name = "app_dept_id") var appDeptId: String? = null,
    @ColumnInfo(name = "create_by") var createBy: Long = 0,
) : Parcelable {
    companion object {

        /**
         * JvmField exposes CREATOR as a static Java field, which is the name the Android
         * Parcelable mechanism looks for.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<HtDeptProject> {
            // Rebuilds an instance by reading values in the same order writeToParcel wrote them;
            // id is asserted non-null with !!, so a parcel carrying a null string in that slot
            // throws NullPointerException here.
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

            // Gives Parcel an array of nulls of the requested size when it unpacks arrays of this
            // type.
            override fun newArray(size: Int) = arrayOfNulls<HtDeptProject>(size)
        }
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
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
        // A lone 0 marks null; otherwise 1 is followed by the value, so deptId 42 is written as
        // Int 1 then Long 42, and reading that 1 makes createFromParcel read the Long next.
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
        // Same flag scheme with an Int payload; a null orderNum writes only 0, so the reader moves
        // straight on to parentOrderNum's flag.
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
        // The Boolean is stored as an Int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        // createBy is a non-null Long, so it is written without a flag and is the final value read
        // back.
        parcel.writeLong(createBy)
    }

}
