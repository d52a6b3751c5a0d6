/*
 * Wraps one properties record for Parcel transport and adds no bytes of its own, so its parcel
 * form is exactly the properties' form.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class LuoKuangAddress(
    val properties: LuokuangProperties
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No flag or length is written, so reading must go straight to the properties creator.
        properties.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuoKuangAddress> {
        override fun createFromParcel(parcel: Parcel): LuoKuangAddress {
            return LuoKuangAddress(
                LuokuangProperties.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LuoKuangAddress?> {
            return arrayOfNulls(size)
        }
    }

}
