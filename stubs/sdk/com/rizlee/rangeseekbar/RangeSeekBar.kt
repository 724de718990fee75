// Small working replacement for the rizlee RangeSeekBar library (not served by any registry): a
// two-thumb bar (the served Material RangeSlider) that reports the chosen range once the user lets go.
package com.rizlee.rangeseekbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.RangeSlider

class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RangeSlider(context, attrs) {

    interface OnRangeSeekBarPostListener {
        fun onValuesChanged(minValue: Float, maxValue: Float)
        fun onValuesChanged(minValue: Int, maxValue: Int)
    }

    private var listenerPost: OnRangeSeekBarPostListener? = null

    init {
        addOnSliderTouchListener(object : OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) = Unit

            override fun onStopTrackingTouch(slider: RangeSlider) {
                val (min, max) = values.let { it.first() to it.last() }
                listenerPost?.onValuesChanged(min, max)
                listenerPost?.onValuesChanged(min.toInt(), max.toInt())
            }
        })
    }

    fun setListenerPost(listener: OnRangeSeekBarPostListener) {
        listenerPost = listener
    }

    /** Sets the bounds and the step, and selects the whole range. */
    fun setRange(min: Int, max: Int, step: Int) {
        val to = if (max > min) max else min + step
        stepSize = 0f
        valueFrom = minOf(valueFrom, min.toFloat())
        valueTo = to.toFloat()
        valueFrom = min.toFloat()
        values = listOf(min.toFloat(), to.toFloat())
        stepSize = if ((to - min) % step == 0) step.toFloat() else 0f
    }
}
