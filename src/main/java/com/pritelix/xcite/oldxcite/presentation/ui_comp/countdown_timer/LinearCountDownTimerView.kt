/*
 * Renders the countdown as one text line built from the base class's split values, with unit words
 * fetched from the application's Localizer. initUI inflates the binding, then launches a
 * main-thread coroutine that fills the four unit strings. populateCountdownValues reads whatever
 * those fields hold when it runs, so ticks before the coroutine completes use their initial
 * values.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.countdown_timer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.pritelix.xcite.databinding.ViewCountdownTimerLinearBinding
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LinearCountDownTimerView : BaseCountDownTimerView {

    private lateinit var binding: ViewCountdownTimerLinearBinding

    private var dayLocalized = ""
    private var hourLocalized = ""
    private var minLocalized = ""
    private var secLocalized = ""

    private var allTime = ""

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
        binding = ViewCountdownTimerLinearBinding.inflate(inflater, this)
        GlobalScope.launch(Dispatchers.Main) {
            // Requires the application context to implement Localizer; otherwise the cast throws
            // inside the coroutine.
            val localizer = context.applicationContext as Localizer
            dayLocalized = localizer.getLocalizedString("day").toString()
            hourLocalized = localizer.getLocalizedString("dealofTheDayHours").toString()
            minLocalized = localizer.getLocalizedString("dealofTheDayMinutes").toString()
            secLocalized = localizer.getLocalizedString("dealofTheDaySeconds").toString()
        }
    }

    override fun populateCountdownValues(values: IntArray) {
        // The line is rebuilt from scratch on every tick. The day part is added only when days are
        // nonzero, so [0, 2, 5, 9] yields "2 hours 5 minutes 9 seconds" in the localized unit
        // words.
        allTime = ""
        if (values[0] != 0) {
            allTime = "${formatNum(values[0])} $dayLocalized "
        }

        allTime += "${formatNum(values[1])} $hourLocalized ${formatNum(values[2])} $minLocalized ${formatNum(values[3])} $secLocalized"

        binding.tvDay.text = allTime
    }

    /**
     * Unlike CountDownTimerView, no zero padding is applied: 5 stays "5".
     */
    private fun formatNum(toFormat: Int): String {
        return toFormat.toString()
    }
}
