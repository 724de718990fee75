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

    /** The call form the views use, UnitUtils.dpToPx(16, context). */
    @JvmName("dpToPxOf")
    fun dpToPx(value: Int, context: Context?): Float = value.dpToPx(context!!)

    @JvmName("dpToPxOfFloat")
    fun dpToPx(value: Float, context: Context?): Float = value.dpToPx(context!!)
}
