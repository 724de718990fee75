/*
 * Binds a generic facet filter cell at a position. It reads the facet key, facet list and adapter
 * from three owner lists at that same index. It then shows the search and list controls, fills the
 * localized texts and the heading, and attaches the adapter. When the show-all map holds the key,
 * it runs owner.filterBrand with the current query. Any exception is caught and printed, so a
 * failure leaves the cell partly bound.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.algolia.instantsearch.android.list.autoScrollToStart
import com.pritelix.xcite.R
import com.pritelix.xcite.data.pdp.Facets
import com.pritelix.xcite.presentation.activities.MainActivity

class CategoryNameFilterBinder(
    private val position: Int,
    private val owner: SingelFilterAdapter, private val holder: SingelFilterAdapter.CategoryNameItemViewHolder
) : (AsyncCell) -> Unit {

    @SuppressLint("SetTextI18n")
    override fun invoke(inflatedCell: AsyncCell) {
        try {
            // The three lists are indexed in parallel, and an out-of-range position throws into
            // the catch below.
            val key = owner.mList[position]
            val facetList = owner.filtrsFacetsList[position]
            val facetListAdapter = owner.facetListAdapters[position]
            val cell = holder.itemView as SingelFilterAdapter.CategoryNameItemCell
            val uiItem = cell.binding

            uiItem?.filterInStock?.visibility = View.INVISIBLE
            uiItem?.brandSearch?.visibility = View.VISIBLE
            uiItem?.brandList?.visibility = View.VISIBLE
            uiItem?.showAllBrandFilters?.visibility = View.VISIBLE
            uiItem?.ttl?.visibility = View.VISIBLE
            Log.i("OTHER_FILTERS", "$key $facetList")

            uiItem?.showAllBrandFilters?.text = owner.appState.getLocale( owner.appState.applicationContext.getString(R.string.search_facets_brand_showMore),null)


            // Uses the mapped heading only when an entry exists and its heading is non-empty,
            // otherwise the raw key, so a key with no entry shows as itself. A non-Facets entry
            // makes the cast throw.
            uiItem?.filterByBrandHeading?.text = if(owner.appState.algoliaKey_heading[key]!=null && (owner.appState.algoliaKey_heading[key] as Facets).heading.isNullOrEmpty().not())  (owner.appState.algoliaKey_heading[key] as Facets).heading else key

            uiItem?.brandSearch?.queryHint = owner.appState.getLocale( owner.appState.applicationContext.getString(R.string.search_facets_brand_search_placeholder),null)

            val listRecyclerView = uiItem?.brandList
            listRecyclerView?.visibility = View.VISIBLE
            listRecyclerView?.adapter = facetListAdapter
            listRecyclerView?.layoutManager = LinearLayoutManager( owner.appState.applicationContext)
            listRecyclerView?.itemAnimator = null


            // Auto-scroll is attached only when the position has an adapter.
            if (facetListAdapter != null) listRecyclerView?.autoScrollToStart(facetListAdapter)

            // Only the presence of the key matters here, because the mapped value is not used. A
            // null query becomes the string "null" through toString.
            MainActivity.appState.diff_filters_showAll[key]?.let { offset ->
                owner.filterBrand(uiItem?.brandSearch?.query.toString(), facetList, facetListAdapter, uiItem?.showAllBrandFilters!!, uiItem?.filterContainer!!, brand_filters_opened_already = false, change_showAll = false)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
