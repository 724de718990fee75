package com.pritelix.xcite.oldxcite.presentation.utlis

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: [edgeSpace] before the first item and after the last,
 * [spaceBetween] between two items. Right-to-left lists get the same spaces mirrored.
 */
class HorizontalSpaceItemDecoration(private val edgeSpace: Int, private val spaceBetween: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val start = if (position == 0) edgeSpace else spaceBetween / 2
        val end = if (position == last) edgeSpace else spaceBetween - spaceBetween / 2
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, 0, start, 0)
        } else {
            outRect.set(start, 0, end, 0)
        }
    }
}
