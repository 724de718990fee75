// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// whether the searcher is searching, kept up to date.
package com.algolia.instantsearch.loading

import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.searcher.Searcher

class LoadingViewModel {
    val isLoading = SubscriptionValue(false)
}

class LoadingConnector<R>(
    val searcher: Searcher<R>,
    val viewModel: LoadingViewModel = LoadingViewModel(),
) : AbstractConnection() {

    private val onLoading: (Boolean) -> Unit = { viewModel.isLoading.value = it }

    override fun connect() {
        super.connect()
        searcher.isLoading.subscribePast(onLoading)
    }

    override fun disconnect() {
        super.disconnect()
        searcher.isLoading.unsubscribe(onLoading)
    }
}
