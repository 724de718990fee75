/*
 * Binds one facet section of the product-list filter panel into an asynchronously inflated cell.
 * Using its position, it reads the facet key, the facet/selection pairs and the facet adapter from
 * parallel lists on the parent adapter. It then sets the heading, hint and show-more text and
 * attaches the list. The collapsed and show-all flags live in app-state maps keyed by facet name,
 * so they survive later binds. The two private toggles update the views and then flip those flags,
 * while OtherFiltersQueryListener and filterAdapter.filterBrand handle which facets are visible.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.algolia.instantsearch.android.filter.facet.FacetListAdapter
import com.algolia.instantsearch.android.list.autoScrollToStart
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.MainActivity

/**
 * As a (AsyncCell) -> Unit it can be handed over as the inflation callback; the views are taken
 * from holder.itemView, not from the passed cell.
 */
class OtherFiltersBinder(private val position:Int, private val filterAdapter: SingelFilterAdapter, private val holder: SingelFilterAdapter.LargeItemViewHolder)  : (AsyncCell) -> Unit {

    override fun invoke(inflatedCell: AsyncCell) {

        try {

            // mList, filtrsFacetsList and facetListAdapters are indexed by the same position, so
            // they must stay aligned; an out-of-range index throws and is caught below, leaving
            // the cell partly bound.
            var filterListKeyItem =  filterAdapter.mList[position]
            // Unchecked cast; a null list is allowed and is passed on unchanged to the listeners
            // and to filterBrand.
            var filtersList = filterAdapter.filtrsFacetsList[position] as List<Pair<Facet, Boolean>>?
            var facetAdapter = filterAdapter.facetListAdapters[position]
            // A holder whose view is not a LargeItemCell throws here, and the exception handler
            // below catches it.
            val uiItem = holder.itemView as SingelFilterAdapter.LargeItemCell

            // These visibilities are set before the key check, so they apply even when the key is
            // "inStock".
            uiItem.binding?.filterInStock?.visibility = View.INVISIBLE
            uiItem.binding?.brandSearch?.visibility = View.VISIBLE
            uiItem.binding?.brandList?.visibility = View.VISIBLE
            uiItem.binding?.showAllBrandFilters?.visibility = View.VISIBLE
            uiItem.binding?.ttl?.visibility = View.VISIBLE

            // For the "inStock" key, binding stops after the visibility changes above.
            if (filterListKeyItem != "inStock") {
                Log.i("OTHER_FILTERS",filterListKeyItem+" "+filtersList)
                uiItem.binding?.showAllBrandFilters?.text = filterAdapter.appState.getLocale(filterAdapter.appState.applicationContext.getString(R.string.search_facets_brand_showMore), null)
                // Falls back to the raw key when no heading is mapped or it is empty, e.g. key
                // "color" with no entry is shown as "color".
                if (filterAdapter.appState.algoliaKey_heading.get(filterListKeyItem)?.heading.isNullOrEmpty()) uiItem.binding?.filterByBrandHeading?.text = filterListKeyItem
                else uiItem.binding?.filterByBrandHeading?.text = filterAdapter.appState.algoliaKey_heading.get(filterListKeyItem)?.heading
                uiItem.binding?.brandSearch?.queryHint = filterAdapter.appState.getLocale(filterAdapter.appState.applicationContext.getString(R.string.search_facets_brand_search_placeholder), null)

                var filterListKey = Attribute(filterListKeyItem)

                // Seeds collapsed = false the first time a key is seen, so new sections start
                // expanded and the check below always passes, making the later !! reads non-null.
                if (!MainActivity.appState.diff_filters_collapsed.containsKey(filterListKeyItem)) MainActivity.appState.diff_filters_collapsed.put(filterListKeyItem, false)

                if (MainActivity.appState.diff_filters_collapsed.containsKey(filterListKeyItem)) {
                    uiItem.binding?.filterByBrandExpandView?.setOnClickListener {
                        toggleBrandFilterCollapsed(filterListKeyItem, uiItem, filterAdapter, it)
                    }

                    // true means collapsed: the facet container is hidden behind a plus icon;
                    // false shows it with a minus icon, the same pairing
                    // toggleBrandFilterCollapsed uses.
                    if (MainActivity.appState.diff_filters_collapsed.get(filterListKeyItem)!!) {
                        uiItem.binding?.filterByBrand!!.visibility = View.GONE
                        Glide.with(filterAdapter.appState.applicationContext).load(R.drawable.ic_iconmonstr_plus_thin)
                            .centerCrop()
                            .placeholder(R.drawable.ic_loading_spinner)
                            .into(uiItem.binding?.filterByBrandExpandView!!)
                    } else {
                        uiItem.binding?.filterByBrand!!.visibility = View.VISIBLE
                        Glide.with(filterAdapter.appState.applicationContext).load(R.drawable.ic_iconmonstr_minus_thin)
                            .centerCrop()
                            .placeholder(R.drawable.ic_loading_spinner)
                            .into(uiItem.binding?.filterByBrandExpandView!!)
                    }
                }



                uiItem.binding?.brandList?.visibility = View.VISIBLE
                uiItem.binding?.brandList?.adapter = facetAdapter
                uiItem.binding?.brandList?.layoutManager = LinearLayoutManager(filterAdapter.appState.applicationContext)
                uiItem.binding?.brandList?.itemAnimator = null


                facetAdapter?.apply {
                    // Makes the list jump back to its first row when the facet adapter's contents
                    // change.
                    uiItem.binding?.brandList?.autoScrollToStart(this)
                }

                // Seeds show-all = false for unseen keys so toggleBrandFilterShowAll finds a value
                // to pass and flip.
                if (!MainActivity.appState.diff_filters_showAll.containsKey(filterListKeyItem)) MainActivity.appState.diff_filters_showAll.put(filterListKeyItem, false)


                uiItem.binding?.showAllBrandFilters?.setOnClickListener {
                    toggleBrandFilterShowAll(filterListKeyItem, filterAdapter, uiItem, filtersList, facetAdapter, it)
                }

                uiItem.binding?.brandSearch?.setOnQueryTextListener(
                    OtherFiltersQueryListener(filterListKeyItem,filterAdapter, filtersList, facetAdapter, uiItem)
                )

                // Applies the current search text with both flags false on every bind.
                if (MainActivity.appState.diff_filters_showAll.get(filterListKeyItem) != null) filterAdapter.filterBrand(
                    uiItem.binding?.brandSearch?.query.toString(),
                    filtersList,
                    facetAdapter,
                    uiItem.binding?.showAllBrandFilters!!,
                    uiItem.binding?.filterContainer!!,
                    false, false
                )

            }
        } catch ( ex: Exception){
            // Failures are only printed; the cell keeps whatever state was reached before the
            // exception.
            ex.printStackTrace()
        }


    }
}

