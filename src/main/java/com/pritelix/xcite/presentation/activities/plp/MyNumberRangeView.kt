/*
 * Shows a number range's bounds in two TextViews. setBounds keeps the bounds and writes min and
 * max as text, e.g. bounds 10..500 show 10 and 500.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.widget.TextView
import com.algolia.instantsearch.core.number.range.NumberRangeView
import com.algolia.instantsearch.core.number.range.Range

class MyNumberRangeView(val minText:TextView,val maxText:TextView) : NumberRangeView<Int> {
    private var bounds: Range<Int>? = null

    override var onRangeChanged: ((Range<Int>) -> Unit)? = null

    override fun setRange(range: Range<Int>?) {
    }

    override fun setBounds(bounds: Range<Int>?) {
        this.bounds = bounds
        minText.text= bounds?.min.toString()
        maxText.text=bounds?.max.toString()
    }
}
