/*
 * Adapts a two-thumb Material RangeSlider and its min/max labels to InstantSearch's integer
 * NumberRangeView. Ranges and bounds from the filter arrive through setRange and setBounds and are
 * turned into float slider values. Each slider change becomes an integer Range again, is shown in
 * the labels and is passed to onRangeChanged. The slider and the labels are nullable, so any that
 * are absent are skipped.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.util.Log
import android.widget.TextView
import com.algolia.instantsearch.core.number.range.NumberRangeView
import com.algolia.instantsearch.core.number.range.Range
import com.google.android.material.slider.RangeSlider

class RangeSliderView(
    private val slider: RangeSlider?,
    val minText: TextView?,
    val maxText: TextView?
) : NumberRangeView<Int> {

    /**
     * The event to listen to o notify [NumberRangePresenter] about
     * range changes.
     */
    override var onRangeChanged: ((Range<Int>) -> Unit)? = null

    init {
        // fromUser is ignored, so every change the slider reports is forwarded.
        slider?.addOnChangeListener { slider, value, fromUser ->
            onSliderChanged(slider)
        }
    }

    private fun onSliderChanged(slider: RangeSlider) {
        Log.i("changed: ", "yes")
        val values = slider.values
        Log.i("values: ", toRange(values).toString())
        minText?.text = toRange(slider.values).min.toString()
        maxText?.text = toRange(slider.values).max.toString()
        // Stays null until a connector sets it, so earlier changes only update the labels.
        onRangeChanged?.invoke(toRange(slider.values))
    }

    /**
     * Display facet [range].
     */
    override fun setRange(range: Range<Int>?) {
        // A null range leaves the slider and labels unchanged.
        if (range != null) {
            slider?.values = toValues(range)
            minText?.text = range.min.toString()
            maxText?.text = range.max.toString()
        }
    }

    override fun setBounds(bounds: Range<Int>?) {
        if (bounds != null) {
            slider?.valueFrom = bounds.min.toFloat()
            slider?.valueTo = bounds.max.toFloat()
            minText?.text = bounds.min.toString()
            maxText?.text = bounds.max.toString()
        }
    }

    /**
     * Truncates toward zero, e.g. [12.7f, 499.9f] gives Range(12, 499); fewer than two values
     * throws.
     */
    private fun toRange(values: List<Float>): Range<Int> = Range(
        values[0].toInt(),
        values[1].toInt()
    )

    private fun toValues(range: Range<Int>): List<Float> = listOf(
        range.min.toFloat(),
        range.max.toFloat()
    )
}
