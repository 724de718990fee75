// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// the filters that the filter state holds now, by group, kept up to date.
package com.algolia.instantsearch.filter.current

import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.Filters
import com.algolia.search.model.filter.Filter

class FilterCurrentViewModel {
    val map = SubscriptionValue<Map<FilterGroupID, Set<Filter>>>(mapOf())
}

class FilterCurrentConnector(
    val filterState: FilterState,
    val viewModel: FilterCurrentViewModel = FilterCurrentViewModel(),
) : AbstractConnection() {

    private val onFilters: (Filters) -> Unit = { viewModel.map.value = it.getGroups() }

    override fun connect() {
        super.connect()
        filterState.filters.subscribePast(onFilters)
    }

    override fun disconnect() {
        super.disconnect()
        filterState.filters.unsubscribe(onFilters)
    }
}
