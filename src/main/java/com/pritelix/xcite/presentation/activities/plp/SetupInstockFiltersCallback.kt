/*
 * Sets up a recycled filter cell once it has inflated, in one of two modes. The "inStock" key
 * shows a single in-stock toggle, and every other key shows the brand search, the list and the
 * title. The cell's key, facet pairs and FacetListAdapter are looked up by position in three
 * parallel lists on SingelFilterAdapter. Toggling the switch forwards the facet whose value is
 * "true" to the adapter's onSelection, then starts a new search.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.algolia.instantsearch.android.filter.facet.FacetListAdapter
import com.algolia.search.model.search.Facet
import com.pritelix.xcite.R
import kotlin.Pair

typealias FilterList = MutableList<Pair<Facet, Boolean>>

class SetupInstockFiltersCallback(
    private val position: Int,
    private val filterAdapter: SingelFilterAdapter,
    private val holder: SingelFilterAdapter.InstockItemViewHolder) : (AsyncCell) -> Unit {


    override fun invoke(inflatedCell: AsyncCell) {
        try {
            // mList, filtrsFacetsList and facetListAdapters must line up by position; an
            // out-of-range position or a failed cast lands in the catch below.
            val key = filterAdapter.mList[position]
            val facetList = filterAdapter.filtrsFacetsList[position] as FilterList?
            val facetListAdapter = filterAdapter.facetListAdapters[position]

            val holderUiRoot = holder.itemView as SingelFilterAdapter.InstockItemCell
            val isInstockFilter: Boolean = (key == "inStock")
            if (isInstockFilter) {
                holderUiRoot.binding?.filterInStock?.visibility = View.VISIBLE
                holderUiRoot.binding?.brandSearch?.visibility = View.INVISIBLE
                holderUiRoot.binding?.brandList?.visibility = View.INVISIBLE
                // The height is in pixels and keeps the hidden list small, while the other branch
                // restores WRAP_CONTENT for recycled cells.
                holderUiRoot.binding?.brandList?.layoutParams?.height = 100
                holderUiRoot.binding?.showAllBrandFilters?.visibility = View.INVISIBLE
                holderUiRoot.binding?.ttl?.visibility = View.GONE
                // The listener is removed before the reset so that setting isChecked to false does
                // not fire onInstockToggled and trigger an unwanted selection and search.
                holderUiRoot.binding?.filterInStock?.setOnCheckedChangeListener(null)
                holderUiRoot.binding?.filterInStock?.isChecked =  false
                holderUiRoot.binding?.filterInStock?.text = filterAdapter.appState.getLocale(
                    filterAdapter.appState.applicationContext.getString(R.string.search_facets_onlyInStock_label), null)
            } else {
                holderUiRoot.binding?.filterInStock?.visibility = View.INVISIBLE
                holderUiRoot.binding?.brandSearch?.visibility = View.VISIBLE
                holderUiRoot.binding?.brandList?.visibility = View.VISIBLE
                holderUiRoot.binding?.brandList?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holderUiRoot.binding?.showAllBrandFilters?.visibility = View.VISIBLE
                holderUiRoot.binding?.ttl?.visibility = View.VISIBLE
            }

            // The listener is attached in both modes, but the switch is only visible for the
            // in-stock key.
            holderUiRoot.binding?.filterInStock?.setOnCheckedChangeListener{buttonView: CompoundButton?, isChecked: Boolean ->
                onInstockToggled(facetList, filterAdapter,  facetListAdapter, buttonView, isChecked) }
        } catch (e: Exception) {
            // Errors are printed and swallowed, so the cell may stay partly configured.
            e.printStackTrace()
        }

    }
    private fun onInstockToggled(facetList: FilterList?, filterAdapter: SingelFilterAdapter, facetListAdapter: FacetListAdapter?, buttonView: CompoundButton?, isChecked: Boolean) {
        var falseIndex: Int? = null

        // Facet values are matched without regard to case. For example, with pairs
        // [("false",…),("true",…)], trueIndex is 1 and falseIndex is 0. With no "true" pair,
        // trueIndex is -1, and with a null list it is null.
        val trueFacetPair: Pair<Facet, Boolean>? = facetList?.find { (it.first.value.equals("true", ignoreCase = true)) }
        val trueIndex: Int? = facetList?.indexOfFirst { it == trueFacetPair }
        // falseIndex is only logged and never used for selection.
        falseIndex = facetList?.find { it.first.value.equals("false", ignoreCase = true) }.let { facetList?.indexOfFirst { entry -> entry == it } }

        Log.i("INDESES","${isChecked} ${trueIndex} ${falseIndex}")

        val query = mapOf<String, Any>()
        val facetOrs = mutableListOf<Any>()
        // Both states hand the "true" facet to onSelection
        if(isChecked) {
            // A missing "true" facet skips the selection, but the search below still runs.
            if (trueIndex != null && trueIndex >= 0) {
                var trueFacet: Facet? = facetList!![trueIndex].first
                if (trueFacet != null && facetListAdapter != null) {
                    facetListAdapter.onSelection?.invoke(trueFacet)
                }
            }
            // The search is re-run after the selection change so that results reflect the new
            // facet state.
            filterAdapter.searcher.searchAsync()
        } else if(!isChecked) {
            if (trueIndex != null && trueIndex >= 0) {
                val trueFacet: Facet? = facetList!![trueIndex].first
                if (trueFacet != null) {
                    Log.d("facets", trueFacet.toString())
                    if (facetListAdapter != null) {
                        facetListAdapter.onSelection?.invoke(trueFacet)
                    }
                }
            }
            // This is the same search restart as in the checked branch.
            filterAdapter.searcher.searchAsync()
        }

    }


}
