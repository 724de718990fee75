// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// a numeric range and the view that shows and changes one.
package com.algolia.instantsearch.core.number.range

data class Range<T : Comparable<T>>(val min: T, val max: T)

interface NumberRangeView<T : Comparable<T>> {
    var onRangeChanged: ((Range<T>) -> Unit)?
    fun setRange(range: Range<T>?)
    fun setBounds(bounds: Range<T>?)
}
