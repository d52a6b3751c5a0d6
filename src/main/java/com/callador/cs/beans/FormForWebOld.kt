/*
 * Holds one draft record (database id, timestamps, preview file, title, draft data, upload state,
 * used image ids) so it can travel between Android components through a Parcel. A Parcel keeps no
 * field names, so writeToParcel and createFromParcel must use the same order.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class FormForWebOld(
    val id: Long,//数据库id
    var createAt:Long,//创建时间
    var lastModifyAt:Long,//最后修改时间
    var thumbPath: String? = null,//预览图文件
    var title: String? = null,//标题
    var data: String? = null,//草稿数据
    var uploadStatusType: String? = null,//上传的状态
    var usedImageIdList: MutableList<String>? = null,//使用的图片ID
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(createAt)
        parcel.writeLong(lastModifyAt)
        parcel.writeString(thumbPath)
        parcel.writeString(title)
        parcel.writeString(data)
        parcel.writeString(uploadStatusType)
        // A null list is written as a null marker, and createStringArrayList then reads it back as
        // null, so an absent list stays absent.
        parcel.writeStringList(usedImageIdList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormForWebOld> {
        override fun createFromParcel(parcel: Parcel): FormForWebOld {
            // Reads in write order: three longs, then four strings, then the list. Swapping any
            // two reads would put values into the wrong fields.
            return FormForWebOld(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<FormForWebOld?> {
            return arrayOfNulls(size)
        }
    }
}
