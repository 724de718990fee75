/*
 * Binding adapter for the fdEndTime attribute that starts a CountDownTimerView counting down to a
 * flash-deal end time.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.product_details.fragments.helper.components.flash_deal

import androidx.databinding.BindingAdapter

import com.pritelix.xcite.oldxcite.presentation.ui_comp.countdown_timer.CountDownTimerView
import com.pritelix.xcite.oldxcite.utlis.DateUtils

@BindingAdapter("fdEndTime")
fun CountDownTimerView.bindFlashDeal(endTime: String?) {
    val currentTimeWithKuwaitTimeZone = getCurrentTimeWithKuwaitTimeZone()
    // A null or unparseable end time leaves the timer untouched, and an end time already passed
    // gives countDown a negative duration.
    endTime?.let {
        DateUtils.parseDateTime(it)?.let { calenderDate ->
            countDown(calenderDate.time - currentTimeWithKuwaitTimeZone)
        }
    }
}
