/*
 * Checks a hits search the way the product list runs it: a query alone, then a brand facet filter
 * joined through a filter state, then the same filtered search against the price-ordered indices.
 * All results come through names(), which clears the searcher's response, starts a search and
 * pumps the main looper until a new answer lands, so each assertion reads a fresh response. One
 * searcher is used for every step, so each step keeps the query and filter set before it. The
 * index swaps near the end rely on that kept state to expect exactly the two filtered items.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.os.Looper
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.pritelix.xcite.Host
import com.pritelix.xcite.XciteApp
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The search of the product list as PlpFragment builds it: the sort indices from XciteApp.getSearchIndex, a query, a brand facet
 * filter in the filter state, against the stub server's search service.
 */
@RunWith(RobolectricTestRunner::class)
class PlpSearchTest {
    private val server = Host.server()

    @After
    fun stop() = Host.stop(server)

    /**
     * Returns the name field of each hit from a new search. The response is reset first so the
     * wait cannot end on the previous answer. The loop idles the main looper so work posted to it
     * can run, for up to 20 seconds of wall time. If no answer comes in time, the !! fails the
     * test instead of letting it hang.
     */
    private fun HitsSearcher.names(): List<String> {
        response.value = null
        searchAsync()
        val deadline = System.currentTimeMillis() + 20_000
        while (response.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return response.value!!.hits.map { it.json["name"]!!.jsonPrimitive.content }
    }

    @Test
    fun queryFilterAndSortListTheMatchingProducts() {
        val appState = RuntimeEnvironment.getApplication() as XciteApp
        val searcher = HitsSearcher(ApplicationID("app"), APIKey("key"), IndexName(appState.getSearchIndex(appState.INDEX_RECOMMENDED)))
        searcher.setQuery("smartphone")
        assertEquals(3, searcher.names().size)

        val brand = Attribute("brand")
        val filterState = FilterState()
        // connect() links the filter state to the searcher; without it the brand filter added
        // below would not narrow the hits.
        searcher.connectFilterState(filterState).connect()
        // Requesting the brand facet makes the response carry facet counts, which the count
        // assertion below reads.
        searcher.addFacets(listOf(brand))
        filterState.add(FilterGroupID(brand, FilterOperator.Or), Filter.Facet(brand, "Nova"))
        assertEquals(listOf("Nova X5 Smartphone 128GB", "Nova X5 Smartphone 256GB").sorted(), searcher.names().sorted())
        assertEquals(2, searcher.response.value!!.facetsOrNull!![brand]!!.single { it.value == "Nova" }.count)

        // Only the index changes, so the query and brand filter stay and the same two items come
        // back in that index's order: 256GB first under highest price, then 128GB first under
        // lowest price.
        searcher.indexName = IndexName(appState.getSearchIndex(appState.INDEX_HIGHEST_PRICE))
        assertEquals(listOf("Nova X5 Smartphone 256GB", "Nova X5 Smartphone 128GB"), searcher.names())
        searcher.indexName = IndexName(appState.getSearchIndex(appState.INDEX_LOWEST_PRICE))
        assertEquals(listOf("Nova X5 Smartphone 128GB", "Nova X5 Smartphone 256GB"), searcher.names())
    }
}
