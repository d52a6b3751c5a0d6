/*
 * Holds string key constants; passing the same string to LiveDataBus.with returns the same shared
 * channel.
 */
package com.callador.cs.event

object LiveDataConstant {
    const val LOCAL_LOCATION = "local_location"
    const val UPDATE_DB_DATA_TO_USER = "update_db_data_to_user"
    const val UPDATE_RECORD = "update_record"
    const val UPDATE_FORM = "update_form"
    const val UPDATE_GALLERY = "update_gallery"
}
