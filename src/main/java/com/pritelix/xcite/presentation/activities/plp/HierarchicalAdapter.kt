/*
 * Shows an Algolia hierarchical facet tree as an indented list. As a TreeView it receives the
 * items as a list in setTree and passes them to ListAdapter, which diffs them against the previous
 * list and updates only the rows that differ. A click on a row reports that item's facet value
 * through onSelectionChanged.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.algolia.instantsearch.core.tree.TreeView
import com.algolia.instantsearch.hierarchical.HierarchicalItem
import com.pritelix.xcite.databinding.FacetItemBinding

class HierarchicalAdapter(var context: Context) : ListAdapter<HierarchicalItem, HierarchicalViewHolder>(diffUtil), TreeView<String, List<HierarchicalItem>> {

    /**
     * Stays null until a view connection sets it, and clicks before then do nothing.
     */
    override var onSelectionChanged: ((String) -> Unit)? = null

    override fun setTree(tree: List<HierarchicalItem>) {
        submitList(tree)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HierarchicalViewHolder {
        val binding = FacetItemBinding.inflate(parent.layoutInflater, parent, false)
        return HierarchicalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HierarchicalViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, context) {
            onSelectionChanged?.invoke(item.facet.value)
        }
    }

    val ViewGroup.layoutInflater: LayoutInflater
        get() = LayoutInflater.from(context)
    companion object {

        private val diffUtil = object : DiffUtil.ItemCallback<HierarchicalItem>() {

            // Both checks use full equality, so an item whose selection changes counts as removed
            // and inserted again.
            override fun areItemsTheSame(oldItem: HierarchicalItem, newItem: HierarchicalItem): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: HierarchicalItem, newItem: HierarchicalItem): Boolean = oldItem == newItem

        }
    }
}
