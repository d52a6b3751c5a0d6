package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

data class HtStoreyUseCase(
    var id:String,
    var serverId:Long?=null,
    var usePlaceType:String,
    var usePlaceId:String,
    var serverUsePlaceId:Long?=null,
    var storeyId:String,
    var createTime:Long,
    var lastUpdateTime:Long,
    var createBy:Long=0L,
    var serverStoreyId:Long?=null,
    var lastUploadTime:Long?=null,
    var deleteTime:Long?=null,
    var delFlag:Boolean=false,
    var appTenantId:String?=null,
    var appDeptId:String?=null,
    /**
     * 关联居所
     */
    var relationUsePlaceId:String?=null
):Parcelable{
    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written with no names, so this order must match createFromParcel exactly; adding
     * or moving a field in only one of the two shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A nullable Long is written as an int marker, 0 for null and 1 for present, followed by
        // the long only when present, so null costs no long slot.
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
        // Any nonzero int reads back as true.
        parcel.writeInt(if(delFlag) 1 else 0)
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeString(relationUsePlaceId)
    }

    companion object CREATOR : Parcelable.Creator<HtStoreyUseCase> {
        /**
         * Each marker is read before its long, and a long is read only when the marker is nonzero,
         * which keeps the reads aligned with the writes.
         */
        override fun createFromParcel(parcel: Parcel): HtStoreyUseCase {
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

        override fun newArray(size: Int): Array<HtStoreyUseCase?> {
            return arrayOfNulls(size)
        }
    }
}
