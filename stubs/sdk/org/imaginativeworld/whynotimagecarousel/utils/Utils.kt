// Small working replacement for the whynotimagecarousel library (not served by any registry): dp to pixels.
package org.imaginativeworld.whynotimagecarousel.utils

import android.content.Context

object Utils {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

fun Int.dpToPx(context: Context): Int = Utils.dpToPx(this, context)
