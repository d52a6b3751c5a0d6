/*
 * Holds the fields of one place record and writes them to a Parcel in a fixed order that the
 * creator must replay exactly. Nullable strings and the string list rely on Parcel's own null
 * encoding. The nullable center and distance each get a 0/1 presence int before their value.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class LuokuangProperties(
    val address: String? = null,
    val categories: List<String>? = null,
    val center: LuoKuangCenter? = null,
    val country: String? = null,
    val country_id: String? = null,
    val county: String? = null,
    val county_id: String? = null,
    val distance: Double? = null,
    val id: String? = null,
    val label: String? = null,
    val name: String? = null,
    val postalcode: String? = null,
    val province: String? = null,
    val province_id: String? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // On the read side, createStringArrayList turns a null list written here back into null.
        parcel.writeStringList(categories)
        // A null center is written as just 0, and otherwise as 1 followed by its two doubles, lat
        // and then lon.
        if (center == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            center.writeToParcel(parcel, flags)
        }
        parcel.writeString(country)
        parcel.writeString(country_id)
        parcel.writeString(county)
        parcel.writeString(county_id)
        // The flag is needed because writeDouble cannot express null, so a distance of 12.5 writes
        // 1 and then 12.5.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(name)
        parcel.writeString(postalcode)
        parcel.writeString(province)
        parcel.writeString(province_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuokuangProperties> {
        override fun createFromParcel(parcel: Parcel): LuokuangProperties {
            // The arguments are positional and must match the write order, since reading a flag
            // int in the wrong slot would misalign every later field.
            return LuokuangProperties(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else LuoKuangCenter.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LuokuangProperties?> {
            return arrayOfNulls(size)
        }
    }

}
