package com.pritelix.xcite.presentation.activities.plp

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.android.list.autoScrollToStart
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.liveData
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator
import com.algolia.instantsearch.android.searchbox.SearchBoxViewAppCompat
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.connectView
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.pdp.Facets
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.databinding.FragmentPlpBinding
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.dialog.FilterDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Product listing screen with two paths chosen by isOldEnvironment. The old environment filters
 * Algolia results by the category slug and pages them through the paginator. Otherwise the view
 * model loads the category from the slug, and Algolia is wired up without a category filter.
 */
@AndroidEntryPoint
class PlpFragment : Hilt_PlpFragment(),
    CustomAdapterOnLCicks, FilterDialog.FilterListener {
    lateinit var appState: XciteApp
    private var _binding: FragmentPlpBinding? = null
    private var isOldEnvironment: Boolean = false
    private var configModel: ConfigsDto? = null

    private lateinit var plpViewModel: PlpViewModel
    lateinit var searView: SearchView
    private var queryID: String = ""
    private var searchBoxView: SearchBoxViewAppCompat? = null
    private val searcher: HitsSearcher
    private var paginator: Paginator<PlpItemModel>
    private lateinit var adapter: CustomAdapter
    private val searchBox: SearchBoxConnector<ResponseSearch>
    private var currencyCode: String? = null
    private var filterState: FilterState
    private val connection: ConnectionHandler
    private var isAlreadyOpen = false
    private var alreadyPriceSliderChanged = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These handlers only cover code that runs during this call. Observer, listener and
        // coroutine callbacks registered below run later and are outside both of them.
        try {
            super.onViewCreated(view, savedInstanceState)
            val api: ApiService =
                ApiService.create(requireContext(), requireActivity() as Activity)
            val commonRepo = CommonRepo(api)
            // This changes the default locale for the whole process, not just this screen, so
            // number and text formatting elsewhere in the app follows US rules from here on.
            Locale.setDefault(Locale.US);
            try {
                appState = requireContext().applicationContext as XciteApp
                val factory =
                    PlpViewModelFactory(commonRepo, appState)
                plpViewModel = ViewModelProvider(this, factory)[PlpViewModel::class.java]
                plpViewModel.errorMessage.observe(viewLifecycleOwner) {
                    // isAlreadyOpen is never reset here, so at most one error dialog opens for the
                    // life of this fragment instance, whatever later errors arrive.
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
                plpViewModel.getPlpData(appState.getLangCountry())
                appState.setGO_TO_CLICK_KEY("")
                // The launched block may suspend while reading the data store, so code after it in
                // this method must not rely on anything the block sets.
                lifecycleScope.launch {
                    getDataStoreRepository().getConfigs()?.let {
                        configModel = it
                        // Without a stored session the user id is "Guest".
                        val userId = getUserSessionRepository().getUserSession()?.customerId ?: "Guest"
                        setUserId(userId)
                        // The comparison is case-sensitive, so only exactly "magento" selects the
                        // old environment.
                        setOldEnvironment(configModel!!.appEnvironment.equals("magento"))
                        // A null or empty currency code becomes an empty string.
                        setCurrencyCode(it.currencyCode?.takeIf { code -> code.isNotEmpty() }
                            ?: String())
                    }
                    setUserLoggedIn(getDataStoreRepository().getUserSession() != null)
                }
                val args: PlpFragmentArgs by this.navArgs()
                Log.d("filter", args.plpSlug)
                // Legacy (magento) environment: filter the Algolia results by the category slug
                if (isOldEnvironment) {
                    _binding?.searchFilterSort?.text =
                        appState.getLocale(_binding?.searchFilterSort?.text.toString(), null)
                    val CATEGORY_ATTRIBUTE =
                        Attribute(MainActivity.appState.getCat_Name_Filter_attribute())
                    // The group id comes from the configured category attribute with AND. The
                    // facet inside it filters on "categoryNames", and its value is the slug with
                    // "All" removed.
                    val FACET_GROUP_ID_CATS = FilterGroupID(CATEGORY_ATTRIBUTE, FilterOperator.And)
                    val CATEGORY_NAMES_ATTRIBUTE = Attribute("categoryNames")
                    var filters_replaced = ""
                    // An empty slug means no filters, so the listing shows unfiltered results.
                    if (args.plpSlug.isNullOrEmpty()) {
                        filterState =
                            FilterState()
                    } else {
                        // The prefix test ignores case, but replace removes every case-insensitive
                        // "All", not just the leading one. For example, "AllPhones" becomes
                        // "Phones", and "AllSmallTVs" becomes "SmTVs".
                        if (args.plpSlug.startsWith("All", true)) {
                            filters_replaced = args.plpSlug.replace("All", "", true)
                        } else {
                            filters_replaced = args.plpSlug
                        }
                        filterState = FilterState(
                            mapOf(
                                FACET_GROUP_ID_CATS to setOf(
                                    Filter.Facet(
                                        CATEGORY_NAMES_ATTRIBUTE,
                                        filters_replaced
                                    )
                                )
                            )
                        )
                    }
                    // With the searcher tied to filterState, each filter change re-runs the search
                    // using the category filter built above.
                    connection += searcher.connectFilterState(filterState)
                    // This invalidates the paginator whenever filters change, so paging restarts
                    // from the first page instead of appending to stale results.
                    connection += filterState.connectPaginator(paginator)
                    searchBoxView =
                        SearchBoxViewAppCompat(searView)
                    // The search box is connected after the filter state, so typed queries are
                    // searched with the category filter already applied.
                    connection += searchBox.connectView(
                        searchBoxView!!
                    )
                    Log.i(
                        "SAVED_QUERY",
                        appState.getALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT()
                            .toString()
                    )
                    // Passing true submits the restored query, which triggers a search instead of
                    // only filling in the text.
                    if (!appState.getALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT()
                            .isNullOrEmpty()
                    ) {
                        searView.setQuery(
                            appState.getALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT(),
                            true
                        )
                    }
                    // The anonymous id is passed only for logged-out users. Logged-in users get
                    // null.
                    adapter = CustomAdapter(
                        this, requireActivity(),
                        appState.getSavedStore(),
                        if (appState.isLoggedIn) null else appState.getAnonymousId(),
                        appState,
                        currencyCode,
                        itemClickListener = { item, position ->
                            itemClicked(item)
                            CoroutineScope(Dispatchers.IO).launch {
                                plpFragmentItemClick(this@PlpFragment, position, item)
                            }
                        }
                    )
                    lifecycleScope.launch {
                        // collectLatest drops unfinished handling of a load state as soon as a
                        // newer one arrives.
                        adapter.loadStateFlow.collectLatest { loadState ->
                            plpFragmentLoadState(this@PlpFragment, loadState)
                        }
                    }
                    // The cast is unchecked. The paginator is declared for PlpItemModel, so the
                    // items are expected to be of that type.
                    paginator.liveData.observe(viewLifecycleOwner) {
                        adapter.submitData(
                            lifecycle,
                            (it as PagingData<PlpItemModel>)
                        )
                    }
                    // Keeps the result heading and count in step with the adapter. Inserts with
                    // items show the searcher's nbHits, with "0" as the fallback when there is no
                    // response yet. A response with zero hits, or an empty insert, switches to the
                    // no-results text.
                    adapter.registerAdapterDataObserver(object :
                        RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                            super.onItemRangeInserted(positionStart, itemCount)
                            // Exceptions are swallowed here. This includes resources failing when
                            // the fragment is no longer attached while paging still delivers
                            // updates.
                            try {
                                hideNoResult()
                                if (itemCount > 0) {
                                    _binding?.searchResultHeading?.text =
                                        appState.getLocale(resources.getString(R.string.search_results_heading_label), "")
                                    _binding?.searchGist?.text = appState.getLocale(
                                        resources.getString(
                                            R.string.search_results_products_label
                                        ),
                                        (getSearchBox().searcher.response.value?.nbHits?.toString()
                                            ?: "0")
                                    )
                                    // The query id is stored in app state only when the response
                                    // carries one. Otherwise the previously stored id stays.
                                    if (getSearchBox().searcher.response.value?.queryID != null) {
                                        val str =
                                            getSearchBox().searcher.response.value?.queryID?.raw.toString()
                                        Log.d("QUERYID", str)
                                        appState.setQueryID(str)
                                    }
                                    // This overrides the heading set just above when items were
                                    // inserted but the response reports zero hits.
                                    if (getSearchBox().searcher.response.value?.nbHits == 0) {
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
                                        (getSearchBox().searcher.response.value?.nbHits?.toString()
                                            ?: "0")
                                    )
                                    if (getSearchBox().searcher.response.value?.nbHits == 0) {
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
                    // Disables item animations, so resubmitted pages replace items without change
                    // animations.
                    _binding?.recyclerViewPlp?.itemAnimator = null
                    _binding?.recyclerViewPlp?.adapter = adapter
                    // Products are laid out in two columns.
                    _binding?.recyclerViewPlp?.layoutManager = GridLayoutManager(context, 2)
                    // Scrolls the list back to the top when new results are inserted at the start,
                    // such as after a new query or filter.
                    _binding?.recyclerViewPlp?.autoScrollToStart(adapter)
                    _binding?.loading?.visibility = View.GONE
                } else {
                    if (!args.plpSlug.isNullOrEmpty()) {
                        // Only the first "?" splits the slug; text after a second "?" is dropped.
                        // For example, "phones?brand=x" passes "phones" as the category and
                        // "brand=x" as the last argument. Without a "?", slug has one element
                        // equal to the whole slug, so slug[0] is still safe below.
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
                        // The category slug is recorded only when the response has categories. It
                        // uses the part before any "?".
                        plpViewModel.pdpdata.observe(viewLifecycleOwner) {
                            if (it.proCategories.isNotEmpty()) {
                                appState.setCatSlug(slug[0])
                            }
                        }
                    } else {
                        // An empty slug falls back to the existing filter state. Connection
                        // failures are logged, and the paginator is still observed.
                        try {
                            connection += searcher.connectFilterState(filterState)
                            connection += filterState.connectPaginator(paginator)
                        } catch (e: Exception) {
                            Log.d("CancellationException", e.message.toString())
                        }
                        // This observer only delivers once the view lifecycle is started, which is
                        // after this method has assigned adapter further down.
                        paginator.liveData.observe(viewLifecycleOwner) {
                            adapter.submitData(
                                lifecycle,
                                (it as PagingData<PlpItemModel>)
                            )
                        }
                    }
                    // In this path the adapter is built after the branch above. Its observers are
                    // registered before it is attached to the list.
                    adapter = CustomAdapter(
                        this,
                        requireActivity(),
                        appState.getSavedStore(),
                        if (appState.isLoggedIn) null else appState.getAnonymousId(),
                        appState,
                        currencyCode,
                        itemClickListener = { item, position ->
                            try {
                                itemClicked(item)
                                // This scope is not tied to the fragment lifecycle. The
                                // surrounding try only catches errors thrown while launching, not
                                // errors inside plpFragmentItemClick.
                                CoroutineScope(Dispatchers.IO).launch {
                                    plpFragmentItemClick(this@PlpFragment, position, item)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    )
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
                                        (getSearchBox().searcher.response.value?.nbHits?.toString()
                                            ?: "0")
                                    )
                                    if (getSearchBox().searcher.response.value?.queryID != null) {
                                        val str =
                                            getSearchBox().searcher.response.value?.queryID?.raw.toString()
                                        Log.d("QUERYID", str)
                                        appState.setQueryID(str)
                                    }
                                    if (getSearchBox().searcher.response.value?.nbHits == 0) {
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
                                        (getSearchBox().searcher.response.value?.nbHits?.toString()
                                            ?: "0")
                                    )
                                    if (getSearchBox().searcher.response.value?.nbHits == 0) {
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
                    lifecycleScope.launch {
                        adapter.loadStateFlow.collectLatest { loadState ->
                            plpFragmentLoadState(this@PlpFragment, loadState)
                        }
                    }
                    // The cart badge reflects the cached cart: it shows the item count when
                    // positive and is removed when the count is zero.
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
                    // The anonymous key id is sent only for logged-out users. Logged-in users get
                    // null.
                    val anonymousKeyId = appState.getAnonymousKeyId()
                    plpViewModel.getCartDataForUser(
                        appState.getSavedStore(),
                        appState.getSavedLanguage(),
                        if (appState.isLoggedIn) null else anonymousKeyId,
                        appState.getLangCountry()
                    )
                    plpViewModel.cartData.observe(viewLifecycleOwner, Observer {

                    })
                    // This path hides the product count line, even though the adapter observer
                    // still sets its text.
                    _binding?.searchGist?.visibility = View.GONE
                    searchBoxView =
                        SearchBoxViewAppCompat(searView)
                    // Only CancellationException is caught here. Other failures propagate to the
                    // outer handler.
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
                // A quantity of -1 is treated as an add-to-cart success and shows a toast. All
                // other values are ignored.
                getCartViewModel().qty.observe(viewLifecycleOwner, Observer { quantity ->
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
                getCartViewModel().addToCartError.observe(viewLifecycleOwner) {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }

                plpViewModel.loading.observe(viewLifecycleOwner) {
                    if (it) {
                        _binding?.loading?.visibility = View.VISIBLE
                        _binding?.loading?.animate()
                    } else {
                        _binding?.loading?.visibility = View.GONE
                    }
                }

                plpViewModel.isShowPopup.observe(viewLifecycleOwner, Observer {
                    if (it) {
                        openErrorDialog(
                            appState, R.drawable.ic_icons_lock, -1,
                            "warning_title", "item_quantity_reached_warning_message", "ok"
                        )
                        // The flag is cleared after the dialog opens.
                        plpViewModel.isMaxLimitReached.value = false
                    }

                })
                plpViewModel.plpData.observe(viewLifecycleOwner, Observer {
                    // The heading map is emptied first so keys from an earlier response do not
                    // linger. A duplicate facet key keeps the last facet, because map plus
                    // replaces existing keys. A null facets list or null key throws inside this
                    // observer.
                    appState.setAlgoliaKey_heading(mapOf())
                    it?.let {
                            it1 ->
                        val facets = it1.content.meta.facets!!
                        for (facetsList: Facets in facets) {
                            appState.setAlgoliaKey_heading(
                                appState.getAlgoliaKey_heading()
                                        + (facetsList.key!! to facetsList))
                        }
                        Log.d("factes", appState.getAlgoliaKey_heading().toString())
                    }
                })

                plpViewModel.productAdded.observe(viewLifecycleOwner) {
                    if (it) {
                        context?.let { context ->
                            val message = appState.getLocale(context.getString(R.string.add_to_cart_success_message), null)
                            message?.let { it1 ->
                                appState.showSuccessToast(requireContext(), requireActivity(), it1)
                            }
                        }
                    }
                }

                getCartViewModel().loading.observe(viewLifecycleOwner, Observer {
                })

                if (!alreadyPriceSliderChanged) {
                    alreadyPriceSliderChanged = true
                }
                // The dialog receives a height derived from the screen height and display density,
                // passed as a string under "height".
                _binding?.searchFilterSort?.setOnClickListener {
                    val amount =
                        numericscreenSize(
                            appState.screenHeight(appState.XciteActivityInstance.WindowManager),
                            resources.displayMetrics.density
                        )
                    val newF = FilterDialog()
                    val bundle = Bundle()
                    bundle.putString(
                        "height",
                        amount.toString()
                    )

                    newF.arguments = bundle
                    newF.show(parentFragmentManager, "SampleBottomSheet")
                }
                appState.setLiveChatBadge(requireActivity() as Activity)
                getCartViewModel().addedToCart.observe(viewLifecycleOwner, Observer {
                    if (it) {
                        // After a successful add, the cached cart is cleared and the listener, if
                        // set, is told the cart changed.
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
}
