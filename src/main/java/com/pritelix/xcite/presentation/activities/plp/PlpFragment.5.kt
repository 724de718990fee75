package com.pritelix.xcite.presentation.activities.plp

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.algolia.instantsearch.android.searchbox.SearchBoxViewAppCompat
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.filter.clear.FilterClearConnector
import com.algolia.instantsearch.filter.current.FilterCurrentConnector
import com.algolia.instantsearch.filter.range.FilterRangeConnector
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.hierarchical.HierarchicalConnector
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.sortby.SortByConnector
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.search.model.response.ResponseSearch
import com.google.gson.Gson
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.home.HeroBanner
import com.pritelix.xcite.data.home.ProductCarousel
import com.pritelix.xcite.data.home.TwoColumnBanner
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.databinding.FragmentPlpBinding
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartResp
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.customlibs.ModelPreferencesManager
import com.pritelix.xcite.presentation.dialog.FilterDialog
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class PlpFragment() : Fragment(), CustomAdapterOnLCicks, FilterDialog.FilterListener {
    private lateinit var plpViewModel: PlpViewModel
    lateinit var appState: XciteApp
    private var isOldEnvironment: Boolean = false

    private var firstTimeFilterOpening: Boolean = true
    private var firstTimeFiltersShowing: Boolean = true
    private var selected_index_pos = 0
    private var filterDialog: FilterDialog? = null
    private var _binding: FragmentPlpBinding? = null
    lateinit var searView: SearchView
    private var searchBoxView: SearchBoxViewAppCompat? = null
    private lateinit var searcher: HitsSearcher
    private lateinit var sortBy: SortByConnector<HitsSearcher>
    private lateinit var searchBox: SearchBoxConnector<ResponseSearch>
    private lateinit var stats: StatsConnector
    private var filterState: FilterState = FilterState()
    private lateinit var separator: String
    private lateinit var hierarchical: HierarchicalConnector
    private lateinit var range: FilterRangeConnector<Int>
    private lateinit var currentFiltersAll: FilterCurrentConnector
    private lateinit var clearAll: FilterClearConnector
    private lateinit var connection: ConnectionHandler

    // Shows the existing filter dialog, or resets the filters and opens a new one
    private fun onFilterClicked(view: View) {
        // The existing dialog is reused only when it still exists, still holds a dialog and
        // appState.isQueryChanged is true. Any other case rebuilds the filter state and opens a
        // new dialog.
        if (filterDialog != null && filterDialog?.dialog != null && appState.isQueryChanged) {
            Log.d("filter dialog", "not null")
            filterDialog?.dialog?.show()
        } else {
            // This is set before the new dialog opens, so the next click reuses that dialog unless
            // something resets the flag.
            appState.isQueryChanged = true
            // Passing false resets appState.initialRange to 0..100000000 and connects a fresh
            // FilterState to the searcher through connection, so onDestroyView releases it with
            // the other links.
            updateFilter(false)
            clearOnCLicked()
            filterState.clear()
            Log.d("filter dialog", " null")
            firstTimeFilterOpening = true
            firstTimeFiltersShowing = true
            // The !! throws if display returns null, and onFilterClicked does not catch it.
            filterDialog = FilterDialog.display(
                childFragmentManager, connection, searcher, hierarchical, separator, sortBy,
                selected_index_pos, stats, filterState, currentFiltersAll, clearAll, range,
                firstTimeFilterOpening, searchBoxView, firstTimeFiltersShowing
            )!!
        }
    }

    private fun onAddToCartResponse(resp: AddToCartResp?) {
        if (resp != null) {
            // context is null when the fragment is detached, so no message is built and no toast
            // is shown.
            val message = context?.let {
                appState.getLocale(it.getString(R.string.add_to_cart_success_message), null)
            }
            if (message != null) {
                appState.showSuccessToast(requireContext(), requireActivity(), message)
            }
        }
    }

    private fun onBooleanObserved(value: Boolean?) {}

    @Throws(JSONException::class)
    private fun processPlpData(dataList: List<Any>?) {
        // Clear the cached PLP blocks before rendering the new ones
        ModelPreferencesManager.put(null, appState.PLP_DATA_TWO_COLUMN_BANNER)
        ModelPreferencesManager.put(null, appState.PLP_DATA_HERO_BANNER)
        ModelPreferencesManager.put(null, appState.PLP_DATA_CAROUSAL)

        dataList?.forEach {
            // Each item goes through Gson to JSON and back into a JSONObject, so the "type" key
            // can be read whatever class the item has.
            val json = Gson().toJson(it)
            // This parse sits outside the try blocks. A JSONException here leaves processPlpData,
            // as declared by @Throws.
            val resultObject = JSONObject(json)
            try {
                // A missing "type" or block key throws inside the try and only this block is
                // skipped. The three checks are independent, so one failing does not stop the
                // others.
                if (resultObject.get("type") == "twoColumnBanner") {
                    var twoColumnBannerData: TwoColumnBanner =
                        Gson().fromJson(
                            resultObject.get("twoColumnBanner").toString(),
                            TwoColumnBanner::class.java
                        )
                    // Blocks are appended to plpRoot in the order they come in dataList.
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
                // The type strings are compared exactly, including case: "twoColumnBanner",
                // "herobanner" and "ProductCarousel".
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlpBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    internal fun itemClicked(item: PlpItemModel) {


        // Navigation to the product page happens only for a non-empty slug, which the !! below
        // depends on.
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

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("PLP", "onDestroyView")
        // After this, every _binding?. call elsewhere becomes a no-op instead of touching a
        // destroyed view.
        _binding = null
        appState.GO_TO_CLICK_KEY = ""

        // These are shared app-wide values. They are cleared so the next PLP screen starts with no
        // saved index, query, collapsed sections, sort position or stock filter.
        appState.ALGOLIA_SAVED_INDEX_NAME_ON_PLP = null
        appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT = null
        // Posting reset values keeps a later observer from receiving the last add-to-cart result
        // or error from this screen.
        plpViewModel.productAdded.postValue(false)
        plpViewModel.errorMessage.postValue(null)
        MainActivity.appState.recommended_sort_collapsed = false
        MainActivity.appState.category_filters_collapsed = false
        MainActivity.appState.price_filters_collapsed = false
        MainActivity.appState.FILTER_index_type_pos = 0
        filterDialog?.dialog?.dismiss()
        // This cancels any search still running, so no response arrives after the view is gone.
        searcher.cancel()
        appState.inStock = false
        // This disconnects everything added with +=, including the FilterState links made by
        // updateFilter(false).
        connection.clear()
    }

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

    override fun onSortBySelected(index_type_pos: Int) {
        try {
            Log.i("CLICKED_SORT", index_type_pos.toString())
            // The query is only resubmitted when the sort position actually changes. Picking the
            // same position does nothing.
            if (selected_index_pos != index_type_pos) {
                selected_index_pos = index_type_pos
                Log.i("SAVED_QUERY2", searView?.query.toString())
                appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT =
                    searView?.query.toString()
                if (!appState.ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT.isNullOrEmpty()) {
                    // Passing true submits the query, which runs the search again under the new
                    // sort. An empty query is not resubmitted.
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


    fun hideNoResult() {
        try {
            // A null hit count means no response yet, and it is treated like zero hits.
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
