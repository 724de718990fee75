// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// a list of the facet values of one attribute, each marked selected when the filter state holds it;
// picking one toggles its facet filter.
package com.algolia.instantsearch.filter.facet

import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.connectionOf
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.Filters
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet

interface FacetListView {
    var onSelection: ((Facet) -> Unit)?
    fun setItems(items: List<Pair<Facet, Boolean>>)
}

class FacetListViewModel(val selectionMode: SelectionMode = SelectionMode.Multiple) {
    val items = SubscriptionValue<List<Facet>>(listOf())
    val selections = SubscriptionValue<Set<String>>(setOf())
    /** The facet values, each with whether it is selected. */
    val facets = SubscriptionValue<List<Pair<Facet, Boolean>>>(listOf())

    internal fun update() {
        facets.value = items.value.map { it to (it.value in selections.value) }
    }
}

class FacetListConnector(
    val attribute: Attribute,
    val searcher: HitsSearcher,
    val filterState: FilterState,
    val selectionMode: SelectionMode = SelectionMode.Multiple,
    val groupID: FilterGroupID = FilterGroupID(attribute, FilterOperator.Or),
    val viewModel: FacetListViewModel = FacetListViewModel(selectionMode),
) : AbstractConnection() {

    private val onResponse: (ResponseSearch?) -> Unit = { response ->
        if (response != null) {
            viewModel.items.value = response.facetsOrNull?.get(attribute).orEmpty()
            viewModel.update()
        }
    }

    private val onFilters: (Filters) -> Unit = { filters ->
        viewModel.selections.value = filters.getFilters(groupID).filterIsInstance<Filter.Facet>()
            .filter { it.attribute == attribute }.map { it.value.raw.toString() }.toSet()
        viewModel.update()
    }

    /** Toggles the facet's filter; in single mode it replaces the group's other values. */
    fun select(facet: Facet) {
        val filter = Filter.Facet(attribute, facet.value)
        if (selectionMode == SelectionMode.Single && !filterState.contains(groupID, filter)) {
            filterState.set(groupID, setOf(filter))
        } else {
            filterState.toggle(groupID, filter)
        }
    }

    override fun connect() {
        super.connect()
        searcher.addFacets(listOf(attribute))
        filterState.filters.subscribePast(onFilters)
        searcher.response.subscribePast(onResponse)
    }

    override fun disconnect() {
        super.disconnect()
        filterState.filters.unsubscribe(onFilters)
        searcher.response.unsubscribe(onResponse)
    }
}

fun FacetListConnector.connectView(view: FacetListView): Connection {
    val show: (List<Pair<Facet, Boolean>>) -> Unit = { view.setItems(it) }
    return connectionOf(
        onConnect = {
            view.onSelection = { select(it) }
            viewModel.facets.subscribePast(show)
        },
        onDisconnect = {
            view.onSelection = null
            viewModel.facets.unsubscribe(show)
        }
    )
}
