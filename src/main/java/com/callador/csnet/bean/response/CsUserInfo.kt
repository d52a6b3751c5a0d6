/*
 * Turns a user profile into an Android Parcel and rebuilds it from one. writeToParcel writes the
 * fields in constructor order, and CREATOR.createFromParcel reads them back in that same order, so
 * any change to one side must be mirrored in the other. The nullable IDs and the role list are
 * each preceded by an int flag so that null survives the round trip.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 获取用户信息（只是取出常用的字段）
 */
data class CsUserInfo(
    val avatar: String? = null,
    val nickName: String? = null,
    val userName: String? = null,
    val userId: Long? = null,
    val deptId: Long? = null,
    val realName: String? = null,
    val phonenumber: String? = null,
    val tenantId: String? = null,
    val userDeptRoleList: List<UserDeptRole>? = null,
) : Parcelable {

    /**
     * This companion is named CREATOR because Android's Parcelable machinery looks for a static
     * field with that name.
     */
    companion object CREATOR : Parcelable.Creator<CsUserInfo> {
        override fun createFromParcel(parcel: Parcel): CsUserInfo {
            return CsUserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else arrayListOf<UserDeptRole>().apply {
                    // The element count is read after the presence flag, matching writeToParcel,
                    // and each role is then decoded by its own creator.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(UserDeptRole.CREATOR.createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<CsUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(nickName)
        parcel.writeString(userName)
        // A flag of 0 means null and no long follows; for example, userId 42 writes 1 and then 42.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        if (deptId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deptId)
        }
        parcel.writeString(realName)
        parcel.writeString(phonenumber)
        parcel.writeString(tenantId)
        // An empty list writes 1 and then size 0, so it reads back as an empty list rather than
        // null.
        if (userDeptRoleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userDeptRoleList.size)
            userDeptRoleList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
