// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// reloads the pages when another sort order (index) is chosen.
package com.algolia.instantsearch.android.paging3.sortby

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.connectionOf
import com.algolia.instantsearch.sortby.SortByConnector

fun <T : Any> SortByConnector<*>.connectPagedList(paginator: Paginator<T>): Connection {
    val onSelected: (Int?) -> Unit = {
        it?.let { position -> viewModel.map.value[position]?.let { index -> paginator.searcher.indexName = index } }
        paginator.invalidate()
    }
    return connectionOf(
        onConnect = { viewModel.selected.subscribe(onSelected) },
        onDisconnect = { viewModel.selected.unsubscribe(onSelected) }
    )
}
