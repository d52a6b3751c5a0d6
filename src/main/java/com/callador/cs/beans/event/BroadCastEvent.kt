/*
 * Four string constants name the update kinds: form, photo, record and water mark.
 */
package com.callador.cs.beans.event

object BroadCastEvent {
    const val UPDATE_FORM = "update_form"
    const val UPDATE_PHOTO = "update_photo"
    const val UPDATE_RECORD = "update_record"
    const val UPDATE_WATER_MARK = "update_water_mark"
}
