/*
 * Paints one divider drawable between RecyclerView rows. The drawable comes from
 * setDividerItemDecorator, and onDraw, which runs before the rows are drawn, places it on each
 * frame.
 */
package com.pritelix.xcite.presentation.activities.orderhistory

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable as a line under every row but the last.
 */
class DividerItemDecorator : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null

    fun setDividerItemDecorator(drawable: Drawable?) {
        divider = drawable
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Until a drawable is set, nothing is drawn.
        val line = divider ?: return
        // The range stops one short of childCount, so the last attached child gets no line; with
        // zero or one child the range is empty.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // The line starts below the child's bottom margin, spans the parent's width inside its
            // padding and is the drawable's intrinsic height tall.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            line.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + line.intrinsicHeight)
            line.draw(canvas)
        }
    }
}
