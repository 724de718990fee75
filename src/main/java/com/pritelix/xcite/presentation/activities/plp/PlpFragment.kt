package com.pritelix.xcite.presentation.activities.plp

import android.content.Context
import android.util.Log
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.PagingConfig
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator
import com.algolia.instantsearch.android.paging3.searchbox.connectPaginator
import com.algolia.instantsearch.android.paging3.sortby.connectPagedList
import com.algolia.instantsearch.android.searchbox.SearchBoxViewAppCompat
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.tree.connectView
import com.algolia.instantsearch.filter.clear.FilterClearConnector
import com.algolia.instantsearch.filter.current.FilterCurrentConnector
import com.algolia.instantsearch.filter.range.FilterRangeConnector
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.hierarchical.DefaultHierarchicalPresenter
import com.algolia.instantsearch.hierarchical.HierarchicalConnector
import com.algolia.instantsearch.hierarchical.HierarchicalViewModel
import com.algolia.instantsearch.hierarchical.connectFilterState
import com.algolia.instantsearch.hierarchical.connectSearcher
import com.algolia.instantsearch.loading.LoadingConnector
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.sortby.SortByConnector
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.search.helper.deserialize
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Query
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.databinding.FragmentPlpBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.dialog.FilterDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlpFragment : Fragment(), CustomAdapterOnLCicks, FilterDialog.FilterListener {

    var _binding: FragmentPlpBinding? = null
    lateinit var appState: XciteApp
    lateinit var userId: String
    var isUserLoggedIn: Boolean = false
    var isOldEnvironment: Boolean = false
    lateinit var searView: SearchView
    lateinit var navView: BottomNavigationView
    var searchBoxView: SearchBoxViewAppCompat? = null
    private var isAlreadyOpen: Boolean = false
    private var alreadyPriceSliderChanged: Boolean = false
    private var adapter: CustomAdapter? = null
    private var selected_index_pos = 0
    private var configModel: ConfigsDto? = null
    private var loadingDialog: LoadingDialog? = null
    private var queryID = ""
    private var firstTimeFilterOpening = true
    private var firstTimeFiltersShowing = true
    private val TAG = "PlpFragment"

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Index names are read from MainActivity.appState when the fragment object is constructed, so
     * appState must already hold them at that point.
     */
    val index_recom = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED))
    val index_latest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LATEST_ARRIVAL))
    val index_lowest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LOWEST_PRICE))
    val index_highest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_HIGHEST_PRICE))
    val index_best_offer = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_BIGGEST_OFFER))

    var facetFilters: List<Filter.Facet> = ArrayList()

    /**
     * getRankingInfo = true asks Algolia to return ranking details with every hit.
     */
    val searcher = HitsSearcher(
        applicationID = ApplicationID(MainActivity.appState.ALGOLIA_applicationID),
        apiKey = APIKey(MainActivity.appState.ALGOLIA_apiKey),
        indexName = index_recom,
        query = Query(
            getRankingInfo = true
        )
    )
    /**
     * Keys are the positions a sort-by selection reports. Choosing key 2, for example, switches
     * the searcher to index_lowest.
     */
    val indexes = mapOf(
        0 to index_recom,
        1 to index_latest,
        2 to index_lowest,
        3 to index_highest,
        4 to index_best_offer
    )

    /**
     * Key 0 selects index_recom, the same index the searcher starts on, so the initial sort choice
     * matches the first search.
     */
    val sortBy = SortByConnector(searcher, indexes, 0)
    /**
     * Fetches 50 hits per page with no placeholders. Each hit is decoded into a PlpItemModel.
     */
    var paginator = Paginator(
        searcher,
        PagingConfig(pageSize = 50, enablePlaceholders = false)
    ) { hit -> hit.deserialize(PlpItemModel.serializer()) }

    val searchBox = SearchBoxConnector(searcher)
    val alg_loading = LoadingConnector(searcher)
    val stats = StatsConnector(searcher)

    //Facets
    //Price
    val price = Attribute(MainActivity.appState.price_filter_attribute)
    val groupID = FilterGroupID(price)
    val primaryBounds = IntRange(0, 100000000)
    val initialRange = IntRange(0, 100000000)

    //Currency Code
    val cartViewModel: OldCartViewModel by viewModels()
    var currencyCode: String = ""

    var filterState = FilterState()
    val categories = Attribute(MainActivity.appState.cat_Filter_attribute)
    val hierarchicalCategoryLvl0 = Attribute("$categories.lvl0")
    val hierarchicalCategoryLvl1 = Attribute("$categories.lvl1")
    val hierarchicalCategoryLvl2 = Attribute("$categories.lvl2")
    val hierarchicalCategoryLvl3 = Attribute("$categories.lvl3")
    val hierarchicalCategoryLvl4 = Attribute("$categories.lvl4")
    val hierarchicalAttributes = listOf(
        hierarchicalCategoryLvl0,
        hierarchicalCategoryLvl1,
        hierarchicalCategoryLvl2,
        hierarchicalCategoryLvl3,
        hierarchicalCategoryLvl4
    )
    /**
     * Must match the separator in the indexed category values character for character, spaces
     * included.
     */
    val separator = " > "

    /**
     * The attributes list is read root first as depths 0 to 4. A lvl1 value such as "A > B" only
     * nests under "A" when it uses exactly this separator.
     */
    val hierarchical = HierarchicalConnector(
        searcher,
        categories,
        filterState,
        hierarchicalAttributes,
        separator
    )
    /**
     * initialRange is passed as both the bounds and the starting range, so the price filter starts
     * at its full span, 0 to 100000000.
     */
    val range = FilterRangeConnector(filterState, price, initialRange, initialRange)
    val currentFiltersAll = FilterCurrentConnector(filterState)
    val clearAll = FilterClearConnector(filterState)

    /**
     * Built with the same attribute, levels and separator as the connector, and wired to the same
     * filter state and searcher, so both agree on the selected category path.
     */
    val hierarchicalViewModel = com.algolia.instantsearch.hierarchical.HierarchicalViewModel(
        categories,
        hierarchicalAttributes,
        separator
    )

    /**
     * Holds every connection so they can be disconnected together. More are appended with += in
     * init.
     */
    val connection = ConnectionHandler(
        searchBox,
        hierarchical,
        sortBy,
        stats,
        range,
        currentFiltersAll,
        clearAll
    )

    init {
        // Wire the paginator and the hierarchical menu to the searcher and the filter state
        try {
            connection += alg_loading
            connection += searchBox.connectPaginator(paginator)
            connection += filterState.connectPaginator(paginator)
            // With the search box, filter state and sort choice all connected to the paginator, a
            // new query, filter or index rebuilds the paged list from its first page.
            connection += sortBy.connectPagedList(paginator)
            val adapter = HierarchicalAdapter(requireContext())
            connection += hierarchicalViewModel.connectFilterState(filterState)
            connection += hierarchicalViewModel.connectSearcher(searcher)
            connection += hierarchicalViewModel.connectView(adapter, DefaultHierarchicalPresenter(separator))
        } catch (e: Exception) {
            try {
                Log.d("CancellationException", e.message.toString())
            } catch (e1: Exception) {
                Log.d("Ex", e1.toString())
            }
        }
    }

    var filterDialog: FilterDialog? = null

    private var plpViewModel: PlpViewModel? = null

    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // An observer added after the activity is created still receives ON_CREATE, because
            // the lifecycle replays the events it missed. That lets navView and searView be looked
            // up once the activity's views exist.
            requireActivity().lifecycle.addObserver(LifecycleEventObserver { _, event ->
                try {
                    Log.d("PLPonStateChanged", "PLPonStateChanged")
                    // Pre-load some views
                    when (event) {
                        // Only ON_CREATE sets navView and searView. Until it runs, both lateinit
                        // fields are unset.
                        Lifecycle.Event.ON_CREATE -> {
                            navView = requireActivity().findViewById(R.id.nav_view)
                            searView = requireActivity().findViewById(R.id.searchViewMain)
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
