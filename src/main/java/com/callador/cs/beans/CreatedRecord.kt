/*
 * Models a record as an id plus a list of entries (audio path, transform text, image paths, text),
 * with optional weather and location, all passable through an Android Parcel. The outer
 * writeToParcel writes the id, the list size, each PerRecord inline, then a 0/1 presence flag
 * before weather and before location. The outer Creator reads everything back in that exact order,
 * so both sides must change together.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable
import com.callador.cs.db.entity.CsLocation

data class CreatedRecord(
    val id: Long,
    val recordList: MutableList<PerRecord> = mutableListOf(),
    var weather: CsWeather? = null,
    var location: CsLocation? = null
) : Parcelable {

    /**
     * One entry of a record; type defaults to 2 and every other field may be null.
     */
    data class PerRecord(
        val type: Int = 2,//语音，文字等类型
        var audioPath: String? = null,
        var transform: String? = null,//音频的转化
        var picPathList: MutableList<String>? = null,//图片
        var txt: String? = null,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PerRecord) return false

            if (type != other.type) return false
            if (audioPath != other.audioPath) return false
            if (transform != other.transform) return false
            if (picPathList != other.picPathList) return false
            if (txt != other.txt) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type
            result = 31 * result + (audioPath?.hashCode() ?: 0)
            result = 31 * result + (transform?.hashCode() ?: 0)
            result = 31 * result + (picPathList?.hashCode() ?: 0)
            result = 31 * result + (txt?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PerRecord(type=$type, audioPath=$audioPath, transform=$transform, picPathList=$picPathList, txt=$txt)"
        }


        /**
         * This field order is the read order in Creator.createFromParcel. A null picPathList is
         * written as length -1 and read back as null by createStringArrayList.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeString(audioPath)
            parcel.writeString(transform)
            parcel.writeStringList(picPathList)
            parcel.writeString(txt)
        }

        class Creator : Parcelable.Creator<PerRecord> {
            override fun createFromParcel(parcel: Parcel): PerRecord {
                return PerRecord(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PerRecord?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PerRecord> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout example: id 7, two entries, no weather and a location give long 7, int 2, two
     * PerRecord blocks, int 0, int 1, then the location's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The count goes first so the reader knows how many PerRecord blocks follow.
        val size = recordList.size
        parcel.writeInt(size)
        for (ch in recordList) {
            ch.writeToParcel(parcel, flags)
        }
        // The 0/1 flag tells the reader whether a weather block follows; without it, a null could
        // not be told apart from the next field.
        weather.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        location.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CreatedRecord> {
        override fun createFromParcel(parcel: Parcel): CreatedRecord {
            val id = parcel.readLong()
            val size = parcel.readInt()
            // Capacity comes from the written count, and the loop reads exactly that many entries
            // before the flags.
            val recordList = ArrayList<PerRecord>(size)
            for (i in 0 until size) {
                recordList.add(PerRecord.CREATOR.createFromParcel(parcel))
            }
            // Weather must be read before location, matching the write order.
            val weather = if (parcel.readInt() == 0) null else CsWeather.CREATOR.createFromParcel(parcel)
            val location = if (parcel.readInt() == 0) null else CsLocation.CREATOR.createFromParcel(parcel)
            return CreatedRecord(id, recordList, weather, location)
        }

        override fun newArray(size: Int): Array<CreatedRecord?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only id is compared, so two records with the same id but different lists, weather or
     * location are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CreatedRecord
        return id == other.id
    }

    /**
     * Hashes the id alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "CreatedRecord(id=$id, recordList=$recordList, weather=$weather, location=$location)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatedRecord> = Creator()
    }

}
