/*
 * Holds one audio file record, with its terminal-side name, timestamps, size and deletion flag,
 * and converts it to and from an Android Parcel. The write and read sides share one field order.
 * The nullable id is written after a 0/1 int marker that says whether a Long follows.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable

data class ServerAudioFileRecord(
    var createBy: String,
    var id: Long? = null,
    var terminalAudioFileId: String,
    var filePath: String? = null,
    var terminalFileName: String,
    var terminalCreateTime: Long,
    var fileSize: Long,
    var delFlag: String,
    var terminalUpdateTime: Long,
    var tenantId: String? = null,
    var deptId: String? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(terminalAudioFileId)
        parcel.writeString(filePath)
        parcel.writeString(terminalFileName)
        // Longs carry no tag, so swapping terminalCreateTime and fileSize here without the same
        // swap in createFromParcel would silently exchange their values.
        parcel.writeLong(terminalCreateTime)
        parcel.writeLong(fileSize)
        parcel.writeString(delFlag)
        parcel.writeLong(terminalUpdateTime)
        parcel.writeString(tenantId)
        parcel.writeString(deptId)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerAudioFileRecord> = object : Parcelable.Creator<ServerAudioFileRecord> {
            // Mirrors the order used by writeToParcel. createBy, terminalAudioFileId,
            // terminalFileName and delFlag are read with !!, so a null in any of them throws a
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel) =
                ServerAudioFileRecord(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<ServerAudioFileRecord>(size)
        }
    }
}
