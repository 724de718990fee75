// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// a RecyclerView adapter showing facet values (each with whether it is selected) through the
// app's own view holders; a click reports the facet through onSelection.
package com.algolia.instantsearch.android.filter.facet

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.filter.facet.FacetListView
import com.algolia.search.model.search.Facet

abstract class FacetListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(facet: Facet, selected: Boolean, onClickListener: View.OnClickListener)

    interface Factory {
        fun createViewHolder(parent: ViewGroup): FacetListViewHolder
    }
}

class FacetListAdapter(private val factory: FacetListViewHolder.Factory) :
    ListAdapter<Pair<Facet, Boolean>, FacetListViewHolder>(DiffFacet), FacetListView {

    override var onSelection: ((Facet) -> Unit)? = null

    override fun setItems(items: List<Pair<Facet, Boolean>>) {
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacetListViewHolder = factory.createViewHolder(parent)

    override fun onBindViewHolder(holder: FacetListViewHolder, position: Int) {
        val (facet, selected) = getItem(position)
        holder.bind(facet, selected) { onSelection?.invoke(facet) }
    }

    private object DiffFacet : DiffUtil.ItemCallback<Pair<Facet, Boolean>>() {
        override fun areItemsTheSame(oldItem: Pair<Facet, Boolean>, newItem: Pair<Facet, Boolean>) = oldItem.first.value == newItem.first.value
        override fun areContentsTheSame(oldItem: Pair<Facet, Boolean>, newItem: Pair<Facet, Boolean>) = oldItem == newItem
    }
}
