// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// clearing the filter state when its clear event is sent.
package com.algolia.instantsearch.filter.clear

import com.algolia.instantsearch.core.SubscriptionEvent
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.filter.state.FilterState

class FilterClearViewModel {
    val eventClear = SubscriptionEvent<Unit>()
}

class FilterClearConnector(
    val filterState: FilterState,
    val viewModel: FilterClearViewModel = FilterClearViewModel(),
) : AbstractConnection() {

    private val onClear: (Unit) -> Unit = { filterState.clear() }

    override fun connect() {
        super.connect()
        viewModel.eventClear.subscribe(onClear)
    }

    override fun disconnect() {
        super.disconnect()
        viewModel.eventClear.unsubscribe(onClear)
    }
}
