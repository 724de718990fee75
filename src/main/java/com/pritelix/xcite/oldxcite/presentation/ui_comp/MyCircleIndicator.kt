/*
 * Extends the CircleIndicator view with pass-through constructors and a single setter for its dot
 * drawable.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.util.AttributeSet
import me.relex.circleindicator.CircleIndicator

class MyCircleIndicator : CircleIndicator {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    /**
     * Writes the same resource id into both the selected and unselected background fields
     * inherited from CircleIndicator, so every dot uses one drawable.
     */
    fun setIndicatorDrawableRes(drawable: Int) {
        mIndicatorBackgroundResId = drawable
        mIndicatorUnselectedBackgroundResId = drawable
    }
}
