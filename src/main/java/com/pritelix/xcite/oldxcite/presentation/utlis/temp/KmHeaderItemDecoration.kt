/*
 * Draws a copy of the header that the topmost visible item belongs to over the top of the list,
 * after the list has drawn. headerFor inflates the header layout, reusing the last view while the
 * layout id stays the same, has the listener bind it, and measures and lays it out by hand because
 * it is never added to the list. childInContact finds the row under the header's bottom edge. When
 * that row is itself a header, the pinned header is drawn shifted up by the overlap.
 */
package com.pritelix.xcite.oldxcite.presentation.utlis.temp

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Pins the section header of the topmost visible item to the top of the list. [listener] says
 * which items are headers, which header an item falls under, and inflates and binds it; when the
 * next header reaches the pinned one, it pushes it up.
 */
class KmHeaderItemDecoration(private val listener: KmStickyListener) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var headerLayout: Int? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The first attached child is taken as the top row; an empty list draws nothing.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = listener.getHeaderPositionForItem(topPosition) ?: return
        if (headerPosition < 0) return
        val header = headerFor(headerPosition, parent)
        val contact = childInContact(parent, header.bottom)
        val offset = if (contact != null &&
            listener.isHeader(parent.getChildAdapterPosition(contact)) == true
        ) contact.top - header.height else 0
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun headerFor(headerPosition: Int, parent: RecyclerView): View {
        // Reuse is keyed on the layout id, so a header with another layout is inflated anew and
        // replaces the cached view.
        val layout = listener.getHeaderLayout(headerPosition) ?: 0
        val view = headerView.takeIf { headerLayout == layout }
            ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)
        headerView = view
        headerLayout = layout
        listener.bindHeaderData(view, headerPosition)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        )
        // Laid out at the origin; the canvas translation in onDrawOver places it.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    private fun childInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Returns the first child whose span from top (inclusive) to bottom (exclusive) holds
            // the point.
            if (child.bottom > contactPoint && child.top <= contactPoint) return child
        }
        return null
    }
}
