/*
 * Converts nullable epoch-millisecond timestamps and Date objects both ways, passing null through.
 */
package com.callador.cs.db.converter

import java.util.Date

object DateConverter {
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
