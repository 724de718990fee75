/*
 * Binds one facet filter section in a list row: a heading, a show-more label and a nested list of
 * facet values. bind reads several parallel lists at the same position and puts that position's
 * title and FacetListAdapter into the row's views.
 */
package com.pritelix.xcite.presentation.activities.plp.filterbinder

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.algolia.instantsearch.android.filter.facet.FacetListAdapter
import com.algolia.search.model.search.Facet
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.MainActivity

import kotlin.Pair

class OtherPageHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val filterByBrandHeading: TextView = itemView.findViewById(R.id.filter_by_brand_Heading)
    private val brandList: RecyclerView = itemView.findViewById(R.id.brandList)
    private val showAllBrandFilters: TextView = itemView.findViewById(R.id.show_all_brand_filters)
    fun bind(
        mList: List<String>,
        filtrsFacetsList: List<List<Pair<Facet, Boolean>>>,
        facetListAdapters: List<FacetListAdapter>,
        position: Int
    ) {
        // mList, filtrsFacetsList and facetListAdapters are all indexed by the same position, so
        // each must hold an entry there or the lookup throws IndexOutOfBoundsException.
        val allBrandFilterTitle = mList[position]
        val brandFilterArray = filtrsFacetsList[position]
        val facetListAdapter = facetListAdapters[position]

        filterByBrandHeading.text = allBrandFilterTitle
        // The label is a string resource passed through appState.getLocale, and it is set again on
        // every bind.
        showAllBrandFilters.text = MainActivity.appState.getLocale(MainActivity.appState.applicationContext.getString(R.string.search_facets_brand_showMore), null)

        brandList?.apply {
            isVisible = true
            adapter = facetListAdapter
            // A new layout manager is created on every bind, using the application context rather
            // than the row's own context.
            layoutManager = LinearLayoutManager(MainActivity.appState.applicationContext)
            // A null itemAnimator turns off the RecyclerView's change animations when the facet
            // list updates.
            itemAnimator = null
        }
        Log.d("data", mList.toString())
    }
}
