/*
 * Describes a form template with required creation time, id, name, status and usage count, plus
 * optional image URL, content and province ids, and copies them through a Parcel. writeToParcel
 * and createFromParcel rely on the same positional field order.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ServerFormTemplate(
    val createTime: String,
    val id: Long,
    val name: String,
    val status: String,
    val imageUrl: String? = null,
    val content: String? = null,
    val usingNum: Long,
    val provinceIds:String?=null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(imageUrl)
        parcel.writeString(content)
        parcel.writeLong(usingNum)
        parcel.writeString(provinceIds)
    }

    companion object CREATOR : Parcelable.Creator<ServerFormTemplate> {
        override fun createFromParcel(parcel: Parcel): ServerFormTemplate {
            // Required strings are unwrapped with !!, so a null read for createTime, name or
            // status throws a NullPointerException. The three optional strings may stay null.
            return ServerFormTemplate(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ServerFormTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
