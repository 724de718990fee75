// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// choosing the sort order by switching the searcher to another index (replica), keyed by position.
package com.algolia.instantsearch.sortby

import com.algolia.instantsearch.core.SubscriptionEvent
import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.connectionOf
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.IndexName

interface SortByView {
    var onSelectionChange: ((Int) -> Unit)?
    fun setMap(map: Map<Int, String>)
    fun setSelected(selected: Int?)
}

class SortByViewModel(map: Map<Int, IndexName>, selected: Int?) {
    val map = SubscriptionValue(map)
    val selected = SubscriptionValue(selected)
    val eventSelection = SubscriptionEvent<Int>()
}

class SortByConnector<S : HitsSearcher>(
    val searcher: S,
    indexes: Map<Int, IndexName>,
    selected: Int? = null,
    val viewModel: SortByViewModel = SortByViewModel(indexes, selected),
) : AbstractConnection() {

    /** A picked position becomes the selection and the searcher's index; the searcher searches again. */
    private val onSelection: (Int) -> Unit = { position ->
        viewModel.map.value[position]?.let {
            viewModel.selected.value = position
            searcher.indexName = it
            searcher.searchAsync()
        }
    }

    override fun connect() {
        super.connect()
        viewModel.selected.value?.let { position -> viewModel.map.value[position]?.let { searcher.indexName = it } }
        viewModel.eventSelection.subscribe(onSelection)
    }

    override fun disconnect() {
        super.disconnect()
        viewModel.eventSelection.unsubscribe(onSelection)
    }
}

/** The view shows the index names and the selection; its picks reach the connector and [onSelection]. */
fun SortByConnector<*>.connectView(view: SortByView, onSelection: (Int) -> Unit = {}): Connection {
    val showSelected: (Int?) -> Unit = { view.setSelected(it) }
    return connectionOf(
        onConnect = {
            view.setMap(viewModel.map.value.mapValues { it.value.raw })
            view.onSelectionChange = {
                viewModel.eventSelection.send(it)
                onSelection(it)
            }
            viewModel.selected.subscribePast(showSelected)
        },
        onDisconnect = {
            view.onSelectionChange = null
            viewModel.selected.unsubscribe(showSelected)
        }
    )
}
