/*
 * Binds one hierarchical facet row. It indents the row by depth and labels it with name and count.
 * A selected row gets a bold label on a filled background, and any other row a plain label on a
 * white rounded background.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.hierarchical.HierarchicalItem
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.FacetItemBinding
import android.view.View

class HierarchicalViewHolder(private val binding: FacetItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HierarchicalItem, context: Context, onClick: View.OnClickListener) {
        binding.root.apply {
            // Indents by 30 px per level, e.g. level 2 gives 60 px of left padding.
            setPadding(item.level * 30, 0, 0, 0)
            setOnClickListener(onClick)
            binding.facetName.text = "${item.displayName} (${item.facet.count})"
            // The count is already part of facetName, so this view is emptied and hidden.
            binding.facetCount.text = ""
            binding.facetCount.visibility = View.GONE
            // Both branches set every style property, so a recycled row never keeps the look of a
            // previous item.
            if (item.isSelected) selected(context) else unselected(context)
        }
    }

    private fun selected(context: Context) {
        binding.facetName.apply {
            textSize = 18F
            background = ContextCompat.getDrawable(context, R.drawable.round_filled_facet)
            setTypeface(null, Typeface.BOLD)
        }
    }

    private fun unselected(context: Context) {
        binding.facetName.apply {
            textSize = 16F
            background = ContextCompat.getDrawable(context, R.drawable.white_radius)
            setTypeface(null, Typeface.NORMAL)
        }
    }

    fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
