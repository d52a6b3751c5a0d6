/*
 * Describes one photo by id and local file path, with an optional remote URL, capture and import
 * times, a related key, weather, watermark and edit details. Instances pass through an Android
 * Parcel. writeToParcel emits the fields in a fixed order, and the CREATOR reads them back in that
 * same order, so both must change together. Each nullable number and nested object is preceded by
 * an int presence flag of 0 or 1.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.io.File

data class PhotoInfo(
    val id: String,
    var localPath: String,
    var remotePhotoUrl: String? = null,
    /**
     * 拍摄图片的时间
     */
    val photographTime: Long? = null,
    /**
     * 记录图片导入或采集的时间
     */
    var importTime: Long? = null,
    var relatedQiNiuKey: String? = null,
    var weather: CsWeather? = null,
    var watermark: WaterMarkInfo2? = null,
    var imageEditedInfo: ImageEditedInfo? = null,
) : Parcelable {
    /**
     * Returns the local file's modification time in epoch milliseconds. File.lastModified gives 0
     * instead of throwing when the file is missing, so the current-time fallback only covers
     * exceptions such as a denied security check.
     */
    fun getLastModifyTime(): Long {
        return try {
            val photoFile = File(localPath)
            photoFile.lastModified()
        } catch (ignore: Exception) {
            System.currentTimeMillis()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoInfo> = object : Parcelable.Creator<PhotoInfo> {
            override fun createFromParcel(parcel: Parcel): PhotoInfo {
                // Kotlin evaluates arguments left to right, which keeps the reads in write order.
                // photographTime and importTime sit in their own positions, so the unnamed
                // arguments after them still line up with the constructor.
                return PhotoInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    photographTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                    importTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CsWeather.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<WaterMarkInfo2>().createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else ImageEditedInfo.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<PhotoInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each nullable value writes 0 alone, or 1 followed by the value. For example, importTime =
     * 1700 writes 1 then 1700, while a null importTime writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(localPath)
        parcel.writeString(remotePhotoUrl)
        if (photographTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(photographTime)
        }
        if (importTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(importTime!!)
        }
        parcel.writeString(relatedQiNiuKey)
        if (weather == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            weather!!.writeToParcel(parcel, flags)
        }
        if (watermark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            watermark!!.writeToParcel(parcel, flags)
        }
        if (imageEditedInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageEditedInfo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
