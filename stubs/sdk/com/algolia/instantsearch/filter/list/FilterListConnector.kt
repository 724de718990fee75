// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// a fixed list of facet filters, each of which can be selected into a group of the filter state.
package com.algolia.instantsearch.filter.list

import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.Filters
import com.algolia.search.model.filter.Filter

sealed class FilterListConnector : AbstractConnection() {

    class Facet(
        val filters: List<Filter.Facet>,
        val filterState: FilterState,
        val selectionMode: SelectionMode,
        val groupID: FilterGroupID,
    ) : FilterListConnector() {

        /** The filters of the list that the filter state holds. */
        val selections = SubscriptionValue<Set<Filter.Facet>>(setOf())

        private val onFilters: (Filters) -> Unit = { state ->
            selections.value = filters.filter { state.contains(groupID, it) }.toSet()
        }

        fun select(filter: Filter.Facet) {
            if (selectionMode == SelectionMode.Single && !filterState.contains(groupID, filter)) {
                filterState.set(groupID, filterState.getFilters(groupID) - filters.toSet() + filter)
            } else {
                filterState.toggle(groupID, filter)
            }
        }

        override fun connect() {
            super.connect()
            filterState.filters.subscribePast(onFilters)
        }

        override fun disconnect() {
            super.disconnect()
            filterState.filters.unsubscribe(onFilters)
        }
    }
}
