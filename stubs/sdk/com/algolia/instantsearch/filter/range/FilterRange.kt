// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// a numeric range filter (e.g. a price slider): the chosen range becomes a numeric filter of the
// filter state, and the bounds can follow the facet stats of the searcher's responses.
package com.algolia.instantsearch.filter.range

import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.connectionOf
import com.algolia.instantsearch.core.number.range.NumberRangeView
import com.algolia.instantsearch.core.number.range.Range
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.Filters
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import kotlin.reflect.KClass

class FilterRangeViewModel<T>(range: Range<T>? = null, bounds: Range<T>? = null) where T : Number, T : Comparable<T> {
    val range = SubscriptionValue(range)
    val bounds = SubscriptionValue(bounds)
    /** A range the user chose. */
    val eventRange = com.algolia.instantsearch.core.SubscriptionEvent<Range<T>>()
}

class FilterRangeConnector<T>(
    val filterState: FilterState,
    val attribute: Attribute,
    val viewModel: FilterRangeViewModel<T>,
    val groupID: FilterGroupID = FilterGroupID(attribute, FilterOperator.And),
) : AbstractConnection() where T : Number, T : Comparable<T> {

    constructor(filterState: FilterState, attribute: Attribute, bounds: ClosedRange<T>, range: ClosedRange<T>) :
        this(filterState, attribute, FilterRangeViewModel(Range(range.start, range.endInclusive), Range(bounds.start, bounds.endInclusive)))

    private val onEvent: (Range<T>) -> Unit = { range ->
        val filter = if (range.min is Int || range.min is Long) Filter.Numeric(attribute, range.min.toLong()..range.max.toLong())
        else Filter.Numeric(attribute, range.min.toDouble(), range.max.toDouble())
        filterState.set(groupID, filterState.getFilters(groupID).filterNot { it is Filter.Numeric && it.attribute == attribute }.toSet() + filter)
    }

    private val onFilters: (Filters) -> Unit = { filters ->
        val numeric = filters.getFilters(groupID).filterIsInstance<Filter.Numeric>().firstOrNull { it.attribute == attribute }
        val value = numeric?.value as? Filter.Numeric.Value.Range
        viewModel.range.value = if (value == null) viewModel.bounds.value else Range(cast(value.lowerBound), cast(value.upperBound))
    }

    @Suppress("UNCHECKED_CAST")
    private fun cast(number: Number): T = when (viewModel.bounds.value?.min ?: viewModel.range.value?.min) {
        is Int -> number.toInt() as T
        is Long -> number.toLong() as T
        is Float -> number.toFloat() as T
        else -> number.toDouble() as T
    }

    override fun connect() {
        super.connect()
        viewModel.eventRange.subscribe(onEvent)
        filterState.filters.subscribe(onFilters)
    }

    override fun disconnect() {
        super.disconnect()
        viewModel.eventRange.unsubscribe(onEvent)
        filterState.filters.unsubscribe(onFilters)
    }
}

/** Shows the bounds and range on the view; a range the view reports becomes the filter. */
fun <T> FilterRangeConnector<T>.connectView(view: NumberRangeView<T>): Connection where T : Number, T : Comparable<T> {
    val showRange: (Range<T>?) -> Unit = { view.setRange(it) }
    val showBounds: (Range<T>?) -> Unit = { view.setBounds(it) }
    return connectionOf(
        onConnect = {
            view.onRangeChanged = { viewModel.eventRange.send(it) }
            viewModel.bounds.subscribePast(showBounds)
            viewModel.range.subscribePast(showRange)
        },
        onDisconnect = {
            view.onRangeChanged = null
            viewModel.bounds.unsubscribe(showBounds)
            viewModel.range.unsubscribe(showRange)
        }
    )
}

/** Sets the view model's bounds from the facet stats (min, max) of [attribute] in each response. */
class FilterRangeConnectionSearcher<T>(
    val viewModel: FilterRangeViewModel<T>,
    val searcher: HitsSearcher,
    val attribute: Attribute,
    val clazz: KClass<T>,
) : AbstractConnection() where T : Number, T : Comparable<T> {

    @Suppress("UNCHECKED_CAST")
    private fun cast(number: Float): T = when (clazz) {
        Int::class -> number.toInt() as T
        Long::class -> number.toLong() as T
        Float::class -> number as T
        else -> number.toDouble() as T
    }

    private val onResponse: (ResponseSearch?) -> Unit = { response ->
        response?.facetStatsOrNull?.get(attribute)?.let { viewModel.bounds.value = Range(cast(it.min), cast(it.max)) }
    }

    override fun connect() {
        super.connect()
        searcher.addFacets(listOf(attribute))
        searcher.response.subscribePast(onResponse)
    }

    override fun disconnect() {
        super.disconnect()
        searcher.response.unsubscribe(onResponse)
    }
}
