/*
 * Holds one watermark configuration record and moves it across Android process or component
 * boundaries through a hand-written Parcelable implementation. writeToParcel emits the fields in a
 * fixed sequence and CREATOR.createFromParcel reads them back in exactly that sequence, so adding,
 * removing or reordering a field must be done identically in both places. Nullable Long and list
 * values carry a leading 0/1 presence flag, while nested detail entries are delegated to
 * ServerWatermarkDetail's own write and CREATOR.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable

/**
 * Constructor parameters are passed positionally by createFromParcel, so their order must stay
 * aligned with the call at the bottom of CREATOR.
 */
data class ServerWatermarkInfo(
    var createBy: String,
    var id: Long? = null,
    var terminalWatermarkId: String,
    var isCustomConfig: String? = null,
    var logoUrl: String? = null,
    var watermarkSwitch: String,
    var watermarkLocation: Int,
    var time: String? = null,
    var weather: String? = null,
    var workArea: String? = null,
    var workContent: String? = null,
    var address: String? = null,
    var timeSwitch: String? = null,
    var weatherSwitch: String? = null,
    var workAreaSwitch: String? = null,
    var workContentSwitch: String? = null,
    var addressSwitch: String? = null,
    var terminalCreateTime: Long,
    var terminalUpdateTime: Long,
    var htWatermarkDetailList: MutableList<ServerWatermarkDetail>? = null,
    var tenantId: String? = null,
    var deptId: String? = null,
) : Parcelable {

    /**
     * Each write here pairs one-to-one with a read in createFromParcel; a mismatch shifts every
     * later value and corrupts the decoded object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(createBy)
        // writeLong has no null form, so a flag precedes it, e.g. id 42 writes 1 then 42, while
        // null writes only 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }

        dest.writeString(terminalWatermarkId)
        dest.writeString(isCustomConfig)
        dest.writeString(logoUrl)
        dest.writeString(watermarkSwitch)
        dest.writeInt(watermarkLocation)
        dest.writeString(time)
        dest.writeString(weather)
        dest.writeString(workArea)
        dest.writeString(workContent)
        dest.writeString(address)
        dest.writeString(timeSwitch)
        dest.writeString(weatherSwitch)
        dest.writeString(workAreaSwitch)
        dest.writeString(workContentSwitch)
        dest.writeString(addressSwitch)

        // Written as raw longs with no flag because these two fields are non-null.
        dest.writeLong(terminalCreateTime)
        dest.writeLong(terminalUpdateTime)


        // Layout is flag, then count, then each element, e.g. two details write 1, 2, followed by
        // both entries' fields; an empty list writes 1, 0 and reads back as an empty list rather
        // than null.
        if (htWatermarkDetailList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(htWatermarkDetailList!!.size)
            htWatermarkDetailList?.forEach { it.writeToParcel(dest, flags) }
        }

        dest.writeString(tenantId)
        dest.writeString(deptId)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android locates a Parcelable's factory through a static field of that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<ServerWatermarkInfo> {
        override fun createFromParcel(parcel: Parcel): ServerWatermarkInfo {

            // Non-null fields are asserted with !!, so a parcel holding null at this position
            // throws instead of building the object.
            val createBy = parcel.readString()!!
            val idSize = parcel.readInt()
            // Only reads the long when the flag is nonzero, mirroring the branch in writeToParcel.
            val id = if (idSize == 0) null else parcel.readLong()

            val terminalWatermarkId = parcel.readString()!!
            val isCustomConfig = parcel.readString()
            val logoUrl = parcel.readString()
            val watermarkSwitch = parcel.readString()!!
            val watermarkLocation = parcel.readInt()
            val time = parcel.readString()
            val weather = parcel.readString()
            val workArea = parcel.readString()
            val workContent = parcel.readString()
            val address = parcel.readString()
            val timeSwitch = parcel.readString()
            val weatherSwitch = parcel.readString()
            val workAreaSwitch = parcel.readString()
            val workContentSwitch = parcel.readString()
            val addressSwitch = parcel.readString()
            val terminalCreateTime = parcel.readLong()
            val terminalUpdateTime = parcel.readLong()

            // A flag of 0 yields null; any other value reads a count and that many detail entries.
            val htWatermarkDetailList = if(parcel.readInt() == 0){
                null
            } else {
                val size = parcel.readInt()
                val list = mutableListOf<ServerWatermarkDetail>()
                for (i in 0 until size){
                    // Reads through the detail type's own CREATOR, which must consume exactly what
                    // its writeToParcel wrote, or tenantId and deptId below misalign.
                    val ele = ServerWatermarkDetail.CREATOR.createFromParcel(parcel)
                    list.add(ele)
                }
                list
            }

            val tenantId = parcel.readString()
            val deptId = parcel.readString()


            return ServerWatermarkInfo(
                createBy,
                id,
                terminalWatermarkId,
                isCustomConfig,
                logoUrl,
                watermarkSwitch,
                watermarkLocation,
                time,
                weather,
                workArea,
                workContent,
                address,
                timeSwitch,
                weatherSwitch,
                workAreaSwitch,
                workContentSwitch,
                addressSwitch,
                terminalCreateTime,
                terminalUpdateTime,
                htWatermarkDetailList,
                tenantId,
                deptId,
            )
        }

        /**
         * Used by the framework when unparcelling arrays; slots start as null.
         */
        override fun newArray(size: Int): Array<ServerWatermarkInfo?> {
            return arrayOfNulls(size)
        }
    }

}
