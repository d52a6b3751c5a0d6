package com.callador.cs.service

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** e.g. 2024年05月01日 */
    const val FORMAT_YMD_CN = "yyyy年MM月dd日"

    /**
     * Formats epoch milliseconds with the pattern in the device's time zone.
     */
    fun longToString(time: Long, format: String): String {
        return SimpleDateFormat(format, Locale.CHINA).format(Date(time))
    }
}
