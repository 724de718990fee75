/*
 * Converts between pixels and density-independent pixels by dividing or multiplying by the display
 * density. For example, at density 2.0, 48 px is 24 dp. dpToPx takes a nullable Context but needs
 * it to be non-null.
 */
package com.pritelix.xcite.oldxcite.utlis

import android.content.Context

object UnitUtils {
    fun pxToDp(value: Float, context: Context): Float = (value / context.resources.displayMetrics.density)
    fun dpToPx(value: Float, context: Context?): Float = (value * context!!.resources.displayMetrics.density)

    fun pxToDp(value: Int, context: Context): Float = (value / context.resources.displayMetrics.density)
    fun dpToPx(value: Int, context: Context?): Float = (value * context!!.resources.displayMetrics.density)
}
