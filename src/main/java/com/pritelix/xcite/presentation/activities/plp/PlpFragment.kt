/*
 * Shows a paged two-column grid of products from Algolia, where the user can search, sort, filter
 * and add items to the cart. Construction builds one searcher, one filter state and a set of
 * connectors, all gathered in a single ConnectionHandler. onViewCreated links them again if
 * onDestroyView has cleared them, reads the stored config to pick a path, and feeds paginator
 * pages into a CustomAdapter. On the non-legacy path, PdpData from the view model triggers
 * onCategoryDataLoaded, which turns the query string after the slug's "?" into filter groups
 * before the paged list is observed. Cart state flows from the view models to the bottom
 * navigation badge. onDestroyView resets shared app state, cancels the searcher and clears every
 * connection.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.android.list.autoScrollToStart
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator
import com.algolia.instantsearch.android.paging3.liveData
import com.algolia.instantsearch.android.paging3.searchbox.connectPaginator
import com.algolia.instantsearch.android.paging3.sortby.connectPagedList
import com.algolia.instantsearch.android.searchbox.SearchBoxViewAppCompat
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.tree.connectView
import com.algolia.instantsearch.filter.clear.FilterClearConnector
import com.algolia.instantsearch.filter.current.FilterCurrentConnector
import com.algolia.instantsearch.filter.range.FilterRangeConnector
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.filters
import com.algolia.instantsearch.hierarchical.DefaultHierarchicalPresenter
import com.algolia.instantsearch.hierarchical.HierarchicalConnector
import com.algolia.instantsearch.hierarchical.HierarchicalViewModel
import com.algolia.instantsearch.hierarchical.connectFilterState
import com.algolia.instantsearch.hierarchical.connectSearcher
import com.algolia.instantsearch.loading.LoadingConnector
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.connectView
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.sortby.SortByConnector
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.search.helper.deserialize
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.home.HeroBanner
import com.pritelix.xcite.data.home.ProductCarousel
import com.pritelix.xcite.data.home.TwoColumnBanner
import com.pritelix.xcite.data.pdp.Facets
import com.pritelix.xcite.data.pdp.PdpData
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.databinding.FragmentPlpBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartResp
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.customlibs.ModelPreferencesManager
import com.pritelix.xcite.presentation.dialog.FilterDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.collections.toSet
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject

/**
 * Product listing screen with two paths chosen by isOldEnvironment. The old environment filters
 * Algolia results by the category slug and pages them through the paginator. Otherwise the view
 * model loads the category from the slug, and Algolia is wired up without a category filter.
 *
 * Wires the Algolia InstantSearch pieces (searcher, filter state, paginator, hierarchical menu)
 * for this list. All of them are lateinit, so they must be assigned before onCategoryDataLoaded
 * reads them.
 */
@AndroidEntryPoint
class PlpFragment : Hilt_PlpFragment(), CustomAdapterOnLCicks, FilterDialog.FilterListener {

