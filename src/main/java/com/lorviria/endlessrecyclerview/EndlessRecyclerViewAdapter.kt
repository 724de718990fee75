/*
 * Provides a RecyclerView adapter with exactly one row, a loading footer inflated from the given
 * layout or from the default loading layout. Callers toggle the footer through shouldLoading,
 * which stores the flag and redraws the list. Each bind passes that flag to the view holder, which
 * shows or hides the row.
 */
package com.lorviria.endlessrecyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R

internal class EndlessRecyclerViewAdapter(@param:LayoutRes private val customView: Int?) : RecyclerView.Adapter<EndlessRecyclerViewVH>() {
    private var isLoading: Boolean = false

    init {
        this.isLoading = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EndlessRecyclerViewVH {
        val layoutToInflate = customView ?: R.layout.loading
        val view = LayoutInflater.from(parent.context).inflate(layoutToInflate, parent, false)
        return EndlessRecyclerViewVH(view)
    }

    override fun onBindViewHolder(holder: EndlessRecyclerViewVH, position: Int) {
        holder.bind(isLoading)
    }

    fun shouldLoading(loading: Boolean) {
        this.isLoading = loading
        notifyDataSetChanged()
    }

    /**
     * The row always exists, even while hidden, so only the visibility set during binding decides
     * whether the footer is seen.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