// Expands or collapses the facet section, swaps the expand icon and flips the stored collapsed state.
private fun toggleBrandFilterCollapsed(filterListKeyItem: String, uiItem: SingelFilterAdapter.LargeItemCell, filterAdapter: SingelFilterAdapter, view: View?) {
    // Acts on the state before flipping: stored true (collapsed) shows the list with a minus icon.
    // The !! relies on invoke having seeded the key.
    if (MainActivity.appState.diff_filters_collapsed.get(filterListKeyItem)!!) {
        uiItem.binding?.filterByBrand!!.visibility = View.VISIBLE
        Glide.with(filterAdapter.appState.applicationContext).load(R.drawable.ic_iconmonstr_minus_thin)
            .centerCrop()
            .placeholder(R.drawable.ic_loading_spinner)
            .into(uiItem.binding?.filterByBrandExpandView!!)
    } else {
        uiItem.binding?.filterByBrand!!.visibility = View.GONE
        Glide.with(filterAdapter.appState.applicationContext).load(R.drawable.ic_iconmonstr_plus_thin)
            .centerCrop()
            .placeholder(R.drawable.ic_loading_spinner)
            .into(uiItem.binding?.filterByBrandExpandView!!)
    }
    // Stored after the view change, so the next click reverses it.
    MainActivity.appState.diff_filters_collapsed.put(
        filterListKeyItem, !MainActivity.appState.diff_filters_collapsed.get(
            filterListKeyItem
        )!!
    )
}

// Re-filters the facet list with the current show-all state, then flips the stored show-all state.
private fun toggleBrandFilterShowAll(filterListKeyItem: String, filterAdapter: SingelFilterAdapter, uiItem: SingelFilterAdapter.LargeItemCell, filtersList: List<Pair<Facet, Boolean>>?, facetAdapter: FacetListAdapter?, view: View?) {
    // Does nothing if the key has no show-all entry; otherwise the pre-flip value is passed, e.g.
    // stored false gives filterBrand(…, false, true) and then true is stored.
    MainActivity.appState.diff_filters_showAll.get(filterListKeyItem)?.let {
        filterAdapter.filterBrand(
            uiItem.binding?.brandSearch?.query.toString(),
            filtersList,
            facetAdapter,
            uiItem.binding?.showAllBrandFilters!!,
            uiItem.binding?.filterContainer!!,
            it, true
        )
        MainActivity.appState.diff_filters_showAll.put(
            filterListKeyItem, !MainActivity.appState.diff_filters_showAll.get(
                filterListKeyItem
            )!!
        )
    }
}
