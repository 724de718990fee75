// Small working replacement for the dotsloader library (not served by any registry): a row of dots
// that fade in one after another, over and over, while the loader is shown.
package com.agrawalsuneet.dotsloader.loaders

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * The dot count, size and color are fixed, and attrs reach only LinearLayout; the dotsloader
 * library's loader reads these from layout attributes.
 */
class TashieLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val animators = mutableListOf<ObjectAnimator>()

    init {
        gravity = Gravity.CENTER
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(DOTS) { index ->
            val dot = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.DKGRAY)
                }
                alpha = 0f
            }
            addView(dot, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
            animators += ObjectAnimator.ofFloat(dot, View.ALPHA, 0f, 1f).apply {
                duration = 500
                startDelay = index * 100L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animators.forEach { it.start() }
    }

    override fun onDetachedFromWindow() {
        animators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DOTS = 5
    }
}
