/*
 * Shows a product list backed by Algolia InstantSearch and hands each result page to a two-column
 * grid. One HitsSearcher feeds a Paginator, and the search box, sort-by, category hierarchy, price
 * range, stats and current/clear filter connectors all share one FilterState and one
 * ConnectionHandler. The connectors are built as properties when the fragment is constructed and
 * linked in init. onViewCreated links them again after onDestroyView has cleared them, binds the
 * activity's SearchView, and observes the cart, loading and page-banner data. The filter dialog
 * gets these same objects, so its choices drive the same search, and it calls back into the
 * listener methods here.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp

import android.content.Context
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.android.list.autoScrollToStart
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator as connectFilterPaginator
import com.algolia.instantsearch.android.paging3.searchbox.connectPaginator
import com.algolia.instantsearch.android.paging3.sortby.connectPagedList
import com.algolia.instantsearch.android.searchbox.SearchBoxViewAppCompat
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.filter.clear.FilterClearConnector
import com.algolia.instantsearch.filter.current.FilterCurrentConnector
import com.algolia.instantsearch.filter.list.FilterListConnector
import com.algolia.instantsearch.filter.range.FilterRangeConnector
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.filters
import com.algolia.instantsearch.filter.state.groupAnd
import com.algolia.instantsearch.hierarchical.HierarchicalConnector
import com.algolia.instantsearch.loading.LoadingConnector
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.connectView
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.sortby.SortByConnector
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.home.HeroBanner
import com.pritelix.xcite.data.home.ProductCarousel
import com.pritelix.xcite.data.home.TwoColumnBanner
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.databinding.FragmentPlpBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.customlibs.ModelPreferencesManager
import com.pritelix.xcite.presentation.activities.plp.CustomAdapter
import com.pritelix.xcite.presentation.activities.plp.PlpViewModelFactory
import com.pritelix.xcite.presentation.dialog.FilterDialog
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Takes item clicks from CustomAdapter (addButtonClicked) and sort or clear events from
 * FilterDialog (onSortBySelected, clearOnCLicked, updateFilter).
 */
