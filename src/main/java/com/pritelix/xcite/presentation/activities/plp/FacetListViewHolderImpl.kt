/*
 * Draws one facet value of an Algolia facet list as a row with a checkbox and a label showing the
 * value and its hit count. Whatever asks a FacetListViewHolder.Factory for rows gets them from the
 * Factory object below, then calls bind for each facet with its selection state and a click
 * listener.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.view.View
import android.view.ViewGroup
import com.algolia.instantsearch.android.filter.facet.FacetListViewHolder
import com.algolia.instantsearch.android.highlighting.toSpannedString
import com.algolia.instantsearch.core.highlighting.HighlightTokenizer
import com.algolia.search.model.search.Facet
import com.pritelix.xcite.databinding.ListItemSelectableBinding

class FacetListViewHolderImpl(
    private val binding: ListItemSelectableBinding,
) : FacetListViewHolder(binding.root) {

    override fun bind(facet: Facet, selected: Boolean, onClickListener: View.OnClickListener) = with(binding) {
        selectableItemCheckBox.setOnClickListener(onClickListener)
        selectableItemCheckBox.isChecked = selected
        // Uses the highlighted form when there is one, otherwise the raw value, then the count,
        // e.g. value Samsung with count 12 gives "Samsung (12) ".
        selectableItemName.text = "${facet.highlightedOrNull?.let { HighlightTokenizer("<b>", "</b>")(it).toSpannedString() } ?: facet.value} (${facet.count}) "
    }

    object Factory : FacetListViewHolder.Factory {

        override fun createViewHolder(
            parent: ViewGroup
        ): FacetListViewHolder = FacetListViewHolderImpl(ListItemSelectableBinding.inflate(parent.layoutInflater, parent, false))
    }
}
