// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// the query text of a search box driving a searcher (as the user types, or on submit).
package com.algolia.instantsearch.searchbox

import com.algolia.instantsearch.core.SubscriptionEvent
import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.connectionOf
import com.algolia.instantsearch.searcher.Searcher

enum class SearchMode { AsYouType, OnSubmit }

interface SearchBoxView {
    var onQueryChanged: ((String?) -> Unit)?
    var onQuerySubmitted: ((String?) -> Unit)?
    fun setText(text: String?, submitQuery: Boolean = false)
}

class SearchBoxViewModel {
    val query = SubscriptionValue<String?>(null)
    val eventSubmit = SubscriptionEvent<String?>()
}

class SearchBoxConnector<R>(
    val searcher: Searcher<R>,
    val viewModel: SearchBoxViewModel = SearchBoxViewModel(),
    val searchMode: SearchMode = SearchMode.AsYouType,
) : AbstractConnection() {

    /**
     * In AsYouType mode each query change searches at once; this stub takes no debouncer, unlike
     * InstantSearch's SearchBoxConnector, which debounces as-you-type searches.
     */
    private val onQuery: (String?) -> Unit = {
        searcher.setQuery(it)
        if (searchMode == SearchMode.AsYouType) searcher.searchAsync()
    }

    private val onSubmit: (String?) -> Unit = {
        searcher.setQuery(it)
        searcher.searchAsync()
    }

    override fun connect() {
        super.connect()
        viewModel.query.subscribe(onQuery)
        viewModel.eventSubmit.subscribe(onSubmit)
    }

    override fun disconnect() {
        super.disconnect()
        viewModel.query.unsubscribe(onQuery)
        viewModel.eventSubmit.unsubscribe(onSubmit)
    }
}

fun <R> SearchBoxConnector<R>.connectView(view: SearchBoxView): Connection = connectionOf(
    onConnect = {
        view.onQueryChanged = { viewModel.query.value = it }
        view.onQuerySubmitted = {
            viewModel.query.value = it
            viewModel.eventSubmit.send(it)
        }
    },
    onDisconnect = {
        view.onQueryChanged = null
        view.onQuerySubmitted = null
    }
)
