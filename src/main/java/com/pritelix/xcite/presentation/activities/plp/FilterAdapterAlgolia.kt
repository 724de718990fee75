/*
 * Lists the filter sections of a product list screen, one row per title in mList. Each position's
 * view type comes from filterTypes. PRICE_FILTER rows inflate price_filter_layout and are bound to
 * the range connector and the connection handler. Every other type shares single_filter_layout and
 * receives the titles, the facet lists, the facet adapters and its own position. setNewData swaps
 * those four lists and rebinds every row.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.android.filter.facet.FacetListAdapter
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.filter.clear.FilterClearConnector
import com.algolia.instantsearch.filter.range.FilterRangeConnector
import com.algolia.instantsearch.hierarchical.HierarchicalConnector
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.sortby.SortByConnector
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.search.model.search.Facet
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.plp.filterbinder.OtherPageHeader
import com.pritelix.xcite.presentation.activities.plp.filterbinder.PricePageHeader

class FilterAdapterAlgolia(
    private var mList: List<String>,
    private var filterTypes: List<Int>,
    var filtrsFacetsList: List<List<Pair<Facet, Boolean>>>,
    var facetListAdapters: List<FacetListAdapter>,
    var appState: XciteApp,
    var range: FilterRangeConnector<Int>,
    var connection: ConnectionHandler,
    val hierarchicalAdapter:HierarchicalAdapter,
    val hierarchical: HierarchicalConnector,
    val sortByConnector: SortByConnector<HitsSearcher>,
    val searcher: HitsSearcher,
    val clearAll: FilterClearConnector,
    var firstTimeRecyclerOpening:Boolean,
    var stats:StatsConnector

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * filterTypes is indexed by the same positions as mList, so it needs at least mList.size
     * entries or this lookup throws.
     */
    override fun getItemViewType(position: Int): Int {
        return filterTypes[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.i("filter",viewType.toString())
        // Only PRICE_FILTER has its own layout, e.g. filterTypes [1, 0, 2] gives one
        // PricePageHeader followed by two OtherPageHeader rows.
        when (viewType) {
            FilterType.PRICE_FILTER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.price_filter_layout, parent, false)
                return PricePageHeader(view)
            }
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.single_filter_layout, parent, false)
        return OtherPageHeader(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class matches only one of the two whens, so a row is bound once.
        when (holder) {
            is OtherPageHeader -> holder.bind(mList, filtrsFacetsList, facetListAdapters, position)
        }
        when(holder){
            is PricePageHeader -> holder.bind(connection, range)
        }
    }
    fun setNewData(nmList: List<String>,
                   nfilterTypes: List<Int>,
                   nfiltrsFacetsList: List<List<Pair<Facet, Boolean>>>,
                   nfacetListAdapters: List<FacetListAdapter>,) {
        Log.i("OTHER_FILTERS01", filterTypes.toString())
        mList = nmList
        filterTypes = nfilterTypes
        filtrsFacetsList = nfiltrsFacetsList
        Log.i("OTHER_FILTERS02", filtrsFacetsList.toString())
        facetListAdapters = nfacetListAdapters
        Log.i("OTHER_FILTERS03", facetListAdapters.toString())
        // Nothing is diffed: every row is rebound, and that rebinding is what hands the new lists
        // to each OtherPageHeader.
        notifyDataSetChanged()
    }

    /**
     * The row count comes from the titles list alone.
     */
    override fun getItemCount(): Int {
        return mList.size
    }


}
