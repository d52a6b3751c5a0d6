/*
 * Carries a company node, with its members, child companies and parent, through Android's
 * Parcelable mechanism. writeToParcel flattens the fields into the parcel in declaration order.
 * The CREATOR companion reads them back in that same order and rebuilds the object through the
 * positional constructor. Nullable numbers, lists and the parent are each preceded by an int flag:
 * 0 for null, 1 for present. Nested beans in children, newChildren and parentCompany are written
 * and read recursively by these same two methods.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * children, newChildren, parentCompany and adapterSort are var, so they can change after
 * construction; the parcel captures whatever they hold when writeToParcel runs.
 */
class CompanyDetailBean(
    val id: Long?,
    val label: String? = null,
    val type: String? = null,
    val orderNum: Long = 0,
    val provinceCode: String? = null,
    val projectType: String? = null,
    val deptDetailType: String? = null,
    val relationDeptId: Long? = null,
    /**
     * 公司成员
     */
    val userList: List<CompanyUserBean>? = null,

    var children: List<CompanyDetailBean>? = null,
    var newChildren: List<CompanyDetailBean>? = null,
    /**
     * 当前公司的项目
     */
    val projectName: String? = null,
    val controlUnit: String? = null,
    val builder: String? = null,
    val constructionUnit: String? = null,
    val designUnit: String? = null,
    val surveyUnit: String? = null,
    var parentCompany: CompanyDetailBean? = null,
    var adapterSort: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CompanyDetailBean> {
        /**
         * Arguments are positional and must be read in exactly the order writeToParcel wrote them;
         * swapping two reads shifts every later field.
         */
        override fun createFromParcel(source: Parcel): CompanyDetailBean {
            return CompanyDetailBean(
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else {
                    // The size int follows the presence flag, and each user is then read through
                    // CompanyUserBean.CREATOR, so that type's layout must match what its
                    // writeToParcel emits.
                    val size = source.readInt()
                    val list = ArrayList<CompanyUserBean>(size)
                    for (i in 0 until size) {
                        list.add(CompanyUserBean.CREATOR.createFromParcel(source))
                    }
                    list
                },
                if (source.readInt() == 0) null else {
                    // children and newChildren share one layout: a flag, a count, then that many
                    // nested beans, each read by a recursive call to this method.
                    val size = source.readInt()
                    val list = ArrayList<CompanyDetailBean>(size)
                    for (i in 0 until size) {
                        list.add(CompanyDetailBean.CREATOR.createFromParcel(source))
                    }
                    list
                },
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val list = ArrayList<CompanyDetailBean>(size)
                    for (i in 0 until size) {
                        list.add(CompanyDetailBean.CREATOR.createFromParcel(source))
                    }
                    list
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else CompanyDetailBean.CREATOR.createFromParcel(source),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<CompanyDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For a nullable Long, null writes only int 0, while id = 42 writes int 1 then long 42;
        // the reader treats any non-zero flag as present.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(label)
        dest.writeString(type)
        dest.writeLong(orderNum)
        dest.writeString(provinceCode)
        dest.writeString(projectType)
        dest.writeString(deptDetailType)
        if (relationDeptId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(relationDeptId)
        }
        // A present list writes flag 1, its size, then each element; an empty list writes 1 then 0
        // and reads back as an empty list, not null.
        if (userList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userList.size)
            for (item in userList) {
                item.writeToParcel(dest, flags)
            }
        }
        if (children == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // children is a var property, so it is not smart-cast after the null check and needs
            // !! here.
            dest.writeInt(children!!.size)
            for (item in children!!) {
                item.writeToParcel(dest, flags)
            }
        }
        if (newChildren == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(newChildren!!.size)
            for (item in newChildren!!) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(projectName)
        dest.writeString(controlUnit)

        dest.writeString(builder)
        dest.writeString(constructionUnit)
        dest.writeString(designUnit)
        dest.writeString(surveyUnit)
        // The parent is written in full, including its own lists and its parent, so the parcel
        // grows with the whole ancestry chain.
        if (parentCompany == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parentCompany!!.writeToParcel(dest, flags)
        }
        dest.writeString(adapterSort)
    }
}
