/*
 * Sets up a hierarchical category facet search on an Algolia index and tears it down with the
 * activity. A HitsSearcher queries the index, and a HierarchicalConnector ties that searcher and a
 * shared FilterState to three category level attributes. The filter state is also connected to the
 * searcher, so filter changes lead to new searches. All search objects are built during field
 * initialization. onCreate only inflates the binding and reads the application object, and
 * onDestroy disconnects and cancels the search objects.
 */
package com.pritelix.xcite.presentation.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.hierarchical.HierarchicalConnector
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.ExampleBinding

class MyActivity : AppCompatActivity() {

    private lateinit var appState: XciteApp
    private lateinit var binding: ExampleBinding

    // Search
    val searcher = HitsSearcher(
        appId = ApplicationID("YOUR_ALGOLIA_APP_ID"),
        apiKey = APIKey("YOUR_ALGOLIA_API_KEY"),
        indexName =  IndexName("xcite_dev_sa_en_relevancy"),
    )
    val hierarchicalCategory = Attribute("categories")
    /**
     * Each level attribute adds .lvl0, .lvl1 or .lvl2 to the base categories attribute.
     */
    val hierarchicalCategoryLvl0 = Attribute("$hierarchicalCategory.lvl0") // level 0
    val hierarchicalCategoryLvl1 = Attribute("$hierarchicalCategory.lvl1") // level 1
    val hierarchicalCategoryLvl2 = Attribute("$hierarchicalCategory.lvl2") // level 2

    /**
     * The list order runs from the top level downward, so the connector reads level 0 first.
     */
    val hierarchicalAttributes = listOf(hierarchicalCategoryLvl0, hierarchicalCategoryLvl1, hierarchicalCategoryLvl2)
    val filterState = FilterState()
    /**
     * Must match the delimiter inside the indexed category values, such as "A > B" at level 1.
     */
    val separator = " > "
    val hierarchical = HierarchicalConnector(
        searcher = searcher,
        attribute = hierarchicalCategory,
        filterState = filterState,
        hierarchicalAttributes = hierarchicalAttributes,
        separator = separator
    )
    /**
     * Groups both connections so that a single disconnect call releases them together.
     */
    val connection = ConnectionHandler(
        hierarchical,
        searcher.connectFilterState(filterState)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExampleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the application class is not XciteApp.
        appState = this.applicationContext as XciteApp

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the filter and hierarchy listeners so that no updates reach the destroyed
        // activity.
        connection.disconnect() // Disconnect Connections
        // Cancels any search still in progress.
        searcher.cancel() // Cancel Searcher
    }
}
