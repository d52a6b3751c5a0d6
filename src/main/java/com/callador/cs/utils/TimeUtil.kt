/*
 * Formats time values as text: millisecond durations as zero-padded hours, minutes and seconds,
 * and epoch instants as Chinese weekday names or dates in a given pattern.
 */
package com.callador.cs.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

object TimeUtil {

    fun formatHMS(millis:Long):String {
        // Rounds to whole seconds first, so 3,725,400 ms becomes 3725 s, giving 1 hour, 2 minutes,
        // 5 seconds and "01:02:05"; hours are not wrapped at 24.
        val totalSec = (millis/1000f).roundToInt()
        val hour = totalSec/ 60 / 60
        val minute = totalSec / 60 % 60
        val second = totalSec % 60
        val hourStr = if (hour < 10)"0$hour" else hour
        val minuteStr = if (minute < 10)"0$minute" else minute
        val secondStr = if (second < 10)"0$second" else second
        return "$hourStr:$minuteStr:$secondStr"
    }

    fun getWeekDay(seconds: Long) :String {
        val date = Date(seconds)
        val sdf = Calendar.getInstance()
        sdf.time = date
        var weekDay = ""
        // Calendar numbers days from 1 for Sunday to 7 for Saturday in the default time zone; Date
        // reads the argument as epoch milliseconds.
        val dayForWeek = sdf[Calendar.DAY_OF_WEEK]
        if (dayForWeek == 1) {
            weekDay += "星期日"
        }
        if (dayForWeek == 2) {
            weekDay += "星期一"
        }
        if (dayForWeek == 3) {
            weekDay += "星期二"
        }
        if (dayForWeek == 4) {
            weekDay += "星期三"
        }
        if (dayForWeek == 5) {
            weekDay += "星期四"
        }
        if (dayForWeek == 6) {
            weekDay += "星期五"
        }
        if (dayForWeek == 7) {
            weekDay += "星期六"
        }
        return weekDay
    }

    fun getDateToString(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        // A new formatter is built on each call and uses the default time zone.
        val format = SimpleDateFormat(pattern, Locale.CHINA)
        return format.format(date)
    }
}
