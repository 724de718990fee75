package com.pritelix.xcite.presentation.activities.plp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * A list cell that inflates its layout ([layoutId]) on [inflate] and runs the binders handed to
 * [bindWhenInflated] once the layout is in place (at once when it already is).
 */
abstract class AsyncCell(context: Context) : FrameLayout(context) {

    abstract val layoutId: Int

    private var isInflated = false
    private val pendingBinders = mutableListOf<(AsyncCell) -> Unit>()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /** Binds the inflated layout (its data binding) and returns the view to show. */
    abstract fun createDataBindingView(view: View): View

    fun inflate() {
        if (isInflated) return
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        addView(createDataBindingView(view))
        isInflated = true
        pendingBinders.forEach { it(this) }
        pendingBinders.clear()
    }

    fun bindWhenInflated(binder: (AsyncCell) -> Unit) {
        if (isInflated) binder(this) else pendingBinders += binder
    }
}
