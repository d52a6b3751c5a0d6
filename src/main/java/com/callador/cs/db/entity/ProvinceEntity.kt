/*
 * Stores one row of the province_entity table through Room and is also Parcelable. writeToParcel
 * and CREATOR.createFromParcel handle id, the two strings and sort in the same order.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "province_entity")
data class ProvinceEntity(
    //id
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "province_name") val provinceName: String,
    @ColumnInfo(name = "province_code") val provinceCode: String,
    @ColumnInfo(name = "sorts") val sort: Int
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(provinceName)
        parcel.writeString(provinceCode)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProvinceEntity> {
        override fun createFromParcel(parcel: Parcel): ProvinceEntity {
            // The two !! calls throw if the parcel holds null there, which writeToParcel never
            // writes because both names are non-null.
            return ProvinceEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProvinceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
