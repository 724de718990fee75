// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// reloads the pages when the search box's query changes.
package com.algolia.instantsearch.android.paging3.searchbox

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.connectionOf
import com.algolia.instantsearch.searchbox.SearchBoxConnector

fun <R, T : Any> SearchBoxConnector<R>.connectPaginator(paginator: Paginator<T>): Connection {
    val onQuery: (String?) -> Unit = {
        paginator.searcher.setQuery(it)
        paginator.invalidate()
    }
    return connectionOf(
        onConnect = { viewModel.query.subscribe(onQuery) },
        onDisconnect = { viewModel.query.unsubscribe(onQuery) }
    )
}
