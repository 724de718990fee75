// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// what every searcher offers, and the connection that applies a filter state to a searcher's query.
package com.algolia.instantsearch.searcher

import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.connectionOf
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.Filters
import com.algolia.instantsearch.filter.state.toSQL
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import kotlinx.coroutines.Job

interface Searcher<R> {
    val response: SubscriptionValue<R?>
    val isLoading: SubscriptionValue<Boolean>
    val error: SubscriptionValue<Throwable?>
    fun setQuery(text: String?)
    fun searchAsync(): Job
    suspend fun search(): R
    fun cancel()
}

/**
 * Keeps the searcher's `filters` in step with [filterState]: at once, and on each change,
 * after which the searcher searches again.
 */
fun HitsSearcher.connectFilterState(filterState: FilterState): Connection {
    val onChange: (Filters) -> Unit = {
        query.filters = it.toSQL()
        searchAsync()
    }
    return connectionOf(
        onConnect = {
            this.filterState = filterState
            query.filters = filterState.filters.value.toSQL()
            filterState.filters.subscribe(onChange)
        },
        onDisconnect = {
            if (this.filterState === filterState) this.filterState = null
            filterState.filters.unsubscribe(onChange)
        }
    )
}
