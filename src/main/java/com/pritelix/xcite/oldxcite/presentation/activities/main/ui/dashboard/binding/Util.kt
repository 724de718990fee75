/*
 * Binding adapter that picks the start compound drawable of a LocalizedTextView from a count.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.binding

import androidx.databinding.BindingAdapter
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView

@BindingAdapter("setDrawable")
fun LocalizedTextView.setDrawable(count: Int) {
    // Exactly zero shows ic_alarm; any other count, negatives included, shows ic_alarm_new.
    if (count == 0) {
        this.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alarm, 0, 0, 0)
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alarm_new, 0, 0, 0)
    }
}
