/*
 * Carries a form record, with its template, timestamps, title, data, upload status and used image
 * IDs, and makes it Parcelable. writeToParcel and createFromParcel must keep the same field order.
 * The nullable serverId is sent as an int presence flag followed by a long only when present.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class FormForWeb(
    val id: String,
    var createAt: Long,
    var templateId: Long,
    var lastModifyAt: Long,
    var thumbPath: String? = null,
    var serverId: Long? = null,
    var title: String? = null,
    var data: String? = null,
    var uploadStatusType: String? = null,
    //存放所有在表格中使用了的图片ID（表格里有可能有不用了但是之前用过的图片）
    var usedImageIdList:List<String>?=null
):Parcelable{
    override fun toString(): String {
        return "FormForWeb(id='$id', createAt=$createAt, lastModifyAt=$lastModifyAt, thumbPath=$thumbPath, title=$title, data=$data, uploadStatusType=$uploadStatusType, serverId=$serverId, usedImageIdList=$usedImageIdList)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(createAt)
        parcel.writeLong(templateId)
        parcel.writeLong(lastModifyAt)
        parcel.writeString(thumbPath)
        // writeLong cannot carry null, so a flag comes first: serverId 42 writes 1 then 42, while
        // null writes only 0.
        if (serverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverId!!)
        }
        parcel.writeString(title)
        parcel.writeString(data)
        parcel.writeString(uploadStatusType)
        parcel.writeStringList(usedImageIdList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormForWeb> {
        override fun createFromParcel(parcel: Parcel): FormForWeb {
            // id is read with !!, so a parcel holding a null string first makes this throw.
            return FormForWeb(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<FormForWeb?> {
            return arrayOfNulls(size)
        }
    }


}
