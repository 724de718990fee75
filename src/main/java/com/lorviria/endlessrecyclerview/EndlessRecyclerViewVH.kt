/*
 * Shows or hides the loading row by setting its root view's visibility to VISIBLE or GONE from the
 * bound flag.
 */
package com.lorviria.endlessrecyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class EndlessRecyclerViewVH internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(showProgress: Boolean = false) {
        itemView.rootView.visibility = if (showProgress) View.VISIBLE else View.GONE
    }
}
