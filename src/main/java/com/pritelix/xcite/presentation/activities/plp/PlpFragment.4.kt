package com.pritelix.xcite.presentation.activities.plp

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.algolia.instantsearch.hierarchical.HierarchicalConnector
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.databinding.FragmentPlpBinding
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.dialog.FilterDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlpFragment : Hilt_PlpFragment(), CustomAdapterOnLCicks, FilterDialog.FilterListener {

    /**
     * Every view access goes through the nullable binding, so updates made while no view exists do
     * nothing.
     */
    private var _binding: FragmentPlpBinding? = null
    private var currencyCode: String? = null
    lateinit var appState: XciteApp


    //Algolia
    private val searcher = HitsSearcher(
        applicationID = APP_ID,
        apiKey = API_KEY,
        indexName = ALGOLIA_SAVED_INDEX_NAME_ON_PLP
    )
    /**
     * The search box and the hierarchical connector share the one searcher, so a query or category
     * change goes through the same index.
     */
    private val searchBox = SearchBoxConnector(searcher)
    private val hierarchical = HierarchicalConnector(
        searcher,
        HIERARCHICAL_ATTRIBUTES
    )

    private lateinit var adapter: CustomAdapter
    private fun renderResults(data: PagingData<PlpItemModel>) {
        try {
            val queryText = searcher.query.query
            Log.d("value_query", queryText.toString())
            // Only a blank query feeds the paging data into the list. Any typed text swaps in a
            // fresh adapter that never receives data and has a no-op click callback, so the list
            // shows nothing.
            if (queryText.isNullOrEmpty()) {
                _binding?.recyclerViewPlp?.adapter = adapter
                _binding?.recyclerViewPlp?.visibility = View.VISIBLE
                _binding?.searchGist?.visibility = View.VISIBLE
                _binding?.searchFilterSort?.visibility = View.VISIBLE
                _binding?.searchResultHeading?.text = appState
                    .getLocale(getResources().getString(R.string.search_results_heading_label), "")
                // The hit count falls back to "0" until the searcher has a response.
                _binding?.searchGist?.text = appState.getLocale(
                    getResources().getString(R.string.search_results_products_label),
                    searchBox.searcher.response.value?.nbHits?.toString() ?: "0"
                )
                hideNoResult()

                // submitData is bound to the fragment lifecycle, so a new PagingData replaces the
                // previous one. The adapter must be initialised before this runs.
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
            // Any exception, such as requireActivity on a detached fragment, is printed and
            // swallowed. The views then keep whatever state they had reached.
            exc.printStackTrace()
        }

    }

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
                // Recommendations load in the fragment's lifecycleScope, which cancels them when
                // the fragment is destroyed. They start after the paging data is submitted and are
                // not awaited.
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


    private fun updateCartBadge(cartModel: CartModel?) {
        // The old and the current cart data are both set to the same model on every update.
        appState.setOldCartData(cartModel)
        appState.setCartData(cartModel)
        if (cartModel != null) {
            Log.d("CART_DATA_o", appState.getCartData().toString())
            val itemCount = cartModel.totalItems
            // A count of zero or less removes the badge instead of showing 0.
            if (itemCount > 0) {
                // cart is not empty, show the badge with the number of items
                getNavView().getOrCreateBadge(R.id.navigation_cart).number = itemCount
            } else {
                // cart is empty, remove the badge
                getNavView().removeBadge(R.id.navigation_cart)
            }
        } else {
            // A null cart also clears the badge.
            getNavView().removeBadge(R.id.navigation_cart)
        }
    }


    /**
     * Unlike the search renderers, this one always submits the data, whatever the query text is.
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
        adapter.submitData(lifecycle, data)

        Log.i(
            "INSIDE_SEARCH_RELOAD1",
            appState.ALGOLIA_SAVED_INDEX_NAME_ON_PLP + " " + searcher.indexName.raw
        )
    }


    /********* CALL BACKS AND HELPER FUNCTIONS **************/


    private fun updateCartQty(cartQty: Int) {
        // This throws if the fragment is not attached. The cast throws if the host activity is not
        // MainActivity.
        val mainActivity =
            Objects.requireNonNull(
                activity,
                "null cannot be cast to non-null type com.pritelix.xcite.presentation.activities.MainActivity"
            ) as MainActivity

        mainActivity.updateQty(cartQty)
    }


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
}
