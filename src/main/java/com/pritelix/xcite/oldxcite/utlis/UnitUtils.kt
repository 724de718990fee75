package com.pritelix.xcite.oldxcite.utlis

import android.content.Context

object UnitUtils {
    /**
     * At density 2.0, 10 dp maps to 20 px and 20 px back to 10 dp.
     */
    fun Float.pxToDp(context: Context): Float = (this / context.resources.displayMetrics.density)
    fun Float.dpToPx(context: Context): Float = (this * context.resources.displayMetrics.density)

    fun Int.pxToDp(context: Context): Float = (this / context.resources.displayMetrics.density)
    fun Int.dpToPx(context: Context): Float = (this * context.resources.displayMetrics.density)
}