    /**
     * Holds the view binding from onCreateView until onDestroyView sets it back to null. Every use
     * below goes through ?., so a call that arrives after the view is gone, such as a late adapter
     * callback, changes nothing instead of throwing.
     */
    var _binding: FragmentPlpBinding? = null
    /**
     * Assigned in onViewCreated from the application context. Every method that reads it,
     * onDestroyView included, relies on onViewCreated having reached that assignment, since
     * reading an unassigned lateinit property throws.
     */
    lateinit var appState: XciteApp
    /**
     * Set inside the configs block of onViewCreated to the session's customerId, or "Guest" when
     * there is no session. It stays unassigned when no config is stored.
     */
    lateinit var userId: String
    /**
     * True when the data store holds a user session; onViewCreated computes it whether or not a
     * config exists.
     */
    var isUserLoggedIn: Boolean = false
    /**
     * Comes from the stored config and is true only when appEnvironment equals "magento". It
     * decides which branch of onViewCreated runs and which view model addButtonClicked sends an
     * add to cart to. It stays false when no config is stored.
     */
    var isOldEnvironment: Boolean = false
    /**
     * Both are assigned by the activity lifecycle observer registered in onAttach, from views the
     * activity holds. onViewCreated and onSortBySelected read searView; the cart badge code reads
     * navView.
     */
    lateinit var searView: SearchView
    lateinit var navView: BottomNavigationView
    /**
     * Wraps searView for the search box connector. onViewCreated creates it on both paths, and
     * FilterDialog.display receives it.
     */
    var searchBoxView: SearchBoxViewAppCompat? = null
    /**
     * Guards the network error dialog in onViewCreated. It is set true when the dialog opens, and
     * nothing here sets it back, so the dialog shows at most once per fragment instance, even
     * across view recreation.
     */
    private var isAlreadyOpen: Boolean = false
    private var alreadyPriceSliderChanged: Boolean = false
    /**
     * Assigned on both onViewCreated paths. The paginator observers and renderCategoryResults
     * submit pages to it, so none of them may run before that assignment.
     */
    private lateinit var adapter: CustomAdapter
    /**
     * Last sort position seen by onSortBySelected, starting at 0. It is passed to
     * FilterDialog.display, so a newly built dialog opens on the current sort.
     */
    private var selected_index_pos = 0
    private var configModel: ConfigsDto? = null
    private var loadingDialog: LoadingDialog? = null
    private var queryID = ""
    /**
     * Both flags are set back to true right before each new FilterDialog is built in
     * onFilterClicked and passed to it.
     */
    private var firstTimeFilterOpening = true
    private var firstTimeFiltersShowing = true
    /**
     * Used in the log call of onCategoryDataLoaded, so it must be assigned before that runs.
     */
    private val TAG = "PlpFragment"

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Five index names, one per sort order, resolved through MainActivity.appState when the
     * fragment object is built. That app state must therefore hold the index settings at
     * construction. The indexes map further down keys them 0 to 4.
     */
    val index_recom = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED))
    val index_latest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LATEST_ARRIVAL))
    val index_lowest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LOWEST_PRICE))
    val index_highest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_HIGHEST_PRICE))
    val index_best_offer = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_BIGGEST_OFFER))

    // to add facetfilter
    var facetFilters: MutableList<Filter.Facet> = ArrayList()

    //Algolia

    val searcher = HitsSearcher(
        applicationID = ApplicationID(MainActivity.appState.ALGOLIA_applicationID),
        apiKey = APIKey(MainActivity.appState.ALGOLIA_apiKey),
        indexName = index_recom,
        query = Query(
            getRankingInfo = true
        )
    )
    /**
     * The Int key is the type chosen from a sortBy value further down and handed to
     * SortByConnector. The keys here have to match those type numbers, 0 to 4.
     *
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
     * Starts on position 0, which is index_recom, the same index the searcher is built with.
     * FilterDialog.display receives it, and its paged-list link made in connectPaginator reloads
     * the grid when the sort changes.
     */
    val sortBy = SortByConnector(searcher, indexes, 0)
    /**
     * Pages of 50 hits without placeholders. Each raw hit is deserialized into a PlpItemModel. Its
     * liveData feeds the adapter on both paths of onViewCreated and in onCategoryDataLoaded.
     */
    var paginator = Paginator(
        searcher,
        PagingConfig(pageSize = 50, enablePlaceholders = false)
    ) { hit -> hit.deserialize(PlpItemModel.serializer()) }

    /**
     * The search box, loading and stats connectors all share the one searcher. The hit counts
     * written into the headings are read from searchBox.searcher, which is this same searcher, so
     * they match the response behind the grid.
     */
    val searchBox = SearchBoxConnector(searcher)
    val alg_loading = LoadingConnector(searcher)
    val stats = StatsConnector(searcher)

    //Facets
    //Price
    val price = Attribute(MainActivity.appState.price_filter_attribute)
    /**
     * Price filters are grouped under the configured price attribute. primaryBounds and
     * initialRange both span 0 to 100000000, the same upper value that updateFilter restores and
     * that onCategoryDataLoaded uses when a price part gives no max.
     */
    val groupID = FilterGroupID(price)
    val primaryBounds = IntRange(0, 100000000)
    val initialRange = IntRange(0, 100000000)

    //Currency Code
    val cartViewModel: OldCartViewModel by viewModels()
    /**
     * Filled from the stored config during onViewCreated, before either CustomAdapter is built, so
     * both adapters receive the same code. A missing code leaves it as an empty string.
     */
    var currencyCode: String = ""

    /**
     * One FilterState shared by the hierarchical, range, current and clear connectors built below,
     * and by onCategoryDataLoaded, which clears and refills it. Those connectors keep the object
     * they were given, so its contents change rather than the property.
     */
    var filterState = FilterState()
    val categories = Attribute(MainActivity.appState.cat_Filter_attribute)
    /**
     * The five level attributes are the category attribute's string followed by ".lvl0" to
     * ".lvl4". hierarchicalAttributes lists them from top to bottom for both the connector and
     * hierarchicalViewModel.
     */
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
     * Sits between level names in a hierarchical value. onCategoryDataLoaded rebuilds such values
     * by joining tokens with single spaces, so the tokens "Phones", ">" and "Apple" become "Phones
     * > Apple", which lines up with this separator.
     */
    val separator = " > "

    /**
     * Connected through the ConnectionHandler below. FilterDialog.display receives it, and
     * renderCategoryResults reads it only to log its tree.
     */
    val hierarchical = HierarchicalConnector(
        searcher,
        categories,
        filterState,
        hierarchicalAttributes,
        separator
    )
    /**
     * Receives initialRange twice, so both the range and the bounds it starts with are 0 to
     * 100000000 and the slider begins fully open.
     */
    val range = FilterRangeConnector(filterState, price, initialRange, initialRange)
    /**
     * Both connectors watch the shared filterState and are handed to FilterDialog.display with the
     * rest.
     */
    val currentFiltersAll = FilterCurrentConnector(filterState)
    val clearAll = FilterClearConnector(filterState)

    /**
     * A separate hierarchical view model with the same attributes and separator as the one inside
     * the connector. init and onCategoryDataLoaded connect it to filterState, to the searcher and
     * to a HierarchicalAdapter view.
     */
    val hierarchicalViewModel = com.algolia.instantsearch.hierarchical.HierarchicalViewModel(
        categories,
        hierarchicalAttributes,
        separator
    )

    /**
     * Collects every connection made below with +=. Each sortBy part and each PdpData adds more
     * connections; none are removed here.
     *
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

    /**
     * Links the paginator to the search box, the filter state and the sort connector. A new query,
     * a filter change or a sort change then makes the paged list load again from the start. init
     * calls it, and onViewCreated calls it again after the connections have been cleared.
     */
    private fun connectPaginator() {
        connection += searchBox.connectPaginator(paginator)
        connection += filterState.connectPaginator(paginator)
        connection += sortBy.connectPagedList(paginator)
    }

    /**
     * Kotlin runs initializers in source order, so this block runs after every property
     * initializer written above it, and connection, searcher and filterState already exist.
     * filterDialog and listener are declared after it and are set only once it finishes.
     */
    init {
        // Wire the paginator and the hierarchical menu to the searcher and the filter state
        try {
            // alg_loading is added here because it is not among the connectors the handler was
            // built with.
            connection += alg_loading
            connectPaginator()
            val adapter = HierarchicalAdapter(requireContext())
            connection += hierarchicalViewModel.connectFilterState(filterState)
            connection += hierarchicalViewModel.connectSearcher(searcher)
            connection += hierarchicalViewModel.connectView(adapter, DefaultHierarchicalPresenter(separator))
        } catch (e: Exception) {
            // Only logs. Construction goes on, the connections added before the failing step stay
            // in connection, and the later steps of the block are skipped.
            try {
                Log.d("CancellationException", e.message.toString())
            } catch (e1: Exception) {
                Log.d("Ex", e1.toString())
            }
        }
    }

    /**
     * Kept across clicks so onFilterClicked can show the same dialog again. onDestroyView
     * dismisses its dialog.
     */
    var filterDialog: FilterDialog? = null

    /** Told when an add to cart of the older environment has changed the cart; set by whoever shows this list. */
    var listener: CartUpdateListener? = null

    /**
     * Single callback. The addedToCart observer in onViewCreated calls it with true after clearing
     * the stored old cart data.
     */
    interface CartUpdateListener {
        fun onCartUpdate(updated: Boolean)
    }

    /**
     * Created in onViewCreated through PlpViewModelFactory, with a CommonRepo over a fresh
     * ApiService. onDestroyView and every later method that uses it need that step to have run.
     */
    private lateinit var plpViewModel: PlpViewModel

    /**
     * The activity observer is registered inside try, so a failure here is printed and the
     * fragment still attaches.
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // LifecycleRegistry brings a new observer up to the activity's current state.
            // ON_CREATE therefore reaches it even when the activity was created before this
            // fragment attached. That is how navView and searView get assigned before
            // onViewCreated reads them.
            requireActivity().lifecycle.addObserver(LifecycleEventObserver { _, event ->
                try {
                    Log.d("PLPonStateChanged", "PLPonStateChanged")
                    // Pre-load some views
                    when (event) {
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

    /**
     * All setup runs under nested try blocks. An exception stops the remaining steps of the setup
     * and is only logged or printed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // The links made at construction live with each view: onDestroyView clears them, so a view made
            // again (Back from a product page) makes them again, or no query, sort or filter reaches the pages.
            if (connection.connections.isEmpty()) {
                // Re-adds the same eight connectors that construction connected, alg_loading
                // included, then links the paginator again. The isEmpty check keeps the first
                // creation from adding them twice, since init has already filled connection.
                listOf(searchBox, hierarchical, sortBy, stats, range, currentFiltersAll, clearAll, alg_loading).forEach { connection += it }
                connectPaginator()
            }
            // Each view creation builds a new ApiService and repository. The factory only matters
            // the first time: after that, ViewModelProvider returns the PlpViewModel already held
            // for this fragment.
            val api: ApiService =
                ApiService.create(requireContext(), requireActivity())
            val commonRepo = CommonRepo(api)
            // Changes the default locale of the whole process, not just this screen.
            Locale.setDefault(Locale.US);
            try {
                appState = requireContext().applicationContext as XciteApp
                val factory =
                    PlpViewModelFactory(commonRepo, appState)
                plpViewModel = ViewModelProvider(this, factory)[PlpViewModel::class.java]
                // Shows the no-internet dialog on the first non-empty error message. Null or empty
                // messages are ignored, including the null that onDestroyView posts.
                plpViewModel.errorMessage.observe(viewLifecycleOwner) {
                    if (it?.isNotEmpty() == true && !isAlreadyOpen) {
                        isAlreadyOpen = true
                        openErrorDialog(
                            appState,
                            R.drawable.ic_icon_internet,
                            -1,
                            resources.getString(R.string.internetNotAvailable),
                            resources.getString(R.string.internetNotAvailableDescription),
                            "ok"
                        ) {}
                    }
                }
                // Requests the page content for the current language and country on every view
                // creation. The result arrives through plpData, observed further down, which fills
                // the facet heading map.
                plpViewModel.getPlpData(appState.getLangCountry())
                appState.setGO_TO_CLICK_KEY("")
                // The block waits for the data store read to finish, so code after it in this
                // method can rely on what the block sets.
                runBlocking {
                    // When getConfigs returns null, the whole let is skipped: isOldEnvironment
                    // stays false so the new path runs, currencyCode stays empty and userId stays
                    // unassigned. The equals check is case-sensitive, and a null appEnvironment
                    // gives false, so any value other than exactly "magento" also picks the new
                    // path.
                    dataStoreRepository.getConfigs()?.let {
                        configModel = it
                        val userId = userSessionRepository.getUserSession()?.customerId ?: "Guest"
                        this@PlpFragment.userId = userId
                        isOldEnvironment = configModel!!.appEnvironment.equals("magento")
                        currencyCode = it.currencyCode?.takeIf { code -> code.isNotEmpty() }
                            ?: String()
                    }
                    // Set outside the let, so it is computed whether or not a config is stored.
                    isUserLoggedIn = dataStoreRepository.getUserSession() != null
                }
                // plpSlug selects the category. On the old path it becomes a facet value. On the
                // new path it is split at "?" into a category slug and a query string.
                val args: PlpFragmentArgs by this.navArgs()
                Log.d("filter", args.plpSlug)
                // Legacy (magento) environment: filter the Algolia results by the category slug
                if (isOldEnvironment) {
                    _binding?.searchFilterSort?.text =
                        appState.getLocale(_binding?.searchFilterSort?.text.toString(), null)
                    val CATEGORY_ATTRIBUTE =
                        Attribute(MainActivity.appState.getCat_Name_Filter_attribute())
                    // The group is keyed by the configured category-name attribute with And, while
                    // the facet inside it is on the fixed categoryNames attribute.
                    val FACET_GROUP_ID_CATS = FilterGroupID(CATEGORY_ATTRIBUTE, FilterOperator.And)
                    val CATEGORY_NAMES_ATTRIBUTE = Attribute("categoryNames")
                    var filters_replaced = ""
                    // Example: "AllPhones" gives "Phones", which becomes the single categoryNames
                    // facet value. replace drops every case-insensitive "All" in the slug, not
                    // only a leading one. An empty slug clears the filters and adds none.
                    if (args.plpSlug.isNullOrEmpty()) {
                        filterState.clear()
                    } else {
                        if (args.plpSlug.startsWith("All", true)) {
                            filters_replaced = args.plpSlug.replace("All", "", true)
                        } else {
                            filters_replaced = args.plpSlug
                        }
                        // Clearing first stops a category set by an earlier creation of the view
                        // from staying beside the new one.
                        filterState.clear()
                        filterState.set(
                            FACET_GROUP_ID_CATS, setOf(
                                Filter.Facet(
                                    CATEGORY_NAMES_ATTRIBUTE,
                                    filters_replaced
                                )
                            )
                        )
                    }
                    // Connects the searcher and paginator to the filterState just filled, so the
                    // first search already carries the category facet. These links are added next
                    // to those made at construction.
                    connection += searcher.connectFilterState(filterState)
                    connection += filterState.connectPaginator(paginator)
                    // Binds searView to the search box connector, so text typed there becomes the
                    // searcher's query.
                    searchBoxView =
                        SearchBoxViewAppCompat(searView)
                    connection += searchBox.connectView(
                        searchBoxView!!
                    )
                    Log.i(
                        "SAVED_QUERY",
                        appState.getALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT()
                            .toString()
                    )
                    // A query saved by onSortBySelected is put back into searView and submitted
                    // (true), so the results after a sort keep the user's search text.
                    if (!appState.getALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT()
                            .isNullOrEmpty()
                    ) {
                        searView.setQuery(
                            appState.getALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT(),
                            true
                        )
                    }
                    // A click opens the product page through itemClicked and logs the click, with
                    // the item's position, on an IO coroutine.
                    adapter = CustomAdapter(
                        this, requireActivity(),
                        appState.getSavedStore(),
                        if (appState.isLoggedIn) null else appState.getAnonymousId(),
                        appState,
                        currencyCode,
                        clickListener = { item, position ->
                            itemClicked(item)
                            CoroutineScope(Dispatchers.IO).launch {
                                logPlpProductClick(position, item)
                            }
                        }
                    )
                    // collectLatest cancels a running refreshPlpLoadStates call when a newer load
                    // state arrives. The collection ends with the view's lifecycle scope.
                    viewLifecycleOwner.lifecycleScope.launch {
                        adapter.loadStateFlow.collectLatest { loadState ->
                            refreshPlpLoadStates(loadState)
                        }
                    }
                    // Each PagingData the paginator emits replaces the adapter's content. LiveData
                    // delivers only while the view lifecycle is at least started.
                    paginator.liveData.observe(viewLifecycleOwner) {
                        adapter.submitData(
                            viewLifecycleOwner.lifecycle,
                            it
                        )
                    }
                    // Keeps the two headings in step with the grid. hideNoResult sets the heading
                    // first. It is then overwritten with the results label when itemCount is above
                    // 0, and with the no-results label when the response reports 0 hits or when
                    // itemCount is 0. Every exception inside is swallowed.
                    adapter.registerAdapterDataObserver(object :
                        RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                            super.onItemRangeInserted(positionStart, itemCount)
                            try {
                                hideNoResult()
                                if (itemCount > 0) {
                                    // Example: 3 new items with a response of 120 hits give the
                                    // results heading and the products label filled with "120".
                                    // With no response yet, the count falls back to "0".
                                    _binding?.searchResultHeading?.text =
                                        appState.getLocale(resources.getString(R.string.search_results_heading_label), "")
                                    _binding?.searchGist?.text = appState.getLocale(
                                        resources.getString(
                                            R.string.search_results_products_label
                                        ),
                                        (searchBox.searcher.response.value?.nbHits?.toString()
                                            ?: "0")
                                    )
                                    // Copies the current response's queryID into app state on each
                                    // insert; the fragment's own queryID field is not touched.
                                    if (searchBox.searcher.response.value?.queryID != null) {
                                        val responseQueryId =
                                            searchBox.searcher.response.value?.queryID?.raw.toString()
                                        Log.d("QUERYID", responseQueryId)
                                        appState.setQueryID(responseQueryId)
                                    }
                                    if (searchBox.searcher.response.value?.nbHits == 0) {
                                        _binding?.run {
                                            searchResultHeading.text =
                                                appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults), "")
                                            searchGist.text = appState.getLocale(
                                                resources.getString(
                                                    R.string.search_results_products_label
                                                ),
                                                "0"
                                            )
                                        }
                                    }
                                } else {
                                    _binding?.run {
                                        searchResultHeading.text =
                                            appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults), "")
                                        searchGist.text = appState.getLocale(
                                            resources.getString(R.string.search_results_products_label),
                                            "0"
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }

                        // Same heading logic as onItemRangeInserted, for removals. The
                        // differences: queryID is not stored, and getLocale receives null instead
                        // of "" as its second argument.
                        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                            super.onItemRangeRemoved(positionStart, itemCount)
                            try {
                                hideNoResult()
                                if (itemCount > 0) {
                                    _binding?.searchResultHeading?.text =
                                        appState.getLocale(resources.getString(R.string.search_results_heading_label), null)
                                    _binding?.searchGist?.text = appState.getLocale(
                                        resources.getString(
                                            R.string.search_results_products_label
                                        ),
                                        (searchBox.searcher.response.value?.nbHits?.toString()
                                            ?: "0")
                                    )
                                    if (searchBox.searcher.response.value?.nbHits == 0) {
                                        _binding?.run {
                                            searchResultHeading.text =
                                                appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults), null)
                                            searchGist.text = appState.getLocale(
                                                resources.getString(
                                                    R.string.search_results_products_label
                                                ), "0"
                                            )
                                        }
                                    }
                                } else {
                                    _binding?.run {
                                        searchResultHeading.text =
                                            appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults), null)
                                        searchGist.text = appState.getLocale(
                                            resources.getString(R.string.search_results_products_label),
                                            "0"
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    })
                    adapter.snapshot().items
                    // Turns off item animations, attaches the adapter in a two-column grid and
                    // links autoScrollToStart to it. The loading view is then hidden for this
                    // path.
                    _binding?.recyclerViewPlp?.itemAnimator = null
                    _binding?.recyclerViewPlp?.adapter = adapter
                    _binding?.recyclerViewPlp?.layoutManager = GridLayoutManager(context, 2)
                    _binding?.recyclerViewPlp?.autoScrollToStart(adapter)
                    _binding?.loading?.visibility = View.GONE
                } else {
                    // Example: "phones?refinementList[brand][0]=Sony" gives slug[0] "phones" and
                    // slug[1] "refinementList[brand][0]=Sony". Text after a second "?" is dropped.
                    // A slug without "?" is sent whole, with an empty last argument.
                    if (!args.plpSlug.isNullOrEmpty()) {
                        var slug = args.plpSlug.split("?").toTypedArray()
                        if (slug.size > 1) {
                            plpViewModel.getCategoryIdData(
                                requireContext(), slug[0],
                                appState.getSavedStore(),
                                appState.getLangCountry(),
                                "", slug[1]
                            )
                        } else {
                            plpViewModel.getCategoryIdData(
                                requireContext(), args.plpSlug,
                                appState.getSavedStore(),
                                appState.getLangCountry(),
                                "", ""
                            )
                        }
                        // Every PdpData emission runs onCategoryDataLoaded, which sets the query
                        // and rebuilds filterState from slug[1]. That includes the last value
                        // handed to a new observer after the view is recreated. The slug is
                        // wrapped in a Ref, the form that method takes.
                        plpViewModel.pdpdata.observe(viewLifecycleOwner) {
                            if (it.content?.meta?.productCategory != null) {
                                // Stores slug[0], the part before "?", as the category slug, and
                                // only when the response has a product category.
                                appState.setCatSlug(slug[0])
                            }
                            onCategoryDataLoaded(this, kotlin.jvm.internal.Ref.ObjectRef<Array<String>>().apply { element = slug }, it)
                        }
                    } else {
                        // No slug means results come from the searcher with no category filter, so
                        // the filterState is linked to the searcher and paginator directly here.
                        try {
                            connection += searcher.connectFilterState(filterState)
                            connection += filterState.connectPaginator(paginator)
                        } catch (e: Exception) {
                            Log.d("CancellationException", e.message.toString())
                        }
                        // The lambda reads the adapter property when a page arrives, not now.
                        // LiveData delivers only once the view lifecycle is started, which happens
                        // after this method has assigned adapter a few lines below.
                        paginator.liveData.observe(viewLifecycleOwner) {
                            adapter.submitData(
                                viewLifecycleOwner.lifecycle,
                                it
                            )
                        }
                    }
                    // Built after the observers above are registered. That order works because
                    // none of them delivers before onViewCreated returns. This adapter logs clicks
                    // through logPlpProductClickWithSubId.
                    adapter = CustomAdapter(
                        this,
                        requireActivity(),
                        appState.getSavedStore(),
                        if (appState.isLoggedIn) null else appState.getAnonymousId(),
                        appState,
                        currencyCode,
                        clickListener = { item, position ->
                            try {
                                itemClicked(item)
                                // This scope is not tied to the fragment lifecycle. The
                                // surrounding try only catches errors thrown while launching, not
                                // errors inside logPlpProductClickWithSubId.
                                CoroutineScope(Dispatchers.IO).launch {
                                    logPlpProductClickWithSubId(position, item)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    )
                    // Same heading logic as the observer on the old path, including storing the
                    // queryID on insert.
                    adapter.registerAdapterDataObserver(object :
                        RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                            super.onItemRangeInserted(positionStart, itemCount)
                            try {
                                hideNoResult()
                                if (itemCount > 0) {
                                    _binding?.searchResultHeading?.text =
                                        appState.getLocale(resources.getString(R.string.search_results_heading_label), "")
                                    _binding?.searchGist?.text = appState.getLocale(
                                        resources.getString(
                                            R.string.search_results_products_label
                                        ),
                                        (searchBox.searcher.response.value?.nbHits?.toString()
                                            ?: "0")
                                    )
                                    if (searchBox.searcher.response.value?.queryID != null) {
                                        val responseQueryId =
                                            searchBox.searcher.response.value?.queryID?.raw.toString()
                                        Log.d("QUERYID", responseQueryId)
                                        appState.setQueryID(responseQueryId)
                                    }
                                    if (searchBox.searcher.response.value?.nbHits == 0) {
                                        _binding?.run {
                                            searchResultHeading.text =
                                                appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults), "")
                                            searchGist.text = appState.getLocale(
                                                resources.getString(
                                                    R.string.search_results_products_label
                                                ),
                                                "0"
                                            )
                                        }
                                    }
                                } else {
                                    _binding?.run {
                                        searchResultHeading.text =
                                            appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults), "")
                                        searchGist.text = appState.getLocale(
                                            resources.getString(R.string.search_results_products_label),
                                            "0"
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }

                        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                            super.onItemRangeRemoved(positionStart, itemCount)
                            try {
                                hideNoResult()
                                if (itemCount > 0) {
                                    _binding?.searchResultHeading?.text =
                                        appState.getLocale(resources.getString(R.string.search_results_heading_label), null)
                                    _binding?.searchGist?.text = appState.getLocale(
                                        resources.getString(
                                            R.string.search_results_products_label
                                        ),
                                        (searchBox.searcher.response.value?.nbHits?.toString()
                                            ?: "0")
                                    )
                                    if (searchBox.searcher.response.value?.nbHits == 0) {
                                        _binding?.run {
                                            searchResultHeading.text =
                                                appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults), null)
                                            searchGist.text = appState.getLocale(
                                                resources.getString(
                                                    R.string.search_results_products_label
                                                ), "0"
                                            )
                                        }
                                    }
                                } else {
                                    _binding?.run {
                                        searchResultHeading.text =
                                            appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults), null)
                                        searchGist.text = appState.getLocale(
                                            resources.getString(R.string.search_results_products_label),
                                            "0"
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    })
                    _binding?.recyclerViewPlp?.itemAnimator = null
                    _binding?.recyclerViewPlp?.adapter = adapter
                    _binding?.recyclerViewPlp?.layoutManager = GridLayoutManager(context, 2)
                    _binding?.recyclerViewPlp?.autoScrollToStart(adapter)
                    _binding?.searchFilterSort?.text =
                        appState.getLocale(_binding?.searchFilterSort?.text.toString(), null)
                    // Same collectLatest pattern as the old path, with updatePlpLoadStates
                    // handling each load state.
                    viewLifecycleOwner.lifecycleScope.launch {
                        adapter.loadStateFlow.collectLatest { loadState ->
                            updatePlpLoadStates(loadState)
                        }
                    }
                    // Shows the cached cart count straight away, and getCartDataForUser then
                    // refreshes it. Example: a cached cart with 2 items shows a badge of 2; one
                    // with 0 items removes the badge.
                    appState?.getOldCartData()?.let { cartData ->
                        if (cartData.totalItems > 0) {
                            navView.getOrCreateBadge(R.id.navigation_cart)
                                .apply {
                                    number = cartData.totalItems
                                }
                        } else {
                            navView.removeBadge(R.id.navigation_cart)
                        }
                    }
                    val anonymousKeyId = appState.getAnonymousKeyId()
                    // Sends the anonymous key only for a logged-out user and null otherwise.
                    plpViewModel.getCartDataForUser(
                        appState.getSavedStore(),
                        appState.getSavedLanguage(),
                        if (appState.isLoggedIn) null else anonymousKeyId,
                        appState.getLangCountry()
                    )
                    // Each cart value, first the one from getCartDataForUser and then any later
                    // update, goes to updateCartBadge, which also stores it in app state.
                    plpViewModel.cartData.observe(viewLifecycleOwner, Observer {
                        updateCartBadge(it)
                    })
                    // Hides the count line on this path. renderCategoryResults makes it visible
                    // again when category results arrive.
                    _binding?.searchGist?.visibility = View.GONE
                    searchBoxView =
                        SearchBoxViewAppCompat(searView)
                    // Only a CancellationException is caught here. Any other failure goes to the
                    // outer catch and skips the rest of the setup.
                    try {
                        connection += searchBox.connectView(
                            searchBoxView!!
                        )
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        Log.d("CancellationException", e.message.toString())
                    }
                    Log.i(
                        "SAVED_QUERY",
                        appState.getALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT()
                            .toString()
                    )
                    if (!appState.getALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT()
                            .isNullOrEmpty()
                    ) {
                        searView.setQuery(
                            appState.getALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT(),
                            true
                        )
                    }
                }
                // Only the value -1 shows the success toast; other quantities are ignored here.
                cartViewModel.qty.observe(viewLifecycleOwner, Observer { quantity ->
                    when (quantity) {
                        -1 -> {
                            Toast.makeText(
                                context,
                               appState.getLocale(getString(R.string.add_to_cart_success_message),null),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                })
                cartViewModel.addToCartError.observe(viewLifecycleOwner) {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }

                // Follows the view model's loading flag. On the old path, the spinner hidden above
                // shows again whenever this reports true.
                plpViewModel.loading.observe(viewLifecycleOwner) {
                    if (it) {
                        _binding?.loading?.visibility = View.VISIBLE
                        _binding?.loading?.animate()
                    } else {
                        _binding?.loading?.visibility = View.GONE
                    }
                }

                // When the view model raises the popup flag, opens the limit dialog and then sets
                // isMaxLimitReached back to false.
                plpViewModel.isShowPopup.observe(viewLifecycleOwner, Observer {
                    if (it) {
                        openErrorDialog(
                            appState, R.drawable.ic_icons_lock, -1,
                            "warning_title", "item_quantity_reached_warning_message", "ok"
                        )
                        plpViewModel.isMaxLimitReached.value = false
                    }

                })
                // Rebuilds the facet heading map from scratch on each emission. It starts empty
                // and each facet is added under its key, so of two facets with the same key only
                // the later one stays. Example: facets keyed "brand" and "color" give a map of two
                // entries. A null emission leaves the map empty.
                plpViewModel.plpData.observe(viewLifecycleOwner, Observer {
                    appState.setAlgoliaKey_heading(mapOf())
                    it?.let {
                            plpResponse ->
                        val facets = plpResponse.content.meta.facets!!
                        for (facetsList: Facets in facets) {
                            appState.setAlgoliaKey_heading(
                                appState.getAlgoliaKey_heading()
                                        + (facetsList.key!! to facetsList))
                        }
                        Log.d("factes", appState.getAlgoliaKey_heading().toString())
                    }
                })

                // true shows the localized success toast. onDestroyView posts false, so a
                // recreated view does not show the toast again for an old add.
                plpViewModel.productAdded.observe(viewLifecycleOwner) {
                    if (it) {
                        context?.let { context ->
                            val message = appState.getLocale(context.getString(R.string.add_to_cart_success_message), null)
                            message?.let { localizedMessage ->
                                appState.showSuccessToast(requireContext(), requireActivity(), localizedMessage)
                            }
                        }
                    }
                }

                cartViewModel.loading.observe(viewLifecycleOwner, Observer {
                })

                if (!alreadyPriceSliderChanged) {
                    alreadyPriceSliderChanged = true
                }
                // The filter dialog gets this list's searcher, filter state and connectors, and
                // reports back to this fragment.
                _binding?.searchFilterSort?.setOnClickListener {
                    onFilterClicked(it)
                }
                appState.setLiveChatBadge(requireActivity())
                // Any non-null add result drops the stored old cart data and tells listener, if
                // one is set, that the cart changed.
                cartViewModel.addedToCart.observe(viewLifecycleOwner, Observer {
                    if (it != null) {
                        appState.setOldCartData(null)
                        listener?.onCartUpdate(true)
                    }
                })
            } catch (e: Exception) {
                Log.d("E", e.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the PdpData handler, which reaches the fragment only through its parameter.
     */
    private companion object {
        /**
         * Runs when PdpData arrives; a null obj does nothing. It sets the query, parses the
         * decoded text in sliptvalu.element[1] into facet and price groups, puts them in the
         * fragment's filterState, connects it, and starts observing the paged list.
         */
        private fun onCategoryDataLoaded(
            fragment: PlpFragment,
            sliptvalu: kotlin.jvm.internal.Ref.ObjectRef<Array<String>>,
            obj: PdpData?
        ) {

            // The decoded query string is split into parts at each filter keyword, and each part's
            // tokens become a facet, a price range or a sort choice. Consecutive facets with the
            // same first token collect in facetFilters. They are stored in grp as one Or group
            // when the name changes or when the last part is reached.
            if (obj != null) {
                Log.d("value_query1", "${fragment.searcher.query.query}")
                Log.d(fragment.TAG, "pdp obser${obj.content?.meta?.productCategory?.id}")
                // The search text becomes the category id from the response, or null when there is
                // none. The branch for text with "q=" below replaces it with the user's text.
                fragment.searcher.setQuery(obj.content?.meta?.productCategory?.id)
                var grp = mapOf<FilterGroupID, Set<Filter>>()
                var cat: String
                // A failure anywhere in parsing stops the remaining parts. Whatever grp holds at
                // that point is still put in the filterState.
                try {
                    if (sliptvalu.element.size > 1) {
                        // Uri.decode turns percent escapes back into characters, so "%5B" becomes
                        // "[" and "%20" a space before the split.
                        var query = Uri.decode(sliptvalu.element[1]);

                        // Branch for query strings without "q=". Every part, the first included,
                        // is read as a filter, a price or a sort.
                        if (query.contains("q=") == false) {
                            query = query.replace("q=", "");
                            // At each position Kotlin tries the delimiters in list order, so
                            // "&refinementList" wins over "refinementList" and takes the "&" with
                            // it. Example:
                            // "refinementList[brand][0]=Apple&refinementList[brand][1]=Sony"
                            // splits into "", "[brand][0]=Apple" and "[brand][1]=Sony".
                            val parts = query.split(
                                "&hierarchicalMenu",
                                "&refinementList",
                                "refinementList",
                                "hierarchicalMenu",
                                "&range",
                                "&toggle",
                                "range",
                                "toggle"
                            )
                            Log.d("query2", "$parts.${parts.size}")
                            cat = ""
                            // Starts at 1 and steps once per filter or empty part. When it equals
                            // parts.size on a part, that part is the last, and the open facet group
                            // is flushed there.
                            var index = 1
                            // Worked example with the three parts above. The empty part only moves
                            // index to 2. "[brand][0]=Apple" starts the brand group with Apple and
                            // moves index to 3. "[brand][1]=Sony" adds Sony, and because index now
                            // equals parts.size, the brand group with both values goes into grp as
                            // an Or group.
                            for (sub in parts) {
                                Log.d("query3", sub)
                                if (!sub.isEmpty()) {
                                    // The sort type stays 0, index_recom, unless a sortBy part
                                    // names one of the five indexes.
                                    var type: Int = 0
                                    if (!sub.contains("sortBy")) {
                                        Log.d("query4", sub)
                                        // Example: "[brand][0]=Apple" becomes "brand 0 =Apple" and
                                        // then the tokens "brand", "0" and "=Apple": the attribute
                                        // first, then the position, then the value with its "=".
                                        val tokens = sub.replace("[", "").replace("]", " ").split(" ")
                                        if (tokens.contains("price") == false) {
                                            Log.d("category", tokens.get(0))
                                            // Example: "[categories.lvl0]=Phones > Apple" gives
                                            // the tokens "categories.lvl0", "=Phones", ">" and
                                            // "Apple". The one ">" token makes the key
                                            // categories.lvl1, the level where a two-name path is
                                            // stored.
                                            val key =
                                                if (tokens.contains("categories.lvl0")) {
                                                    // level = number of parts that are ">" (or empty)
                                                    var lvl = 0
                                                    val iterator = tokens.iterator()
                                                    while (iterator.hasNext()) {
                                                        val text = iterator.next()
                                                        if (">".contains(text)) {
                                                            lvl++
                                                        }
                                                    }
                                                    Log.d("> count", "$lvl")
                                                    Attribute("categories.lvl" + lvl)
                                                } else {
                                                    Attribute(tokens.get(0))
                                                }
                                            // A part whose first token differs from cat closes the
                                            // current group: the collected facets go into grp
                                            // under cat as an Or group and the list is cleared.
                                            // cat then takes the new name. For a hierarchical
                                            // part, that name is the computed level name, not the
                                            // first token.
                                            if (cat != tokens.get(0)) {
                                                if (fragment.facetFilters.isNotEmpty()) {
                                                    Log.d("cat", cat);
                                                    Log.d("filter", fragment.facetFilters.toString());
                                                    grp =
                                                        grp.plus(Pair(FilterGroupID(cat, FilterOperator.Or),
                                                            fragment.facetFilters.toSet()));
                                                    fragment.facetFilters.clear()
                                                }
                                                Log.d("remove1", "${tokens.size}")
                                                cat = if (tokens.contains("categories.lvl0")) {
                                                    var lvl = 0
                                                    val iterator = tokens.iterator()
                                                    while (iterator.hasNext()) {
                                                        val text = iterator.next()
                                                        if (">".contains(text)) {
                                                            lvl++
                                                        }
                                                    }
                                                    "categories.lvl" + lvl
                                                } else {
                                                    tokens.get(0)
                                                }
                                                // The name joins every token after the attribute
                                                // with single spaces and with the "=" signs removed.
                                                // The token right after the attribute is skipped
                                                // when it is all digits, as position numbers are.
                                                // Example: "brand", "0", "=Apple" gives "Apple". A
                                                // part with no value token adds no facet.
                                                var name = ""
                                                // Shadows the part counter only inside this block.
                                                // The index checked against parts.size after the
                                                // block is the outer one.
                                                var index = 0
                                                for (ite in tokens) {
                                                    if (index != 0) {
                                                        val pat = Pattern.compile("[0-9]+")
                                                        if (index == 1) {
                                                            if (ite.matches(pat.toRegex()).not()) {
                                                                name += ite.replace("=", "") + " "
                                                            }
                                                        } else {
                                                            Log.d("name", ite)
                                                            name += ite.replace("=", "") + " ";
                                                        }
                                                    }
                                                    index++
                                                }
                                                if (name.trim().isNotEmpty()) {
                                                    fragment.facetFilters.add(
                                                        Filter.Facet(
                                                            attribute = key,
                                                            value = name.trimEnd(),
                                                            null,
                                                            false
                                                        )
                                                    )
                                                }
                                            } else {
                                                // Same name building for a part that continues the
                                                // current group, so its facet joins the list without
                                                // closing the group.
                                                var name = ""
                                                var index = 0
                                                for (ite in tokens) {
                                                    if (index != 0) {
                                                        val pat = Pattern.compile("[0-9]+")
                                                        if (index == 1) {
                                                            if (ite.matches(pat.toRegex()).not()) {
                                                                name += ite.replace("=", "") + " "
                                                            }
                                                        } else {
                                                            Log.d("name", ite)
                                                            name += ite.replace("=", "") + " ";
                                                        }
                                                    }
                                                    index++
                                                }
                                                if (name.trim().isNotEmpty()) {
                                                    fragment.facetFilters.add(
                                                        Filter.Facet(
                                                            attribute = key,
                                                            value = name.trimEnd(),
                                                            null,
                                                            false
                                                        )
                                                    )
                                                }
                                            }
                                            // Closes the open group when this part is the last
                                            // one. grp.plus, like any Kotlin map plus, replaces an
                                            // earlier entry with the same group id.
                                            if (index == parts.size && fragment.facetFilters.isNotEmpty()) {
                                                val FilterGrp = FilterOperator.Or;
                                                var gg = FilterGroupID(cat, FilterGrp);
                                                if (fragment.facetFilters.isNotEmpty())
                                                    grp = grp.plus(Pair<FilterGroupID,
                                                            Set<Filter.Facet>>(gg,
                                                        fragment.facetFilters.toSet()))
                                                Log.d("cat", cat);
                                                Log.d("filter",
                                                    fragment.facetFilters.toString());
                                            }
                                            index++
                                        } else {
                                            // Price part. Example: "[price][min]=100" gives the
                                            // tokens "price", "min" and "=100". min becomes 100,
                                            // and max, still 0, becomes 100000000, so the group
                                            // holds priceNumeric inside 100..100000000. A value
                                            // that is not a number throws from toInt and lands in
                                            // the catch, which skips this part.
                                            try {
                                                var sliptvaluin = 0
                                                var max = 0
                                                var min = 0

                                                var inter: IntRange
                                                for (item in tokens) {
                                                    if (item == "max")
                                                        max = tokens.get(sliptvaluin + 1).replace("=",
                                                            "").toInt()
                                                    else if (item == "min")
                                                        min = tokens.get(sliptvaluin + 1).replace("=",
                                                            "").toInt()

                                                    sliptvaluin++

                                                }
                                                if (max == 0) {
                                                    max = 100000000;
                                                }

                                                inter = min..max;
                                                var filter = FilterOperator.Or
                                                // Every price part uses the group id "price" with
                                                // Or, so a later price part replaces an earlier
                                                // part's range in grp.
                                                var gg = FilterGroupID("price", filter)

                                                grp = grp.plus(
                                                    filters(content =
                                                    {
                                                        (gg) +=
                                                            FilterBuilder.Inside(Attribute("priceNumeric"),
                                                                inter).numeric()
                                                    }))

                                                // Same end-of-list check as for facets, so a final
                                                // price part still stores the facet group collected
                                                // before it.
                                                if (index == parts.size && fragment.facetFilters.isNotEmpty()) {
                                                    var filter = FilterOperator.Or;
                                                    var gg = FilterGroupID(cat, filter);
                                                    grp = grp.plus(Pair<FilterGroupID,
                                                            Set<Filter.Facet>>(gg,
                                                        fragment.facetFilters.toSet()))
                                                    Log.d("cat",
                                                        cat);
                                                    Log.d("filter",
                                                        fragment.facetFilters.toString())
                                                }
                                                index++
                                                Log.d("cat", cat)
                                                Log.d("filter", fragment.facetFilters.toString())
                                            } catch (e: Exception) {
                                                Log.d("Ex", e.toString())
                                                index++
                                            }
                                        }
                                    } else {
                                        // ind must exactly equal one of the five index names from
                                        // app state; otherwise type stays 0. Example: the
                                        // lowest-price index name gives type 2, which indexes maps
                                        // to index_lowest. A new SortByConnector is built for that
                                        // type, and its paged-list link is added beside the sortBy
                                        // connector made at construction.
                                        val ind = sub.replace("sortBy=", "");

                                        when (ind) {
                                            MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED) -> {
                                                type = 0
                                            }
                                            MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LATEST_ARRIVAL) -> {
                                                type = 1
                                            }
                                            MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LOWEST_PRICE) -> {
                                                type = 2
                                            }
                                            MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_HIGHEST_PRICE) -> {
                                                type = 3
                                            }
                                            MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_BIGGEST_OFFER) -> {
                                                type = 4
                                            }
                                        }
                                        val sortByConnector =
                                            SortByConnector(fragment.searcher, fragment.indexes, type);
                                        fragment.connection += sortByConnector.connectPagedList(
                                            fragment.paginator);
                                        index++
                                    }
                                } else {
                                    // Empty parts, such as the one before a leading delimiter,
                                    // still count toward index.
                                    index++
                                }
                            }
                        } else {
                            // Branch for text holding "q=": with "q=" removed, the first part is
                            // the search text and each later part is read as in the branch above.
                            // Example: "q=tv&refinementList[brand][0]=Sony" gives the parts "tv"
                            // and "[brand][0]=Sony", so the searcher gets "tv" and Sony goes into
                            // a brand group.
                            val parts = query.replace("q=", "").split(
                                "&hierarchicalMenu",
                                "&refinementList",
                                "refinementList",
                                "hierarchicalMenu",
                                "&range",
                                "&toggle",
                                "range",
                                "toggle"
                            )
                            // the first part is the search text itself
                            fragment.searcher.setQuery(parts.get(0))
                            Log.d("query2", "$parts.${parts.size}")
                            cat = ""
                            // Here index starts at 0, the search-text part is skipped by the index
                            // != 0 test, and the loop adds one per part at its end. The last part
                            // therefore has index parts.size - 1, which is the value the
                            // end-of-list checks below compare with.
                            var index = 0
                            for (sub in parts) {
                                if (index != 0) {
                                    Log.d("query3", sub)
                                    if (!sub.isEmpty()) {
                                        if (!sub.contains("sortBy")) {
                                            Log.d("query4", sub)
                                            val tokens = sub.replace("[", "").replace("]", " ").split(" ")
                                            if (tokens.contains("price") == false) {
                                                Log.d("category", tokens.get(0))
                                                val key =
                                                    if (tokens.contains("categories.lvl0")) {
                                                        var lvl = 0
                                                        val iterator = tokens.iterator()
                                                        while (iterator.hasNext()) {
                                                            val text = iterator.next()
                                                            if (">".contains(text)) {
                                                                lvl++
                                                            }
                                                        }
                                                        Log.d("> count", "$lvl")
                                                        Attribute("categories.lvl" + lvl)
                                                    } else {
                                                        Attribute(tokens.get(0))
                                                    }
                                                Log.d("remove1", "${tokens.size}")
                                                if (cat != tokens.get(0)) {
                                                    if (fragment.facetFilters.isNotEmpty()) {
                                                        var gg = FilterGroupID(cat, FilterOperator.Or)
                                                        Log.d("cat", cat);
                                                        Log.d("filter", fragment.facetFilters.toString());
                                                        grp = grp.plus(Pair(gg, fragment.facetFilters.toSet()));
                                                        fragment.facetFilters.clear()
                                                    }
                                                    cat = if (tokens.contains("categories.lvl0")) {
                                                        var lvl = 0
                                                        val iterator = tokens.iterator()
                                                        while (iterator.hasNext()) {
                                                            val text = iterator.next()
                                                            if (">".contains(text)) {
                                                                lvl++
                                                            }
                                                        }
                                                        "categories.lvl" + lvl
                                                    } else {
                                                        tokens.get(0)
                                                    }
                                                    var name = ""
                                                    var index = 0
                                                    for (ite in tokens) {
                                                        if (index != 0) {
                                                            val pat = Pattern.compile("[0-9]+")
                                                            if (index == 1) {
                                                                if (ite.matches(pat.toRegex()).not()) {
                                                                    name += ite.replace("=", "") + " "
                                                                }
                                                            } else {
                                                                Log.d("name", ite)
                                                                name += ite.replace("=", "") + " ";
                                                            }
                                                        }
                                                        index++
                                                    }
                                                    fragment.facetFilters.add(
                                                        Filter.Facet(
                                                            attribute = key,
                                                            value = name.trimEnd(),
                                                            null,
                                                            false
                                                        )
                                                    )
                                                    if (index == parts.size && fragment.facetFilters.isNotEmpty()) {
                                                        grp = grp.plus(Pair(FilterGroupID(cat, FilterOperator.Or),
                                                            fragment.facetFilters.toSet()))
                                                        Log.d("cat", cat);
                                                        Log.d("filter",
                                                            fragment.facetFilters.toString());
                                                    }
                                                } else {
                                                    var name = ""
                                                    var index = 0
                                                    for (ite in tokens) {
                                                        if (index != 0) {
                                                            val pat = Pattern.compile("[0-9]+")
                                                            if (index == 1) {
                                                                if (ite.matches(pat.toRegex()).not()) {
                                                                    name += ite.replace("=", "") + " "
                                                                }
                                                            } else {
                                                                Log.d("name", ite)
                                                                name += ite.replace("=", "") + " ";
                                                            }
                                                        }
                                                        index++
                                                    }
                                                    fragment.facetFilters.add(
                                                        Filter.Facet(
                                                            attribute = key,
                                                            value = name.trimEnd(),
                                                            null,
                                                            false
                                                        )
                                                    )
                                                }
                                                Log.d("cat", "$index//${parts.size}")
                                                // In the example above, "[brand][0]=Sony" has index
                                                // 1, which equals parts.size - 1, so the brand group
                                                // is stored here.
                                                if (index == parts.size - 1 && fragment.facetFilters.isNotEmpty()) {
                                                    grp = grp.plus(Pair(FilterGroupID(cat, FilterOperator.Or),
                                                        fragment.facetFilters.toSet()))
                                                    Log.d("cat", cat);
                                                    Log.d("filter",
                                                        fragment.facetFilters.toString());
                                                }
                                            } else {
                                                // Same price parsing as in the first branch. Here a
                                                // bad number only logs, and index still moves on at
                                                // the end of the loop.
                                                try {
                                                    var sliptvaluin = 0
                                                    var max = 0
                                                    var min = 0

                                                    var inter: IntRange
                                                    for (item in tokens) {
                                                        if (item == "max")
                                                            max = tokens.get(sliptvaluin + 1).replace("=",
                                                                "").toInt()
                                                        else if (item == "min")
                                                            min = tokens.get(sliptvaluin + 1).replace("=",
                                                                "").toInt()

                                                        sliptvaluin++

                                                    }
                                                    if (max == 0) {
                                                        max = 100000000;
                                                    }

                                                    inter = min..max;
                                                    var filter = FilterOperator.Or
                                                    var gg = FilterGroupID("price", filter)

                                                    grp = grp.plus(
                                                        filters(content =
                                                        {
                                                            (gg) +=
                                                                FilterBuilder.Inside(Attribute("priceNumeric"),
                                                                    inter).numeric()
                                                        }))

                                                    if (index == parts.size - 1 && fragment.facetFilters.isNotEmpty()) {
                                                        var filter = FilterOperator.Or;
                                                        var gg = FilterGroupID(cat, filter);
                                                        grp = grp.plus(Pair<FilterGroupID,
                                                                Set<Filter.Facet>>(gg,
                                                            fragment.facetFilters.toSet()))
                                                        Log.d("cat",
                                                            cat);
                                                        Log.d("filter",
                                                            fragment.facetFilters.toString())
                                                    }
                                                    Log.d("cat", cat)
                                                    Log.d("filter", fragment.facetFilters.toString())
                                                } catch (e: Exception) {
                                                    Log.d("Ex", e.toString())
                                                }
                                            }
                                        } else {
                                            // Same index-name lookup as in the first branch, with
                                            // type declared for each part.
                                            val ind = sub.replace("sortBy=", "");
                                            var type: Int = 0

                                            when (ind) {
                                                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED) -> {
                                                    type = 0
                                                }
                                                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LATEST_ARRIVAL) -> {
                                                    type = 1
                                                }
                                                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LOWEST_PRICE) -> {
                                                    type = 2
                                                }
                                                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_HIGHEST_PRICE) -> {
                                                    type = 3
                                                }
                                                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_BIGGEST_OFFER) -> {
                                                    type = 4
                                                }
                                            }
                                            val sortByConnector =
                                                SortByConnector(fragment.searcher, fragment.indexes, type);
                                            fragment.connection += sortByConnector.connectPagedList(
                                                fragment.paginator);
                                        }
                                    }
                                }
                                index++
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("Ex", "$e");
                }
                Log.d("grp", grp.toString())
                // Applied even when grp is empty, and replaces the filters held by the existing
                // filterState, which the connectors built with the fragment also use. It must be
                // updated before the connections below read it.
                fragment.filterState.clear()
                // In the Apple and Sony example, grp holds one Or group with both values, so
                // filterState ends up with that group only.
                grp.forEach { (groupID, set) -> fragment.filterState.set(groupID, set) }
                try {
                    // These links are added on each PdpData emission. The catch logs a failure and
                    // still lets the observer below be registered.
                    fragment.connection += fragment.searcher.connectFilterState(fragment.filterState)
                    fragment.connection += fragment.filterState.connectPaginator(fragment.paginator)
                    val hierarchicalAdapter =
                        HierarchicalAdapter(fragment.requireContext())
                    fragment.connection += fragment.hierarchicalViewModel.connectFilterState(fragment.filterState)
                    fragment.connection += fragment.hierarchicalViewModel.connectSearcher(
                        fragment.searcher)

                    fragment.connection += fragment.hierarchicalViewModel.connectView(
                        hierarchicalAdapter,
                        DefaultHierarchicalPresenter(fragment.separator)
                    )
                } catch (e: Exception) {
                    Log.d("CancellationException", e.message.toString())
                }
                // From here on, pages reach the grid through renderCategoryResults, which also
                // shows the headings and the filter button.
                fragment.paginator.liveData.observe(fragment.viewLifecycleOwner) { data ->
                    fragment.renderCategoryResults(data)
                }
            }

        }

    }

    /**
     * Chooses what to show from the searcher's current query text. With no text, it submits the
     * page to the real adapter and shows the count, the headings and the filter button. With any
     * text, it swaps in an empty CustomAdapter whose clicks do nothing and hides the count and the
     * filter button, so the page is not shown. Submission uses the fragment's lifecycle, not the
     * view's.
     */
    private fun renderResults(data: PagingData<PlpItemModel>) {
        try {
            val queryText = searcher.query.query
            Log.d("value_query", queryText.toString())
            if (queryText.isNullOrEmpty()) {
                _binding?.recyclerViewPlp?.adapter = adapter
                _binding?.recyclerViewPlp?.visibility = View.VISIBLE
                _binding?.searchGist?.visibility = View.VISIBLE
                _binding?.searchFilterSort?.visibility = View.VISIBLE
                _binding?.searchResultHeading?.text = appState
                    .getLocale(getResources().getString(R.string.search_results_heading_label), "")
                _binding?.searchGist?.text = appState.getLocale(
                    getResources().getString(R.string.search_results_products_label),
                    searchBox.searcher.response.value?.nbHits?.toString() ?: "0"
                )
                hideNoResult()

                adapter.submitData(lifecycle, data)
                _binding?.recyclerViewPlp?.isSelected = true
            } else {
                // Show empty adapter
                var emptyAdapter =
                    CustomAdapter(
                        this,
                        requireActivity(),
                        this.appState.getSavedStore(),
                        if (appState.isLoggedIn()) null else this.appState.anonymousId,
                        appState,
                        this.currencyCode,
                        { _, _ -> }
                    )
                _binding?.loading?.visibility = View.GONE
                _binding?.recyclerViewPlp?.adapter = emptyAdapter
                _binding?.searchGist?.visibility = View.GONE
                _binding?.searchFilterSort?.visibility = View.GONE
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }

    }

    /**
     * Same choice as renderResults, but it also toggles the heading's visibility. On the
     * empty-query branch it also requests the page content again through loadRecommendations, in a
     * coroutine on the fragment's lifecycle scope.
     */
    private fun renderResultsWithRecommendations(data: PagingData<PlpItemModel>) {
        try {
            val queryText = searcher.query.query
            Log.d("value_query", queryText.toString())
            if (queryText.isNullOrEmpty()) {

                _binding?.recyclerViewPlp?.adapter = adapter
                _binding?.searchGist?.visibility = View.VISIBLE
                _binding?.searchFilterSort?.visibility = View.VISIBLE
                _binding?.searchResultHeading?.visibility = View.VISIBLE
                _binding?.searchResultHeading?.text = appState
                    .getLocale(getResources().getString(R.string.search_results_heading_label), "")
                _binding?.searchGist?.text = appState.getLocale(
                    getResources().getString(R.string.search_results_products_label),
                    searchBox.searcher.response.value?.nbHits?.toString() ?: "0"
                )
                hideNoResult()

                adapter.submitData(lifecycle, data)
                lifecycleScope.launch {
                    loadRecommendations()
                }
                _binding?.recyclerViewPlp?.isSelected = true
                Log.d("SearchIsMenuEnabled", "true")
            } else {
                // Show empty adapter
                var emptyAdapter =
                    CustomAdapter(
                        this,
                        requireActivity(),
                        appState.getSavedStore(),
                        if (appState.isLoggedIn()) null else this.appState.anonymousId,
                        appState,
                        this.currencyCode,
                        { _, _ -> }
                    )
                _binding?.loading?.visibility = View.GONE
                _binding?.recyclerViewPlp?.adapter = emptyAdapter
                _binding?.searchGist?.visibility = View.GONE
                _binding?.searchFilterSort?.visibility = View.GONE
                _binding?.searchResultHeading?.visibility = View.GONE
                Log.d("EmptyIsMenuEnabled", "true")
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }

    }


    /**
     * Stores the cart, null included, in both the old and the new cart slots of app state before
     * updating the badge. Example: a cart with 3 items shows 3 on the cart tab; 0 items or a null
     * cart removes the badge.
     */
    private fun updateCartBadge(cartModel: CartModel?) {
        appState.setOldCartData(cartModel)
        appState.setCartData(cartModel)
        if (cartModel != null) {
            Log.d("CART_DATA_o", appState.cartData.toString())
            val itemCount = cartModel.totalItems
            if (itemCount > 0) {
                // cart is not empty, show the badge with the number of items
                navView.getOrCreateBadge(R.id.navigation_cart).number = itemCount
            } else {
                // cart is empty, remove the badge
                navView.removeBadge(R.id.navigation_cart)
            }
        } else {
            navView.removeBadge(R.id.navigation_cart)
        }
    }


    /**
     * Makes the count, heading and filter button visible and sets the count to the response's
     * nbHits, or "0". hideNoResult then replaces the heading with the no-results label when there
     * are no hits. The page is submitted on the view lifecycle.
     */
    private fun renderCategoryResults(data: PagingData<PlpItemModel>) {
        Log.i("PPPP", data.toString())
        Log.i("CATS_FF_W", hierarchical.viewModel.tree.value.toString())
        _binding?.searchGist?.visibility = View.VISIBLE
        _binding?.searchResultHeading?.visibility = View.VISIBLE
        _binding?.searchFilterSort?.visibility = View.VISIBLE
        _binding?.searchResultHeading?.text = appState
            .getLocale(getResources().getString(R.string.search_results_heading_label), "")
        _binding?.searchGist?.text = appState.getLocale(
            getResources().getString(R.string.search_results_products_label),
            searchBox.searcher.response.value?.nbHits?.toString() ?: "0"
        )
        hideNoResult()
        adapter.submitData(viewLifecycleOwner.lifecycle, data)

        Log.i(
            "INSIDE_SEARCH_RELOAD1",
            appState.ALGOLIA_SAVED_INDEX_NAME_ON_PLP + " " + searcher.indexName.raw
        )
    }


    /********* CALL BACKS AND HELPER FUNCTIONS **************/


    private fun updateCartQty(cartQty: Int) {
        // Throws a NullPointerException carrying that message when the fragment has no activity,
        // and a ClassCastException when the activity is not a MainActivity.
        val mainActivity =
            Objects.requireNonNull(
                activity,
                "null cannot be cast to non-null type com.pritelix.xcite.presentation.activities.MainActivity"
            ) as MainActivity

        mainActivity.updateQty(cartQty)
    }


    /** Reloads the search page's own content (its banners and product carousels) beside the results. */
    private fun loadRecommendations() = plpViewModel.getPlpData(appState.getLangCountry())

    private fun showMessage(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }


    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            _binding?.loading?.visibility = View.VISIBLE
        } else {
            _binding?.loading?.visibility = View.GONE
        }
    }

    // Shows the existing filter dialog, or resets the filters and opens a new one
    private fun onFilterClicked(view: View) {
        // Reuse needs a dialog object, its Dialog and isQueryChanged true. Example: the first
        // click finds no dialog, builds one and leaves isQueryChanged true. A second click then
        // shows that same dialog again, unless isQueryChanged has been set to false in between.
        if (filterDialog != null && filterDialog?.dialog != null && appState.isQueryChanged) {
            Log.d("filter dialog", "not null")
            filterDialog?.dialog?.show()
        } else {
            // Before a new dialog is built, updateFilter(false) resets the range and connects a
            // fresh FilterState, and the shared filterState is cleared, so the new dialog starts
            // with no filters applied.
            appState.isQueryChanged = true
            updateFilter(false)
            clearOnCLicked()
            filterState.clear()
            Log.d("filter dialog", " null")
            firstTimeFilterOpening = true
            firstTimeFiltersShowing = true
            filterDialog = FilterDialog.display(
                childFragmentManager, connection, searcher, hierarchical, separator, sortBy,
                selected_index_pos, stats, filterState, currentFiltersAll, clearAll, range,
                firstTimeFilterOpening, searchBoxView, firstTimeFiltersShowing
            )!!
        }
    }

    /**
     * A null response does nothing. Otherwise a localized success toast is shown, as long as the
     * fragment still has a context.
     */
    private fun onAddToCartResponse(resp: AddToCartResp?) {
        if (resp != null) {
            val message = context?.let {
                appState.getLocale(it.getString(R.string.add_to_cart_success_message), null)
            }
            if (message != null) {
                appState.showSuccessToast(requireContext(), requireActivity(), message)
            }
        }
    }

    private fun onBooleanObserved(value: Boolean?) {}

    /**
     * Rebuilds the page's banner and carousel blocks from a list of untyped items. Each item goes
     * through Gson to JSON and is matched on its "type" value, exactly and case included, against
     * "twoColumnBanner", "herobanner" or "ProductCarousel". Matching blocks are added to plpRoot
     * in list order; other types are ignored.
     */
    @Throws(JSONException::class)
    private fun processPlpData(dataList: List<Any>?) {
        // Clear the cached PLP blocks before rendering the new ones
        ModelPreferencesManager.put(null, appState.PLP_DATA_TWO_COLUMN_BANNER)
        ModelPreferencesManager.put(null, appState.PLP_DATA_HERO_BANNER)
        ModelPreferencesManager.put(null, appState.PLP_DATA_CAROUSAL)

        dataList?.forEach {
            val json = Gson().toJson(it)
            val resultObject = JSONObject(json)
            // Each type check sits in its own try. An item with no "type" key, or with block data
            // that fails to parse, is skipped by that check alone, and the loop moves on.
            try {
                if (resultObject.get("type") == "twoColumnBanner") {
                    var twoColumnBannerData: TwoColumnBanner =
                        Gson().fromJson(
                            resultObject.get("twoColumnBanner").toString(),
                            TwoColumnBanner::class.java
                        )
                    _binding?.plpRoot?.addView(
                        view?.let {
                            appState.setTwoColumnbanner(
                                twoColumnBannerData,
                                requireContext(), requireActivity(), it
                            )
                        }
                    )
                }
            } catch (exception: Exception) {
            }

            try {
                Log.i("HERO_BANNER", resultObject.toString())
                if (resultObject.get("type") == "herobanner") {
                    var heroBannerData: HeroBanner = Gson().fromJson(
                        resultObject.get("heroBanner").toString(),
                        HeroBanner::class.java
                    )
                    Log.i("HERO_BANNER_In", heroBannerData.toString())
                    _binding?.plpRoot?.addView(appState.setHeroBanner(heroBannerData, requireContext()))
                }
            } catch (exception: Exception) {
            }

            try {
                if (resultObject.get("type") == "ProductCarousel") {
                    var productCarouselData: ProductCarousel =
                        Gson().fromJson(
                            resultObject.get("productCarousel").toString(),
                            ProductCarousel::class.java
                        )

                    _binding?.plpRoot?.addView(
                        view?.let {
                            appState.setHomePageCarousal(
                                productCarouselData, plpViewModel,
                                requireContext(), requireActivity(), it
                            )
                        }
                    )

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Only inflates the binding; all wiring happens in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlpBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    /**
     * Navigates to the product page with the item's slug. Items with a null or empty slug are
     * ignored.
     */
    internal fun itemClicked(item: PlpItemModel) {


        if (!item.slug.isNullOrEmpty()) {

            val dir = PlpFragmentDirections.actionPlpFragmentToPdpFragment(
                item.slug!!
            )
            findNavController().navigate(dir)
        }

    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Resets per-screen state so the next list starts fresh: the click key, saved index, saved
     * query, collapsed filter sections, sort position and stock flag in app state. productAdded
     * and errorMessage are reset because LiveData hands its last value to new observers, which
     * would replay the toast or dialog on a recreated view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("PLP", "onDestroyView")
        _binding = null
        appState.GO_TO_CLICK_KEY = ""

        appState.ALGOLIA_SAVED_INDEX_NAME_ON_PLP = null
        appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT = null
        plpViewModel.productAdded.postValue(false)
        plpViewModel.errorMessage.postValue(null)
        MainActivity.appState.recommended_sort_collapsed = false
        MainActivity.appState.category_filters_collapsed = false
        MainActivity.appState.price_filters_collapsed = false
        MainActivity.appState.FILTER_index_type_pos = 0
        filterDialog?.dialog?.dismiss()
        // Cancels any search in progress. connection.clear() then drops every link, and
        // onViewCreated uses that empty handler as its sign to connect again.
        searcher.cancel()
        appState.inStock = false
        connection.clear()
    }

    /**
     * The legacy path adds one unit through the cart view model, using the magento product id.
     * Otherwise the PLP view model gets the store, language and country, the anonymous id only for
     * a logged-out user, and the item's objectID in both id slots. Errors are only logged.
     */
    override fun addButtonClicked(position: Int, item: PlpItemModel) {

        try {
            if (isOldEnvironment) {
                cartViewModel.addProductsToCart(
                    item,
                    item.magentoProductId.toString(),
                    item.name.toString(),
                    1,
                    appState
                )
            } else {
                plpViewModel.addToCartCall(
                    requireContext(),
                    appState.savedStore,
                    appState.savedLanguage,
                    appState.langCountry,
                    if (!appState.isLoggedIn) appState.anonymousId else null,
                    item.objectID,
                    item.objectID
                )
            }
        } catch (ex: Exception) {
            Log.d("Ex", ex.toString())
        }

    }

    /**
     * Acts only when the position differs from the last one. It saves searView's current text in
     * app state and, when that text is non-empty, submits it again, so the list reloads under the
     * new sort with the same search. onViewCreated restores this saved text on a recreated view.
     */
    override fun onSortBySelected(index_type_pos: Int) {
        try {
            Log.i("CLICKED_SORT", index_type_pos.toString())
            if (selected_index_pos != index_type_pos) {
                selected_index_pos = index_type_pos
                Log.i("SAVED_QUERY2", searView?.query.toString())
                appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT =
                    searView?.query.toString()
                if (!appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT.isNullOrEmpty()) {
                    searView?.setQuery(
                        appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT,
                        true
                    )
                }
            }
        } catch (ex: Exception) {
            Log.d("Ex", ex.toString())
        }

    }


    /**
     * Sets the heading from the current response: no response or 0 hits gives the no-results
     * label, and any other count gives the results label. The adapter observers call it first and
     * then set their own heading.
     */
    fun hideNoResult() {
        try {
            if (searchBox.searcher.response.value?.nbHits == null || searchBox.searcher.response.value?.nbHits == 0) {
                _binding?.searchResultHeading?.text =
                    appState.getLocale(
                        resources.getString(R.string.search_facets_brand_search_noResults),
                        null
                    )
            } else {
                _binding?.searchResultHeading?.text =
                    appState.getLocale(
                        resources.getString(R.string.search_results_heading_label),
                        null
                    )
            }
        } catch (ex: Exception) {
            Log.d("Ex", ex.toString())
        }
    }

    /**
     * true shows and then hides the loading view. false puts initialRange back to 0..100000000,
     * connects a new, empty FilterState to the searcher and adds that link to connection.
     */
    override fun updateFilter(type: Boolean) {
        if (type) {
            _binding?.loading?.visibility = View.VISIBLE

            emptyMap<Any, Any>().apply {
            }
            _binding?.loading?.visibility = View.GONE
        } else {
            appState.initialRange = 0..100000000
            val state = FilterState()
            connection += searcher.connectFilterState(state)

        }
    }

    override fun clearOnCLicked() {


    }
}
