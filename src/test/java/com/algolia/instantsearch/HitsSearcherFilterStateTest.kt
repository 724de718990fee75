/*
 * Robolectric test that runs HitsSearcher with a FilterState and a brand FacetListConnector
 * against a local HTTP server answering the products index's query path. The server records each
 * request body, filters three products by the brand named in the filters string, and returns hits
 * plus per-brand counts. The test then checks that two queries went out, what each one carried,
 * and what the searcher and the facet list end up holding.
 */
package com.algolia.instantsearch

import android.os.Looper
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.filter.facet.FacetListConnector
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
import com.algolia.search.model.search.Facet
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * The InstantSearch replacement sends the filter state's facet filter and the facet list's attribute
 * through the served Algolia client to the host of the `xcite.search.url` setting, and reads the hits
 * and the (disjunctive) facet counts back. The search service here is a few lines answering the query endpoint from a
 * three-product list.
 */
@RunWith(RobolectricTestRunner::class)
class HitsSearcherFilterStateTest {

    private val products = listOf("Phone A" to "Acme", "Phone B" to "Acme", "Phone C" to "Other")
    private val bodies = mutableListOf<JSONObject>()
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back later from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/1/indexes/products/query") { exchange ->
            val body = JSONObject(exchange.requestBody.readBytes().decodeToString())
            synchronized(bodies) { bodies += body }
            // Takes the first "brand":"…" value from the filters string. With no filters, or no
            // brand in them, the match is null and every product passes. For the results query
            // filtered on Acme this keeps Phone A and Phone B.
            val brand = Regex("\"brand\":\"([^\"]+)\"").find(body.optString("filters"))?.groupValues?.get(1)
            val found = products.filter { brand == null || it.second == brand }
            val brands = JSONObject()
            found.groupingBy { it.second }.eachCount().forEach { (name, count) -> brands.put(name, count) }
            // The counts query asks for 0 hits per page, so it gets counts but no hits. A request
            // without the field gets up to 20 hits.
            val hits = found.take(body.optInt("hitsPerPage", 20))
            val answer = JSONObject()
                .put("hits", JSONArray(hits.mapIndexed { i, (name, b) -> JSONObject().put("objectID", "$i").put("name", name).put("brand", b) }))
                .put("nbHits", found.size).put("page", 0).put("nbPages", 1).put("hitsPerPage", 20)
                .put("facets", JSONObject().put("brand", brands))
                .toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        // Set after start so the property carries the port that was actually bound.
        System.setProperty("xcite.search.url", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        // Cleared so later tests do not send searches to a server that has stopped.
        System.clearProperty("xcite.search.url")
        server.stop(0)
    }

    @Test
    fun facetFilterIsSentAndHitsAndFacetsComeBack() {
        val searcher = HitsSearcher(ApplicationID("app"), APIKey("key"), IndexName("products"))
        val filterState = FilterState()
        val brand = Attribute("brand")
        val brandList = FacetListConnector(brand, searcher, filterState)
        val connection = ConnectionHandler(brandList, searcher.connectFilterState(filterState))

        filterState.add(FilterGroupID(brand, FilterOperator.Or), Filter.Facet(brand, "Acme"))
        val deadline = System.currentTimeMillis() + 20_000
        // Idles the main looper every 20 ms until the searcher holds a response, giving up after
        // 20 seconds so a stuck search fails the assertions below instead of hanging.
        while (searcher.response.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The results follow the filter; the brand counts come from a second query without the brand
        // group's own filter, so the other brand can still be chosen.
        val (results, counts) = synchronized(bodies) { bodies.toList() }.also { assertEquals(2, it.size) }
        assertTrue(results.getString("filters"), results.getString("filters").contains("\"brand\":\"Acme\""))
        assertEquals("brand", results.getJSONArray("facets").getString(0))
        // Zero hits per page marks the counts query. Its empty filters show that the brand group's
        // own filter was left out.
        assertEquals(0, counts.getInt("hitsPerPage"))
        assertTrue(counts.optString("filters").isEmpty())
        val response = searcher.response.value!!
        assertEquals(2, response.nbHits)
        assertEquals(listOf("Phone A", "Phone B"), response.hits.map { it.json["name"]!!.jsonPrimitive.content })
        // Each facet is paired with whether it is selected: Acme, the added filter, is true, and
        // Other keeps its count of 1 from the unfiltered query.
        assertEquals(listOf(Facet("Acme", 2) to true, Facet("Other", 1) to false), brandList.viewModel.facets.value)
        // Clearing disconnects the facet list and the filter state from the searcher.
        connection.clear()
    }
}
