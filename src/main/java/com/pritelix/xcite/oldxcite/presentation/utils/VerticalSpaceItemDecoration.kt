package com.pritelix.xcite.oldxcite.presentation.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical list: [spaceTop] above the first item, [spaceBetween] between two items
 * and [spaceBottom] below the last.
 */
class VerticalSpaceItemDecoration(
    private val spaceTop: Int,
    private val spaceBetween: Int,
    private val spaceBottom: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = if (position == 0) spaceTop else 0
        outRect.bottom = if (position == last) spaceBottom else spaceBetween
    }
}
