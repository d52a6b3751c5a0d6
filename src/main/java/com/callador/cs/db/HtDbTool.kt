package com.callador.cs.db

/**
 * Table names of the old database (handy-tools.db), as its DAOs and entities use them.
 */
object HtDbTool {
    object DbTables {
        const val TABLE_NAME_HT_ADDRESS_LONG_TEXT = "ht_address_info"
        const val TABLE_NAME_HT_DAILY_RECORD = "ht_daily_record"
        const val TABLE_NAME_HT_DAILY_RECORD_DETAIL = "ht_daily_record_detail"
        const val TABLE_NAME_HT_FORM_CONFIG_RECORD = "ht_form_config_record"
        const val TABLE_NAME_HT_FORM_RECORD = "ht_form_record"
        const val TABLE_NAME_HT_PHOTO_ALBUM = "ht_photo_album"
        const val TABLE_NAME_HT_PHOTO_USE_CASE = "ht_photo_use_case"
        const val TABLE_NAME_HT_TAG_INFO = "ht_tag_info"
        const val TABLE_NAME_HT_TAG_USE_CASE = "ht_tag_use_case"
        const val TABLE_NAME_HT_WATERMARK_DETAIL = "ht_watermark_detail"
        const val TABLE_NAME_HT_WATERMARK_INFO = "ht_watermark_info"
        const val TABLE_NAME_HT_WEATHER_INFO = "ht_weather_info"
    }
}
