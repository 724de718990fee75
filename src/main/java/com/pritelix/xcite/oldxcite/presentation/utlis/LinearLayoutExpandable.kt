/*
 * A LinearLayout that shows or hides itself through visibility alone. expand and collapse switch
 * it between VISIBLE and GONE, and isExpanded reads the current state back.
 */
package com.pritelix.xcite.oldxcite.presentation.utlis

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class LinearLayoutExpandable : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )


    /**
     * The animate flag is ignored, so the change always happens at once.
     */
    fun expand(animate: Boolean) {
        visibility = View.VISIBLE
    }

    fun collapse(animate: Boolean) {
        visibility = View.GONE
    }

    /**
     * Only VISIBLE counts as expanded, so INVISIBLE also reads as collapsed.
     */
    val isExpanded: Boolean
        get() = visibility == View.VISIBLE
}
