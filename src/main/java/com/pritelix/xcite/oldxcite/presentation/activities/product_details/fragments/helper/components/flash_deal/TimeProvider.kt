/*
 * Three helpers read the current moment; two format it as yyyy-MM-dd HH:mm:ss in the Asia/Kuwait
 * zone, and one parses that text back through DateUtils for countdown arithmetic.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.product_details.fragments.helper.components.flash_deal

import com.pritelix.xcite.oldxcite.utlis.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

// Formats the current moment as Kuwait wall-clock time and parses it back through DateUtils.
fun getCurrentTimeWithKuwaitTimeZone(): Long {
    val currentDate = Calendar.getInstance().time
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Kuwait")
    // Parsing this text back through DateUtils, which also parses the deal end times, keeps both
    // values on the same zone handling.
    val convertedDate = simpleDateFormat.format(currentDate.time)
    return DateUtils.parseDateTime(convertedDate)!!.time
}

fun getCurrentTimeAsStringFormat(): String {
    val currentDate = Calendar.getInstance().time
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Kuwait")
    return  simpleDateFormat.format(currentDate)
}

fun getCurrentTimeBasedOnDateFormat(): String {
    val currentDate = Calendar.getInstance().time
    // No time zone is set, so this uses the device default zone rather than Kuwait.
    val simpleDateFormat = SimpleDateFormat("MMMM dd, yyyy hh:mm aa")
return simpleDateFormat.format(currentDate.time)
}
