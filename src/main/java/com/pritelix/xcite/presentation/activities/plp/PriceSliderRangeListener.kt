/*
 * Turns seek bar moves into a price filter on the search. Each callback pushes the new values into
 * the RangeSliderView and makes sure it is connected to the adapter's range. The Int callback also
 * stores the range on the app state and builds a numeric "price" group on the configured
 * attribute. It merges that group into the shared map and connects the searcher to a fresh
 * FilterState.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.util.Log
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.number.range.Range
import com.algolia.instantsearch.filter.range.connectView
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.filters
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.rizlee.rangeseekbar.RangeSeekBar
import com.pritelix.xcite.presentation.activities.MainActivity
import kotlin.jvm.internal.Ref

internal class PriceSliderRangeListener(
    private val priceRangeSlider: RangeSliderView,
    private val adapter: SingelFilterAdapter,
    private val group: Ref.ObjectRef<Map<FilterGroupID, Set<Filter>>>
) : RangeSeekBar.OnRangeSeekBarPostListener {

    /**
     * Reused across callbacks; a new connection is made only when this is null or no longer
     * connected.
     */
    private var viewConnection: Connection? = null
    /**
     * Points to the latest filter state connection so it can be disconnected before the next one
     * is made.
     */
    private var filterStateConnection: Connection? = null

    private fun connectViewOnce() {
        if (viewConnection?.isConnected != true) {
            viewConnection = adapter.range.connectView(priceRangeSlider).also { adapter.connection += it }
        }
    }

    /**
     * The Float callback updates only the view and adds no filter.
     */
    override fun onValuesChanged(minValue: Float, maxValue: Float) {
        priceRangeSlider.setRange(Range(minValue.toInt(), maxValue.toInt()))
        Log.d("priceRangeSlider1", "$minValue...$maxValue")
        connectViewOnce()
    }

    override fun onValuesChanged(minValue: Int, maxValue: Int) {
        priceRangeSlider.setRange(Range(minValue, maxValue))
        Log.d("priceRangeSlider2", "$minValue...$maxValue")
        connectViewOnce()

        val minMaxAttribute = Attribute(MainActivity.appState.price_filter_attribute)

        adapter.appState.initialRange = minValue..maxValue

        // The same group ID is used on every call.
        val baseFilterGroup = FilterGroupID("price", FilterOperator.Or)

        // Price group built from the range just stored on the app state
        val filters = filters {
            group(baseFilterGroup, setOf(Filter.Numeric(minMaxAttribute, adapter.appState.initialRange)))
        }

        // On a key clash the right-hand map wins, so moving 100..500 and then 200..400 leaves one
        // price group holding 200..400.
        group.element = group.element + filters

        val filterState = FilterState(group.element)

        filterStateConnection?.disconnect()
        filterStateConnection = adapter.searcher.connectFilterState(filterState).also { adapter.connection += it }
    }
}
