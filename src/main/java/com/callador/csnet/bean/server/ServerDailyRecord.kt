/*
 * Carries one daily record, with optional weather, address, detail and photo lists, between
 * Android components as a Parcelable. writeToParcel writes the fields in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together or
 * every later read shifts. Each nullable number, nested object and list is preceded by an int
 * flag, 0 for null and 1 for present, while strings rely on the null handling of writeString and
 * readString.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable

/**
 * Only createBy, terminalDailyRecordId and the two terminal time fields have no default; every
 * other property defaults to null, so the parcel format has to carry null for each of them.
 */
data class ServerDailyRecord(

    var createBy: String,

    var id: Long? = null,

    var terminalDailyRecordId: String,

    var weatherId: Long? = null,

    var weatherInfo: ServerWeatherInfo? = null,

    var terminalWeatherId: String? = null,

    var addressId: Long? = null,

    var addressInfo: ServerAddressInfo? = null,

    var terminalAddressId: String? = null,

    var delFlag: String? = null,

    var htDailyRecordDetailList: List<ServerDailyRecordDetail>? = null,

    var htPhotoUseCaseList: List<ServerPhotoUseCase>? = null,

    var terminalCreateTime: Long,

    var terminalUpdateTime: Long,

    var tenantId: String? = null,

    var deptId: String? = null,
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        // writeLong cannot carry null, so a lone 0 flag stands for a null id and a 1 flag is
        // followed by the value; createFromParcel tests the same flag before reading a long.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(terminalDailyRecordId)
        if (weatherId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(weatherId!!)
        }
        if (weatherInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are written inline after the flag, with no length or class name,
            // so ServerWeatherInfo.CREATOR must read back exactly what this writes.
            weatherInfo?.writeToParcel(parcel, flags)
        }
        parcel.writeString(terminalWeatherId)
        if (addressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(addressId!!)
        }
        if (addressInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addressInfo?.writeToParcel(parcel, flags)
        }
        parcel.writeString(terminalAddressId)
        parcel.writeString(delFlag)
        // A list is written as the presence flag, then its size, then each element in order. With
        // two details the stream holds 1, 2 and then two detail records. An empty list gives 1, 0
        // and reads back as an empty list, not as null.
        if (htDailyRecordDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(htDailyRecordDetailList!!.size)
            for (sdrd in htDailyRecordDetailList!!){
                sdrd.writeToParcel(parcel, flags)
            }
        }
        if (htPhotoUseCaseList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(htPhotoUseCaseList!!.size)
            for (spuc in htPhotoUseCaseList!!){
                spuc.writeToParcel(parcel, flags)
            }
        }
        // Both timestamps are non-null, so they go out as plain longs with no flag.
        parcel.writeLong(terminalCreateTime)
        parcel.writeLong(terminalUpdateTime)
        parcel.writeString(tenantId)
        parcel.writeString(deptId)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerDailyRecord> {
        override fun createFromParcel(parcel: Parcel): ServerDailyRecord {
            // The !! makes a null createBy in the parcel throw a NullPointerException, because the
            // property cannot hold null.
            val createBy= parcel.readString()!!
            val id: Long? = if (parcel.readInt()==0) null else parcel.readLong()
            val terminalDailyRecordId= parcel.readString()!!
            val weatherId: Long? = if (parcel.readInt()==0) null else parcel.readLong()
            val weatherInfo: ServerWeatherInfo? = if (parcel.readInt()==0) null else ServerWeatherInfo.CREATOR.createFromParcel(parcel)
            val terminalWeatherId: String? = parcel.readString()
            val addressId: Long? = if (parcel.readInt()==0) null else parcel.readLong()
            val addressInfo: ServerAddressInfo? = if (parcel.readInt()==0) null else ServerAddressInfo.CREATOR.createFromParcel(parcel)
            val terminalAddressId: String? = parcel.readString()
            val delFlag: String? = parcel.readString()
            // After a 1 flag, the length is read and the element CREATOR is called once per entry
            // into a presized ArrayList, mirroring the write loop.
            val htDailyRecordDetailList: List<ServerDailyRecordDetail>? = if (parcel.readInt()==0) null else {
                val length = parcel.readInt()
                val list = ArrayList<ServerDailyRecordDetail>(length)
                for (i in 0 until length){
                    list.add(ServerDailyRecordDetail.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val htPhotoUseCaseList: List<ServerPhotoUseCase>? = if (parcel.readInt()==0) null else {
                val length = parcel.readInt()
                val list = ArrayList<ServerPhotoUseCase>(length)
                for (i in 0 until length){
                    list.add(ServerPhotoUseCase.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val terminalCreateTime = parcel.readLong()
            val terminalUpdateTime = parcel.readLong()
            val tenantId= parcel.readString()
            val deptId= parcel.readString()
            return ServerDailyRecord(
                createBy, id, terminalDailyRecordId, weatherId, weatherInfo, terminalWeatherId,
                addressId, addressInfo, terminalAddressId, delFlag, htDailyRecordDetailList,
                htPhotoUseCaseList, terminalCreateTime, terminalUpdateTime, tenantId, deptId
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ServerDailyRecord?> {
            return arrayOfNulls(size)
        }
    }
}
