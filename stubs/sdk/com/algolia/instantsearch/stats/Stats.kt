// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// the statistics of the last search response (hit count...), shown through a presenter.
package com.algolia.instantsearch.stats

import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.connectionOf
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch

interface StatsView<T> {
    fun setText(text: T)
}

class StatsViewModel {
    val response = SubscriptionValue<ResponseSearch?>(null)
}

class StatsConnector(
    val searcher: HitsSearcher,
    val viewModel: StatsViewModel = StatsViewModel(),
) : AbstractConnection() {

    private val onResponse: (ResponseSearch?) -> Unit = { viewModel.response.value = it }

    override fun connect() {
        super.connect()
        searcher.response.subscribePast(onResponse)
    }

    override fun disconnect() {
        super.disconnect()
        searcher.response.unsubscribe(onResponse)
    }
}

fun <T> StatsConnector.connectView(view: StatsView<T>, presenter: (ResponseSearch?) -> T): Connection {
    val show: (ResponseSearch?) -> Unit = { view.setText(presenter(it)) }
    return connectionOf(
        onConnect = { viewModel.response.subscribePast(show) },
        onDisconnect = { viewModel.response.unsubscribe(show) }
    )
}
