// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// scrolls a list back to its first row when rows are inserted at the top (e.g. after a new search).
package com.algolia.instantsearch.android.list

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.autoScrollToStart(adapter: RecyclerView.Adapter<*>) {
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) scrollToPosition(0)
        }
    })
}
