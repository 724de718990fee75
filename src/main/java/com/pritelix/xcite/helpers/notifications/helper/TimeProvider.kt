/*
 * Three helpers that read the current clock and return it as text or milliseconds. The first two
 * fix the zone to Asia/Kuwait, and the third uses the device's default zone and locale.
 */
package com.pritelix.xcite.helpers.notifications.helper

import com.pritelix.xcite.oldxcite.utlis.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

fun getCurrentTimeWithKuwaitTimeZone(): Long {
    val c = Calendar.getInstance()
    val time = c.time
    val standardDateString =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    standardDateString.timeZone = TimeZone.getTimeZone("Asia/Kuwait")
    // Formats the instant as Kuwait wall-clock text. The milliseconds returned depend on how
    // DateUtils.parseDateTime reads that text back, and the !! throws if it returns null.
    val newConvertedDate = standardDateString.format(time.time)
    return DateUtils.parseDateTime(
        newConvertedDate
    )!!.time
}

fun getCurrentTimeAsStringFormat(): String {
    val c = Calendar.getInstance()
    val time = c.time
    val standardDateString =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    standardDateString.timeZone = TimeZone.getTimeZone("Asia/Kuwait")
    return standardDateString.format(time)
}


fun getCurrentTimeBasedOnDateFormat(): String {
    val c = Calendar.getInstance()
    val time = c.time
    val standardDateString =
        SimpleDateFormat("MMMM dd, yyyy hh:mm aa")
    return standardDateString.format(time.time)
}
