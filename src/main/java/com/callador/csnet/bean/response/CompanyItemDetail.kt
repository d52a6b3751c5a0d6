/*
 * Carries a department or company record, with nested children and member users, through Android's
 * Parcelable mechanism. writeToParcel emits the fields in constructor order.
 * CREATOR.createFromParcel consumes them in that same order and passes them positionally to the
 * constructor. Nullable Ints and the two lists are guarded by an int flag, 0 for null; Strings
 * rely on Parcel's own null handling. phone, status and provinceId are non-null and are written
 * without flags.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

class CompanyItemDetail(
    val ancestors: String? = null,
    val builder: String? = null,
    val children: List<CompanyItemDetail>? = null,
    val constructionUnit: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val delFlag: String? = null,
    val deptId: Int? = null,
    val deptName: String? = null,
    val deptType: String? = null,
    val designUnit: String? = null,
    val email: String? = null,
    val leader: String? = null,
    val orderNum: String? = null,
    val parentId: Int? = null,
    val parentName: String? = null,
    val phone: String,
    val projectName: String? = null,
    val provinceId: Int,
    val relationDeptId: Int? = null,
    val remark: String? = null,
    val searchKey: String? = null,
    val searchValue: String? = null,
    val status: String,
    val controlUnit: String? = null,
    val surveyUnit: String? = null,
    val tenantId: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val userList: List<CompanyUserBean>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CompanyItemDetail> {
        override fun createFromParcel(source: Parcel): CompanyItemDetail {
            // Reads must mirror writeToParcel field by field; phone and status are forced non-null
            // with !!, so a parcel holding null in either slot throws NullPointerException here.
            return CompanyItemDetail(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val list = ArrayList<CompanyItemDetail>(size)
                    for (i in 0 until size) {
                        list.add(CompanyItemDetail.CREATOR.createFromParcel(source))
                    }
                    list
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) {
                    // userList is tested with != 0 rather than == 0, but the flag meaning is the
                    // same; members are read with CompanyUserBean.CREATOR.
                    val size = source.readInt()
                    val list = ArrayList<CompanyUserBean>(size)
                    for (i in 0 until size) {
                        list.add(CompanyUserBean.CREATOR.createFromParcel(source))
                    }
                    list
                } else null
            )
        }

        override fun newArray(size: Int): Array<CompanyItemDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here defines the parcel layout; a new field needs its write and its read inserted
     * at the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ancestors)
        dest.writeString(builder)
        // With two children, this writes 1, then 2, then each child's full record, including that
        // child's own nested children and users.
        if (children == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(children.size)
            for (item in children) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(constructionUnit)
        dest.writeString(createBy)
        dest.writeString(createTime)
        dest.writeString(delFlag)
        // deptId = 7 writes int 1 then int 7; null writes just 0, which the reader maps back to
        // null.
        if (deptId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deptId)
        }
        dest.writeString(deptName)
        dest.writeString(deptType)
        dest.writeString(designUnit)
        dest.writeString(email)
        dest.writeString(leader)
        dest.writeString(orderNum)
        if (parentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parentId)
        }
        dest.writeString(parentName)
        // phone is non-null and is written without a flag, matching the !! read.
        dest.writeString(phone)
        dest.writeString(projectName)
        // provinceId is a plain Int written directly, so the reader takes the next int without
        // checking a flag.
        dest.writeInt(provinceId)
        if (relationDeptId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(relationDeptId)
        }
        dest.writeString(remark)
        dest.writeString(searchKey)
        dest.writeString(searchValue)
        dest.writeString(status)
        dest.writeString(controlUnit)
        dest.writeString(surveyUnit)
        dest.writeString(tenantId)
        dest.writeString(updateBy)
        dest.writeString(updateTime)
        // An empty userList writes 1 and 0 and reads back as an empty list, which stays distinct
        // from null.
        if (userList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userList.size)
            for (item in userList) {
                item.writeToParcel(dest, flags)
            }
        }
    }

}
