/*
 * Stores an audio file record as a Room row in ht_audio_file_record and lets it pass between
 * Android components as a Parcelable. writeToParcel writes every constructor field in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so both methods must
 * change together. Nullable longs carry a leading int flag, the boolean travels as an int, and
 * nullable strings rely on Parcel's own null handling. The platform finds CREATOR to rebuild
 * instances.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ht_audio_file_record")
data class HtAudioUseCase(
    @PrimaryKey var id: String,
    @ColumnInfo(name = "server_id") var serverId: Long? = null,
    @ColumnInfo(name = "create_time") var createTime: Long,
    @ColumnInfo(name = "last_update_time") var lastUpdateTime: Long,
    @ColumnInfo(name = "create_by") var createBy: Long = 0,
    @ColumnInfo(name = "file_name") var fileName: String,
    @ColumnInfo(name = "file_size") var fileSize: Long,
    @ColumnInfo(name = "file_duration") var fileDuration: Int,
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,
    @ColumnInfo(name = "delete_time") var deleteTime: Long? = null,
    @ColumnInfo(name = "server_url") var serverUrl: String? = null,
    @ColumnInfo(name = "last_upload_time") var lastUploadTime: Long? = null,
    @ColumnInfo(name = "app_tenant_id") var appTenantId:String? = null,
    @ColumnInfo(name = "app_dept_id") var appDeptId:String? = null,
    @ColumnInfo(name = "db_type") var dbType:Int = 0,

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // id and fileName are read back with !!, so unparcelling fails on a null written here.
        parcel.writeString(id)
        // Nullable longs are written as a presence flag followed by the value
        val serverId = this.serverId
        if (serverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverId)
        }

        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        parcel.writeLong(createBy)
        parcel.writeString(fileName)
        parcel.writeLong(fileSize)
        parcel.writeInt(fileDuration)
        // Read back as readInt() != 0, so 1 restores true and 0 restores false.
        parcel.writeInt(if (delFlag) 1 else 0)
        val deleteTime = this.deleteTime
        if (deleteTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deleteTime)
        }
        // serverUrl, appTenantId and appDeptId are written directly because writeString accepts
        // null.
        parcel.writeString(serverUrl)
        val lastUploadTime = this.lastUploadTime
        if (lastUploadTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastUploadTime)
        }
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)

        // dbType is written last and read last; any field added must keep writer and reader order
        // identical.
        parcel.writeInt(dbType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HtAudioUseCase> {

        override fun createFromParcel(parcel: Parcel): HtAudioUseCase {
            val hauc: HtAudioUseCase
            // Arguments are positional and mirror the write order. For example, a null serverId
            // writes flag 0, so the reader yields null and reads no long.
            hauc = HtAudioUseCase(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),

                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
            return hauc
        }


        override fun newArray(size: Int): Array<HtAudioUseCase?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtAudioUseCase> = Creator()
    }


}
