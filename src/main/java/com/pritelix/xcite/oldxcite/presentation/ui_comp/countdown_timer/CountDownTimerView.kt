/*
 * Inflates a view-bound layout into itself and shows the base class's split countdown as two-digit
 * fields. It hides the day value, its label and the first colon while the day count is zero.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.countdown_timer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.pritelix.xcite.databinding.ViewCountdownTimerBinding

class CountDownTimerView : BaseCountDownTimerView {

    private lateinit var binding: ViewCountdownTimerBinding

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUI()
    }

    private fun initUI() {
        val inflater = LayoutInflater.from(context)
        binding = ViewCountdownTimerBinding.inflate(inflater, this)
    }

    override fun populateCountdownValues(values: IntArray) {
        // For example, [0, 5, 3, 9] leaves only 05, 03 and 09 visible for hours, minutes and
        // seconds.
        binding.tvDay.visibility = if (values[0] == 0) View.GONE else View.VISIBLE
        binding.tvDayLabel.visibility = if (values[0] == 0) View.GONE else View.VISIBLE

        binding.tvColon1.visibility = if (values[0] == 0) View.GONE else View.VISIBLE

        binding.tvDay.text = formatNum(values[0])
        binding.tvHour.text = formatNum(values[1])
        binding.tvMin.text = formatNum(values[2])
        binding.tvSec.text = formatNum(values[3])
    }

    /**
     * Pads single digits with a leading zero, so 7 becomes "07" while 12 stays "12".
     */
    private fun formatNum(toFormat: Int): String {
        return if (toFormat < 10) {
            "0$toFormat"
        } else toFormat.toString()

    }
}
