/*
 * Narrows a facet filter list as the user types in a SearchView, handing the typed text, the facet
 * pairs and the cell's show-all and container views to SingelFilterAdapter.filterBrand. Both
 * callbacks return false, so the SearchView's default handling still runs.
 */
package com.pritelix.xcite.presentation.activities.plp

import androidx.appcompat.widget.SearchView
import com.algolia.instantsearch.android.filter.facet.FacetListAdapter
import com.algolia.search.model.search.Facet
import com.pritelix.xcite.presentation.activities.MainActivity
import kotlin.Pair

class OtherFiltersQueryListener(
    private val filterListKeyItem: String,
    private val filterAdapter: SingelFilterAdapter,
    private val facetList: List<Pair<Facet, Boolean>>?,
    private val brandFacetListView: FacetListAdapter?,
    private val uiItem: SingelFilterAdapter.LargeItemCell) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?) = false

    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            // Filtering runs only when diff_filters_showAll holds a non-null entry for this key;
            // the entry's value itself is never read.
            MainActivity.appState.diff_filters_showAll[filterListKeyItem]?.let {
                filterAdapter.filterBrand(newText, facetList, brandFacetListView, uiItem.binding?.showAllBrandFilters!!,  this.uiItem.binding?.filterContainer!!,  brand_filters_opened_already = false, change_showAll = false)
            }
        }
        return false
    }
}
