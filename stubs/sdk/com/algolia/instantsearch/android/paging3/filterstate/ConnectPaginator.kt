// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// reloads the pages when the filter state changes.
package com.algolia.instantsearch.android.paging3.filterstate

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.connectionOf
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.Filters
import com.algolia.instantsearch.filter.state.toSQL

fun <T : Any> FilterState.connectPaginator(paginator: Paginator<T>): Connection {
    val onChange: (Filters) -> Unit = {
        paginator.searcher.query.filters = it.toSQL()
        paginator.invalidate()
    }
    return connectionOf(
        onConnect = { filters.subscribe(onChange) },
        onDisconnect = { filters.unsubscribe(onChange) }
    )
}
