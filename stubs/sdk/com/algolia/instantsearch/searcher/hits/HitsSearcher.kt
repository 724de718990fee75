// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// a searcher of one index that runs its query through the served Algolia Kotlin client.
// The search hosts are a setting: the system property `xcite.search.url` (for example
// http://127.0.0.1:8081), else the app's server setting `xcite.server`, points the client at that host;
// without either the client uses its own hosts.
package com.algolia.instantsearch.searcher.hits

import com.algolia.instantsearch.core.AnswerValue
import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.toFilterGroups
import com.algolia.instantsearch.filter.state.toSQL
import com.algolia.instantsearch.searcher.Searcher
import com.algolia.search.client.ClientSearch
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.configuration.RetryableHost
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.filter.FilterGroup
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.algolia.search.transport.RequestOptions
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.Url
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The client for an application. When the `xcite.search.url` setting is set, every request goes to
 * that URL's protocol, host and port instead of the client's own https hosts.
 */
fun searchClient(applicationID: ApplicationID, apiKey: APIKey): ClientSearch {
    val setting = System.getProperty("xcite.search.url") ?: System.getProperty("xcite.server")
    if (setting.isNullOrEmpty()) return ClientSearch(applicationID, apiKey)
    val url = Url(setting)
    return ClientSearch(
        ConfigurationSearch(
            applicationID, apiKey,
            hosts = listOf(RetryableHost(url.host)),
            httpClientConfig = {
                install("xcite.search.url") {
                    requestPipeline.intercept(HttpRequestPipeline.Before) {
                        context.url.protocol = url.protocol
                        context.url.host = url.host
                        context.url.port = url.port
                    }
                }
            }
        )
    )
}

class HitsSearcher(
    val client: ClientSearch,
    var indexName: IndexName,
    var query: Query = Query(),
    val requestOptions: RequestOptions? = null,
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
) : Searcher<ResponseSearch> {

    constructor(
        applicationID: ApplicationID,
        apiKey: APIKey,
        indexName: IndexName,
        query: Query = Query(),
        requestOptions: RequestOptions? = null,
    ) : this(searchClient(applicationID, apiKey), indexName, query, requestOptions)

    override val response = AnswerValue<ResponseSearch>()
    override val isLoading = SubscriptionValue(false)
    override val error = SubscriptionValue<Throwable?>(null)

    override fun setQuery(text: String?) {
        query.query = text
    }

    /** The filter state the queries follow, set by connectFilterState: its facet counts are completed. */
    var filterState: FilterState? = null

    /** Searches the index with the current query (a copy of it, so later changes don't race). */
    override suspend fun search(): ResponseSearch = search(query.copy())

    /**
     * Searches the index. For a first page with a filter state, the facet counts of each OR group are
     * those of a search without that group's own filters (so its other values stay choosable), and each
     * level of a selected category path is counted with only the levels above it (so its siblings stay).
     */
    suspend fun search(query: Query): ResponseSearch = withContext(Dispatchers.IO) {
        val index = client.initIndex(indexName)
        val response = index.search(query, requestOptions)
        val filters = filterState?.filters?.value
        if (filters == null || (query.page ?: 0) != 0) return@withContext response
        val facets = response.facetsOrNull.orEmpty().toMutableMap()
        suspend fun count(attributes: Set<Attribute>, groups: Set<FilterGroup<*>>) {
            val counts = index.search(query.copy(filters = groups.toSQL(), facets = attributes, page = 0, hitsPerPage = 0), requestOptions)
            attributes.forEach { facets[it] = counts.facetsOrNull?.get(it).orEmpty() }
        }
        filters.getGroups().filterKeys { it.operator == FilterOperator.Or }.forEach { (groupID, set) ->
            val attributes = set.filterIsInstance<Filter.Facet>().map { it.attribute }.toSet().intersect(query.facets.orEmpty())
            if (attributes.isNotEmpty()) count(attributes, filters.toFilterGroups(without = groupID))
        }
        filters.getHierarchicalFilters().values.forEach { path ->
            path.path.indices.forEach { level ->
                val above = path.path.getOrNull(level - 1)?.let { setOf(FilterGroup.And.Any(setOf(it), it.attribute.raw)) }.orEmpty()
                count(setOf(path.attributes[level]), filters.toFilterGroups(hierarchical = false) + above)
            }
        }
        response.copy(facetsOrNull = facets)
    }

    private var lastSearch: Job? = null

    /** Searches in the background and publishes the response (or the error) on [coroutineScope]; a newer search cancels an older one, so no stale response lands last. */
    override fun searchAsync(): Job = coroutineScope.launch {
        isLoading.value = true
        try {
            response.value = search()
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e
        } finally {
            isLoading.value = false
        }
    }.also { lastSearch?.cancel(); lastSearch = it }

    /** Asks the search service for the facets of these attributes too. */
    fun addFacets(attributes: Collection<Attribute>) {
        query.facets = query.facets.orEmpty() + attributes
    }

    override fun cancel() {
        coroutineScope.coroutineContext.cancelChildren()
    }
}

/** The form that names the application ID `appId`. */
fun HitsSearcher(appId: ApplicationID, apiKey: APIKey, indexName: IndexName, query: Query = Query()): HitsSearcher =
    HitsSearcher(applicationID = appId, apiKey = apiKey, indexName = indexName, query = query)
