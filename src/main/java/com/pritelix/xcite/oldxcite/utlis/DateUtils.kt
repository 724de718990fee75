/*
 * Parses and formats dates with fixed US-locale patterns, creating a new SimpleDateFormat on each
 * call so no formatter instance is shared. parseDateOrNull turns any exception into null, while
 * the other parsers let ParseException reach the caller.
 */
package com.pritelix.xcite.oldxcite.utlis

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    const val DEFAULT_DATE_FORMAT: String = "yyyy-MM-dd"
    const val DEFAULT_TIME_FORMAT : String = "HH:mm:ss"
    const val DEFAULT_DATE_TIME_FORMAT : String = "$DEFAULT_DATE_FORMAT $DEFAULT_TIME_FORMAT"

    @Throws(ParseException::class)
    fun parseDate(dateStr: String): Date? {
        return SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.US).parse(dateStr)
    }

    fun parseDateOrNull(dateStr: String): Date? {
        return try {
            SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.US).parse(dateStr)
        }
        catch(ex : Exception) {
            null
        }
    }

    @Throws(ParseException::class)
    fun parseTime(timeStr: String) : Date? {
        // The parsed Date carries the given time on the epoch day, since no date fields are read.
        return SimpleDateFormat(DEFAULT_TIME_FORMAT, Locale.US).parse(timeStr)
    }

    /**
     * Malformed input raises ParseException here too.
     */
    fun parseDateTime(dateTimeStr: String) : Date? {
        return SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT, Locale.US).parse(dateTimeStr)
    }

    fun formatDate(date : Date) : String{
        return SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.US).format(date)
    }
}