@AndroidEntryPoint
class PlpOldxciteFragment : Hilt_PlpOldxciteFragment(),
    com.pritelix.xcite.presentation.activities.plp.CustomAdapterOnLCicks, FilterDialog.FilterListener
 {
    // Gets the category this list was opened with through initCategory in onViewCreated.
    private val viewModel: PlpViewModel by viewModels()
    lateinit var appState : XciteApp
    // Built in onViewCreated from PlpViewModelFactory; onDestroyView reads it, so it must run only
    // after onViewCreated has assigned it.
    private lateinit var plpViewModel: com.pritelix.xcite.presentation.activities.plp.PlpViewModel
    private var _binding: FragmentPlpBinding? = null
    // Both activity views are looked up by the lifecycle observer added in onAttach, which must
    // run before onViewCreated uses them for the cart badge and the search box binding.
    lateinit var searView : SearchView
    private lateinit var adapter: CustomAdapter
    lateinit var navView: BottomNavigationView
    var analyticsManager = AnalyticsManager(Firebase.analytics)
    var isenvirmentOld : Boolean = true
    // Both flags are passed to FilterDialog.display and set to false after the first tap on the
    // filter button.
    private var firstTimeFilterOpening: Boolean = true
    var searchBoxView: SearchBoxViewAppCompat? = null
    private var firstTimeFiltersShowing = true
    private val TAG = "PlpFragment"
    // Kept after the first tap so later taps show the same dialog again rather than building a new
    // one.
    var filterDialog : FilterDialog? =null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A newly added observer is brought up to the activity's current state, so ON_CREATE
        // arrives right away if the activity is already created. The observer removes itself, so
        // the lookups run only once per attach.
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver { override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    source.lifecycle.removeObserver(this)
                    navView = requireActivity().findViewById(R.id.nav_view)
                    searView = requireActivity().findViewById(R.id.searchViewMain)
                }
                else -> {}
            }
        } })
    }

    // These are resolved while the fragment object is constructed, so MainActivity.appState must
    // already be set up before any instance is created.
    val index_recom = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED))
    val index_latest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LATEST_ARRIVAL))
    val index_lowest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LOWEST_PRICE))
    val index_highest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_HIGHEST_PRICE))
    val index_best_offer = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_BIGGEST_OFFER))

    // Starts on the recommended index; the sort connector switches indexName among the entries of
    // indexes.
    val searcher = HitsSearcher(
        applicationID = ApplicationID(MainActivity.appState.ALGOLIA_applicationID),
        apiKey = APIKey(MainActivity.appState.ALGOLIA_apiKey),
        indexName = index_recom

    )

    // Position 0 selects index_recom. The value is copied into SortByConnector at construction and
    // is later passed to FilterDialog.display.
    private var selected_index_pos:Int = 0

    // Keys are the sort positions used by the filter dialog and onSortBySelected, for example 2
    // selects the lowest-price index.
    val indexes = mapOf(
        0 to index_recom,
        1 to index_latest,
        2 to index_lowest,
        3 to index_highest,
        4 to index_best_offer
    )
    val sortBy = SortByConnector(searcher, indexes,selected_index_pos)

    // Requests pages of 50 hits with no placeholders. Each hit is turned into a PlpItemModel
    // through its kotlinx serializer.
    var paginator = Paginator(searcher, PagingConfig(50, enablePlaceholders = false)) {
        it.deserialize(PlpItemModel.serializer())
    }

    val searchBox = SearchBoxConnector(searcher)
    val alg_loading = LoadingConnector(searcher)
    val stats = StatsConnector(searcher)

    val price = Attribute(MainActivity.appState.price_filter_attribute)

    val groupID = FilterGroupID(price)
    // Both ranges span 0 to 100,000,000, and the range connector below gets initialRange for both
    // its bounds and its starting range.
    val primaryBounds = 0..100000000
    val initialRange = 0..100000000
    var filtercat = filters {
        group(groupID) {

        }
    }

    // This single FilterState is shared by the facet list, hierarchy, range, current and clear
    // connectors and by the searcher. Properties initialize in declaration order, so it has to
    // stay above them.
    var filterState: FilterState = FilterState()


    // ############# Facet list filter #################
    val color = Attribute("categoryName")
    // One facet value on categoryName, single selection, in an AND group.
    val facetFilters = listOf(Filter.Facet(color, "iPhone"))
    val groupColor = groupAnd(color)
    val filterListConnector = FilterListConnector.Facet(facetFilters, filterState, SelectionMode.Single, groupColor)

    //#########Category hierarchical Attributes##########
    val categories = Attribute(MainActivity.appState.cat_Filter_attribute)
    // Three levels of the same category attribute (lvl0 to lvl2). The " > " separator has to match
    // how the index joins the levels, for example "A > B".
    val hierarchicalCategoryLvl0 = Attribute("$categories.lvl0")
    val hierarchicalCategoryLvl1 = Attribute("$categories.lvl1")
    val hierarchicalCategoryLvl2 = Attribute("$categories.lvl2")

    val hierarchicalAttributes = listOf(hierarchicalCategoryLvl0, hierarchicalCategoryLvl1, hierarchicalCategoryLvl2)
    val separator = " > "
    val hierarchical = HierarchicalConnector(searcher, categories, filterState, hierarchicalAttributes, separator)


    // ############# price Range filter #################

    val range = FilterRangeConnector<Int>(
        filterState,
        price,
        initialRange,
        initialRange
    )

    // Shows and clears the filters held in the shared filterState.
    val currentFiltersAll = FilterCurrentConnector(
        filterState = filterState
    )
    val clearAll = FilterClearConnector(
        filterState = filterState
    )
    // Connects every connector passed here. Later links are added with +=, and connection.clear()
    // in onDestroyView disconnects all of them together.
    val connection = ConnectionHandler(searchBox, hierarchical,sortBy,stats,range,currentFiltersAll,clearAll)

    // A new query, a filter change or a sort change each makes the paginator reload from the first
    // page. connectFilterState makes the searcher send the shared filters with each request.
    private fun connectPaginator() {
        connection += searchBox.connectPaginator(paginator)
        connection += filterState.connectFilterPaginator(paginator)
        connection += searcher.connectFilterState(filterState)
        connection += sortBy.connectPagedList(paginator)
    }

    // Runs after the property initializers above it, so connection, paginator and alg_loading
    // already exist.
    init {
        connection += alg_loading
        connectPaginator()
    }


    // Set on the first onViewCreated.
    private var alreadyPriceSliderChanged = false
    /* This property is only valid between onCreateView and
     * onDestroyView. */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the view binding before it is used; onDestroyView sets it back to null.
        _binding = FragmentPlpBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The links made at construction live with each view: onDestroyView clears them, so a view made
        // again (Back from another screen) makes them again, or no query, sort or filter reaches the list.
        if (connection.connections.isEmpty()) {
            // Includes alg_loading, which init adds separately from the handler's constructor
            // list.
            listOf(searchBox, hierarchical, sortBy, stats, range, currentFiltersAll, clearAll, alg_loading).forEach { connection += it }
            connectPaginator()
        }
        val apiService = ApiService.create(requireContext(), requireActivity())
        val repo = CommonRepo(apiService)
        // The category the list is opened with ("subcategoryId", from links and pushes): the search runs on it, as the
        // newer list's search runs on its category's id.
        val category = PlpOldxciteFragmentArgs.fromBundle(requireArguments()).subcategoryId.orEmpty()
        // A non-empty category id becomes the search text, so it is matched as a query string
        // rather than applied as a filter.
        viewModel.initCategory(category)
        if (category.isNotEmpty()) searcher.setQuery(category)
        appState = requireContext().applicationContext as XciteApp
        plpViewModel = ViewModelProvider(
            this,
            PlpViewModelFactory(repo,appState)
        )[com.pritelix.xcite.presentation.activities.plp.PlpViewModel::class.java]
        appState.GO_TO_CLICK_KEY = ""
        // Sets the badge from the cached cart right away, before the fresh cart request below
        // returns. A null cached cart leaves the badge untouched.
        if(appState.oldCartData!=null){
            if (appState.oldCartData!!.totalItems > 0) {
                navView.getOrCreateBadge(R.id.navigation_cart).number =
                    appState.oldCartData!!.totalItems
            } else {
                navView.removeBadge(R.id.navigation_cart)
            }
        }

        // An anonymous id is sent only when isLoggedIn is not true, so a null isLoggedIn counts as
        // logged out. The same request is made again further down.
        plpViewModel.getCartDataForUser(
            appState.savedStore,
            appState.savedLanguage,
            if (appState.isLoggedIn == true) null else appState.anonymousId,
            appState.langCountry
        )


        // Writes the result to both cart fields in app state. A null cart or zero items removes
        // the badge; otherwise the badge shows totalItems, for example 3.
        plpViewModel.cartData.observe(viewLifecycleOwner){
            appState.oldCartData = it
            appState.cartData = it
            it?.let {
                Log.d("CART_DATA_o", appState.cartData.toString())
                if (it.totalItems > 0) {
                    navView.getOrCreateBadge(R.id.navigation_cart).number = it.totalItems
                } else {
                    navView.removeBadge(R.id.navigation_cart)
                }
            } ?: navView.removeBadge(R.id.navigation_cart)
        }

        binding.searchFilterSort.text = appState.getLocale(binding.searchFilterSort.text.toString(),null)
        binding.searchGist.visibility = View.GONE


        // The components that come back are rendered by processPlpData as banners and carousels
        // above the list.
        plpViewModel.getPlpPageData(appState.langCountry)

        plpViewModel.plpData.observe(viewLifecycleOwner){
            Log.i("PLP_DATA",it.toString())
            processPlpData(it.content?.components)
        }


        var anonymousId = if (appState.isLoggedIn == true) null else appState.anonymousId
        adapter = CustomAdapter(
            customAdapterOnLCicks = this,
            context = requireActivity(),
            store = appState.savedStore,
            anonymousId = anonymousId,
            appState = appState,
            currencyCode = ""
        ) { it, _ ->
            itemClicked(it)
        }

        // For each new PagingData, the results header is rebuilt from the searcher's latest
        // response. When no response has arrived yet, the count shows "0".
        paginator.liveData.observe(viewLifecycleOwner, { it ->

            Log.i("PPPP",it.toString())
            Log.i("CATS_FF_W",hierarchical.viewModel.tree.value.toString())
            binding.searchGist.visibility =  View.VISIBLE
            binding.searchResultHeading.text =  appState.getLocale(resources.getString(R.string.search_results_heading_label),"")

            binding.searchGist.text =  appState.getLocale(resources.getString(R.string.search_results_products_label),
                (if(searchBox.searcher.response.value!=null) {
                    searchBox.searcher.response.value!!.nbHits.toString()
                }else{
                    "0"
                }).toString()

            )


            // Submitted with the fragment's own lifecycle rather than viewLifecycleOwner.
            adapter.submitData(lifecycle, it)
            Log.i("INSIDE_SEARCH_RELOAD1",appState.ALGOLIA_SAVED_INDEX_NAME_ON_PLP + " "+ searcher.indexName.raw)
        })


        // Pages can be inserted before the searcher's response updates, so the header is
        // recomputed on each insert. An nbHits of 0 switches it to the no-results text. Any
        // exception, such as the binding getter's NullPointerException after the view is gone, is
        // ignored.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                try {
                    if(itemCount>0){
                        binding.searchResultHeading.text =  appState.getLocale(resources.getString(R.string.search_results_heading_label),"")

                        binding.searchGist.text =  appState.getLocale(resources.getString(R.string.search_results_products_label),
                            (if(searchBox.searcher.response.value!=null) {
                                searchBox.searcher.response.value!!.nbHits.toString()
                            }else{
                                "0"
                            }).toString()

                        )

                        if(searchBox.searcher.response.value!=null) {
                            if (searchBox.searcher.response.value!!.nbHits == 0) {
                                binding.searchResultHeading.text =
                                    appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults), "")

                                binding.searchGist.text = appState.getLocale(resources.getString(R.string.search_results_products_label), "0")
                            }
                        }

                    }else{
                        binding.searchResultHeading.text =  appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults),"")
                        binding.searchGist.text =  appState.getLocale(resources.getString(R.string.search_results_products_label),"0")
                    }
                }catch (e:Exception){}
            }

            // Same rules as on insert, but the heading text is localized with a null argument
            // instead of "".
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                try {
                    if(itemCount>0){
                        binding.searchResultHeading.text =  appState.getLocale(resources.getString(R.string.search_results_heading_label),null)
                        binding.searchGist.text =  appState.getLocale(resources.getString(R.string.search_results_products_label),
                            (if(searchBox.searcher.response.value!=null) {
                                searchBox.searcher.response.value!!.nbHits.toString()
                            }else{
                                "0"
                            }).toString()

                        )

                        if(searchBox.searcher.response.value!=null) {
                            if (searchBox.searcher.response.value!!.nbHits == 0) {
                                binding.searchResultHeading.text =
                                    appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults), null)

                                binding.searchGist.text = appState.getLocale(resources.getString(R.string.search_results_products_label), "0")

                            }

                        }
                    }
                    else{
                        binding.searchResultHeading.text =  appState.getLocale(resources.getString(R.string.search_facets_brand_search_noResults),null)
                        binding.searchGist.text =  appState.getLocale(resources.getString(R.string.search_results_products_label),"0")

                    }
                }catch (e:Exception){}
            }
        })


        adapter.snapshot().items

        // Turning off item animations keeps whole-page swaps from animating.
        binding.recyclerViewPlp.itemAnimator = null
        binding.recyclerViewPlp.adapter = adapter
        val mLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(context, 2)
        binding.recyclerViewPlp.layoutManager = mLayoutManager
        // Scrolls the grid back to the top when a new result set is inserted at the start.
        binding.recyclerViewPlp.autoScrollToStart(adapter)



        // Wraps the activity's SearchView so typing drives searchBox. The link joins the shared
        // handler, so onDestroyView's clear() removes it as well.
        searchBoxView = SearchBoxViewAppCompat(searView)
        connection += searchBox.connectView(searchBoxView!!)


        Log.i("SAVED_QUERY",appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT.toString())


        // Puts back the query that onSortBySelected saved. Passing true submits it, so the search
        // runs again with that text.
        if(!appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT.isNullOrEmpty()) {
            searView.setQuery(appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT, true)
        }

        // Observing states
        plpViewModel.loading.observe(viewLifecycleOwner){
            if(it==true){
                binding.loading.visibility= View.VISIBLE
            }else{
                binding.loading.visibility= View.GONE
            }
        }


        plpViewModel.productAdded.observe(viewLifecycleOwner){
            if(it==true){
                Toast.makeText(requireContext(), "Product added to cart !", Toast.LENGTH_LONG).show()
            }
        }

        plpViewModel.getCartDataForUser(
            appState.savedStore,
            appState.savedLanguage,
            (if (appState.isLoggedIn == true) null else appState.anonymousId),
            appState.langCountry
        )

        // Only sets the flag on the first onViewCreated.
        if(!alreadyPriceSliderChanged){
            alreadyPriceSliderChanged = true
        }


        // The first tap builds the dialog from the shared connection, searcher and connectors plus
        // the current sort position and first-time flags. The !! throws if display returns null.
        // Later taps show the existing dialog.
        binding.searchFilterSort.setOnClickListener {
            if(filterDialog!=null){
                filterDialog!!.dialog?.show()
            }else {
                filterDialog = FilterDialog.display(childFragmentManager,
                    connection,
                    searcher,
                    hierarchical,
                    separator,
                    sortBy,
                    selected_index_pos, stats, filterState,currentFiltersAll,clearAll,
                    range,firstTimeFilterOpening,searchBoxView,firstTimeFiltersShowing)!!

            }

            firstTimeFilterOpening = false
            firstTimeFiltersShowing = false

        }

        appState.setLiveChatBadge(requireActivity())
    }

    // Clears the shared app state (saved query, saved index name, collapse flags, sort position 0)
    // so the next list starts fresh. It also cancels any running search and disconnects every
    // link, which onViewCreated restores when the view is made again.
    override fun onDestroyView() {
        super.onDestroyView()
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
        searcher.cancel()
        connection.clear()
    }

    // Adds the item to the cart, using its objectID in both id arguments. The anonymous id is sent
    // only when the user is not logged in.
    override fun addButtonClicked(position: Int, item: PlpItemModel) {

        plpViewModel.addToCartCall(
            context = requireContext(),
            appState.savedStore,
            appState.savedLanguage,
            appState.langCountry,
            if(appState.isLoggedIn == true) { null } else { appState.anonymousId },
            item.objectID,
            item.objectID
        )

    }
    private fun itemClicked(item: PlpItemModel) {


    }

     // Acts only when the position changes. It saves the SearchView text in app state and submits
     // it again, so a non-empty query is searched again under the new sort.
     override fun onSortBySelected(index_type_pos: Int) {
         Log.i("CLICKED_SORT",index_type_pos.toString())
         if(selected_index_pos!=index_type_pos){
             selected_index_pos = index_type_pos
             Log.i("SAVED_QUERY2",searView.query.toString())
             appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT = searView.query.toString()
             if(!appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT.isNullOrEmpty()) {
                 searView.setQuery(appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT,true)
             }

         }
    }

     // Submits an empty query, which runs the search again with no text.
     override fun clearOnCLicked() {
         searView.setQuery("",true)
     }

     override fun updateFilter(tye: Boolean) {
         TODO("Not yet implemented")
     }


     // First clears the three stored banner and carousel entries. Then each component is turned
     // into JSON with Gson, parsed as a JSONObject and sorted by its exact "type" string. Each
     // type check has its own try, so a missing "type" key (JSONException) or a bad payload only
     // skips that block. Views are appended to plpRoot in list order.
     private fun processPlpData(list: List<Any>?) {

        ModelPreferencesManager.put(null, appState.PLP_DATA_TWO_COLUMN_BANNER)
        ModelPreferencesManager.put(null, appState.PLP_DATA_HERO_BANNER)
        ModelPreferencesManager.put(null, appState.PLP_DATA_CAROUSAL)


        list?.forEach { component ->
            val json = Gson().toJson(component)

            val jsonObject = JSONObject(json)

            try {
                if(jsonObject.get("type").equals("twoColumnBanner")){
                    val twoColBannerJson = jsonObject.get("twoColumnBanner")
                    val cliccedtwoBanner: TwoColumnBanner = Gson().fromJson(twoColBannerJson.toString(), TwoColumnBanner::class.java)
                    // Builds the two-column banner against the fragment's root view. view?.let
                    // yields null when no view exists.
                    binding.plpRoot.addView(  view?.let { appState.setTwoColumnbanner(
                        cliccedtwoBanner,requireContext(),activity = requireActivity(),root = it
                    ) })
                }
            }catch (e:Exception){}


            try {
                Log.i("HERO_BANNER",jsonObject.toString())

                // The match is case-sensitive: only "herobanner" in lower case is taken, and the
                // data is read from the "heroBanner" key.
                if(jsonObject.get("type").equals("herobanner")){
                    val twoColBannerJson = jsonObject.get("heroBanner")
                    val cliccedtwoBanner: HeroBanner = Gson().fromJson(twoColBannerJson.toString(), HeroBanner::class.java)
                    Log.i("HERO_BANNER_In",cliccedtwoBanner.toString())
                    binding.plpRoot.addView(  appState.setHeroBanner(cliccedtwoBanner,requireContext()))
                }
            }catch (e:Exception){}


            try {
                if(jsonObject.get("type").equals("ProductCarousel")){
                    val carousalJson = jsonObject.get("productCarousel")
                    val clickedCarousal: ProductCarousel = Gson().fromJson(carousalJson.toString(), ProductCarousel::class.java)
                    // Builds the carousel with plpViewModel and the root view; a failure here
                    // prints its stack trace.
                    binding.plpRoot.addView(  view?.let { appState.setHomePageCarousal(clickedCarousal,plpViewModel,requireContext(),requireActivity(),root = it)})
                }

            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    }

}
