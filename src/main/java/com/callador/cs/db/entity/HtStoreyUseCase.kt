/*
 * Stores one row of the Room table ht_storey_use_case, linking a storey id to a use place with
 * paired local and server ids, timestamps, tenant and department ids and a soft-delete flag. The
 * class is also made Parcelable by hand. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Any field added, removed or
 * moved must change both methods together.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room maps each constructor property to the column named in its ColumnInfo annotation, with id as
 * the primary key.
 */
@Entity(tableName = "ht_storey_use_case")
data class HtStoreyUseCase(
    @PrimaryKey var id:String,
    @ColumnInfo(name = "server_id") var serverId:Long?=null,
    @ColumnInfo(name = "use_place_type") var usePlaceType:String,
    @ColumnInfo(name = "use_place_id") var usePlaceId:String,
    @ColumnInfo(name = "server_use_place_id") var serverUsePlaceId:Long?=null,
    @ColumnInfo(name = "storey_id") var storeyId:String,
    @ColumnInfo(name = "create_time") var createTime:Long,
    @ColumnInfo(name = "last_update_time") var lastUpdateTime:Long,
    @ColumnInfo(name = "create_by") var createBy:Long=0L,
    @ColumnInfo(name = "server_storey_id") var serverStoreyId:Long?=null,
    @ColumnInfo(name = "last_upload_time") var lastUploadTime:Long?=null,
    @ColumnInfo(name = "delete_time") var deleteTime:Long?=null,
    @ColumnInfo(name = "del_flag") var delFlag:Boolean=false,
    @ColumnInfo(name = "app_tenant_id") var appTenantId:String?=null,
    @ColumnInfo(name = "app_dept_id") var appDeptId:String?=null,
    /**
     * 关联居所
     */
    @ColumnInfo(name = "relation_use_place_id") var relationUsePlaceId:String?=null
):Parcelable{
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A nullable Long is written as an int marker, followed by the value only when present.
        // For example, serverId = null writes just 0, while serverId = 42 writes 1 then 42. The
        // reader checks the marker before reading a long, which keeps every later field aligned.
        if(serverId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(serverId!!)
        }
        parcel.writeString(usePlaceType)
        parcel.writeString(usePlaceId)
        if(serverUsePlaceId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(serverUsePlaceId!!)
        }
        parcel.writeString(storeyId)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        parcel.writeLong(createBy)
        if(serverStoreyId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(serverStoreyId!!)
        }
        if(lastUploadTime==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(lastUploadTime!!)
        }
        if(deleteTime==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(deleteTime!!)
        }
        // The Boolean is written as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if(delFlag) 1 else 0)
        // writeString accepts null, so these three nullable strings need no presence marker.
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeString(relationUsePlaceId)
    }

    companion object CREATOR : Parcelable.Creator<HtStoreyUseCase> {
        override fun createFromParcel(parcel: Parcel): HtStoreyUseCase {
            // Named arguments are evaluated in the order written here, and that order must match
            // the write order. The non-null strings use !!, so a parcel whose entry for id,
            // usePlaceType, usePlaceId or storeyId is null throws a NullPointerException.
            return HtStoreyUseCase(
                id=parcel.readString()!!,
                serverId = if(parcel.readInt()==0) null else parcel.readLong(),
                usePlaceType = parcel.readString()!!,
                usePlaceId = parcel.readString()!!,
                serverUsePlaceId = if(parcel.readInt()==0) null else parcel.readLong(),
                storeyId = parcel.readString()!!,
                createTime = parcel.readLong(),
                lastUpdateTime = parcel.readLong(),
                createBy = parcel.readLong(),
                serverStoreyId = if(parcel.readInt()==0) null else parcel.readLong(),
                lastUploadTime = if(parcel.readInt()==0) null else parcel.readLong(),
                deleteTime = if(parcel.readInt()==0) null else parcel.readLong(),
                delFlag = parcel.readInt()!=0,
                appTenantId = parcel.readString(),
                appDeptId = parcel.readString(),
                relationUsePlaceId = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<HtStoreyUseCase?> {
            return arrayOfNulls(size)
        }
    }
}
