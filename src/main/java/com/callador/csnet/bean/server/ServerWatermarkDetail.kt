/*
 * Lets a watermark detail record, with its ids, labels, timestamps and optional address and
 * weather objects, travel through an Android Parcel. writeToParcel writes every constructor field
 * in constructor order. Creator.createFromParcel reads them back in exactly that order, so the two
 * methods must change together. Nullable Long ids and the nested objects are each written behind a
 * 0/1 presence flag. Strings rely on Parcel's own null handling.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable

data class ServerWatermarkDetail(
        var createBy: String,
        var id: Long? = null,
        var terminalWatermarkDetailId: String,
        var watermarkId: Long? = null,
        var terminalWatermarkId: String,
        var terminalFileName: String? = null,
        var partType: String,
        var switchStatus: Int,
        var labelName: String? = null,  //标签名称
        var content: String? = null,
        var weatherId: Long? = null,
        var terminalWeatherId: String? = null,
        var addressId: Long? = null,
        var terminalAddressId: String? = null,
        var customTypeId: Long? = null,
        var terminalCreateTime: Long,  //创建时间
        var terminalUpdateTime: Long,  //更新时间
        var htAddressInfo: ServerAddressInfo? = null,
        var htWeatherInfo: ServerWeatherInfo? = null,
        var tenantId: String? = null,
        var deptId: String? = null
) : Parcelable {

    /**
     * Each write here must line up one-to-one with a read in createFromParcel. Adding, removing or
     * reordering a field on only one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        // The flag lets the reader know how many values follow. For example, id = null writes only
        // 0, while id = 42 writes 1 and then 42, so the reader consumes one slot or two.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(terminalWatermarkDetailId)
        if (watermarkId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(watermarkId!!)
        }
        parcel.writeString(terminalWatermarkId)
        // writeString accepts null directly, so nullable strings need no separate flag.
        parcel.writeString(terminalFileName)
        parcel.writeString(partType)
        // switchStatus is a non-null Int, so it is written without a flag.
        parcel.writeInt(switchStatus)
        parcel.writeString(labelName)
        parcel.writeString(content)
        if (weatherId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(weatherId!!)
        }
        parcel.writeString(terminalWeatherId)
        if (addressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(addressId!!)
        }
        parcel.writeString(terminalAddressId)
        if (customTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customTypeId!!)
        }
        parcel.writeLong(terminalCreateTime)
        parcel.writeLong(terminalUpdateTime)
        // A nested object writes its own fields into this same parcel after the flag. The reader
        // hands the parcel to that type's CREATOR at the matching position.
        if (htAddressInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            htAddressInfo!!.writeToParcel(parcel, flags)
        }
        if (htWeatherInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            htWeatherInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(tenantId)
        parcel.writeString(deptId)
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServerWatermarkDetail> {
        /**
         * The reads follow writeToParcel's order. The !! on createBy, terminalWatermarkDetailId,
         * terminalWatermarkId and partType throws if the parcel holds null at those positions.
         */
        override fun createFromParcel(parcel: Parcel): ServerWatermarkDetail {
            return ServerWatermarkDetail(
                    parcel.readString()!!,  //createBy
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,//partType
                    parcel.readInt(),//switchStatus
                    parcel.readString(),//labelName
                    parcel.readString(),//content
                    if (parcel.readInt() == 0) null else parcel.readLong(),//weatherId
                    parcel.readString(),//terminalWeatherId
                    if (parcel.readInt() == 0) null else parcel.readLong(),//addressId
                    parcel.readString(),//terminalAddressId
                    if (parcel.readInt() == 0) null else parcel.readLong(),//customTypeId
                    parcel.readLong(),//terminalCreateTime
                    parcel.readLong(),//terminalUpdateTime
                    if (parcel.readInt() == 0) null else ServerAddressInfo.CREATOR.createFromParcel(parcel),//htAddressInfo
                    if (parcel.readInt() == 0) null else ServerWeatherInfo.CREATOR.createFromParcel(parcel),//htWeatherInfo
                    parcel.readString(),//tenantId
                    parcel.readString()//deptId
            )
        }

        /**
         * The array starts filled with nulls. Callers fill it.
         */
        override fun newArray(size: Int): Array<ServerWatermarkDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerWatermarkDetail> = Creator()
    }
}
