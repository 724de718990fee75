/*
 * Extension helpers for Android views: link clicks, visibility, padding and height animations.
 * Expanding and collapsing run a custom Animation that rewrites layoutParams.height each frame and
 * calls requestLayout, timed at one millisecond per dp of measured height, and both rotate the
 * view through toggleArrow. adjustResize animates height with a ValueAnimator inside an
 * AnimatorSet.
 */
package com.pritelix.xcite.oldxcite.utlis.extensions

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.utils.extensions.getResourceColor
import com.pritelix.xcite.oldxcite.utlis.UnitUtils

/**
 * Replaces every URLSpan in the text with a ClickableSpan over the same range, so a tap passes the
 * URL to onClicked instead of opening it; with a null callback, taps do nothing.
 */
fun TextView.handleUrlClicks(onClicked: ((url: String) -> Unit)? = null) {
    val spannableText = SpannableStringBuilder.valueOf(this.text)
    spannableText.getSpans(0, spannableText.length, URLSpan::class.java).forEach { urlSpan ->
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClicked?.invoke(urlSpan.url)
            }
        }, spannableText.getSpanStart(urlSpan), spannableText.getSpanEnd(urlSpan), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableText.removeSpan(urlSpan)
    }

    this.text = spannableText
    // LinkMovementMethod routes touches to clickable spans; without it the spans never receive
    // taps.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Runs onEnd when the animation finishes, replacing any listener already set on it, then starts it
 * on this view.
 */
fun View.startAnimation(animation: Animation, onEnd: () -> Unit) {
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            onEnd()
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
        }
    })
    startAnimation(animation)
}

/**
 * Null or empty text hides the view with GONE so it takes no space; the text is assigned either
 * way.
 */
fun TextView.setVisibilityAndText(str: String?) {
    val hide = str.isNullOrEmpty()
    visibility = if (hide) View.GONE else View.VISIBLE
    text = str
}

fun View.setPaddingRelativeDp(
        start: Float,
        top: Float,
        end: Float,
        bottom: Float
) {
    val startPx = UnitUtils.dpToPx(start, context).toInt()
    val topPx = UnitUtils.dpToPx(top, context).toInt()
    val endPx = UnitUtils.dpToPx(end, context).toInt()
    val bottomPx = UnitUtils.dpToPx(bottom, context).toInt()
    setPaddingRelative(startPx, topPx, endPx, bottomPx)
}

/**
 * Rotates this view to 180° when show is true and back to 0° otherwise, over 200 ms with delay or
 * instantly without; returns show so callers can keep the state.
 */
fun View.toggleArrow(show: Boolean, delay: Boolean): Boolean {
    if (show) {
        animate().setDuration(if (delay) 200L else 0).rotation(180f)
    } else {
        animate().setDuration(if (delay) 200L else 0).rotation(0f)
    }
    return show
}

private fun View.expand(): Animation {
    toggleArrow(true, true)
    val expandAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame switches to WRAP_CONTENT so the view can follow later content
            // changes; earlier frames scale the measured height.
            layoutParams.height = if (interpolatedTime == 1f)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (measuredHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds() = true
    }
    measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Measured pixels divided by density gives one millisecond per dp: 600 px at density 3.0 lasts
    // 200 ms.
    expandAnimation.duration = (measuredHeight / context.resources.displayMetrics.density).toLong()
    layoutParams.height = 0
    visibility = View.VISIBLE
    startAnimation(expandAnimation)
    return expandAnimation
}

fun View.collapse() {
    toggleArrow(false, true)
    val collapseAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The final frame hides the view instead of setting height 0; earlier frames shrink
            // from the measured height, e.g. 400 px at 0.25 gives 300 px.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height = measuredHeight - (measuredHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds() = true
    }
    // Relies on the height from the last layout pass, so the view should already be laid out.
    collapseAnimation.duration = (measuredHeight / context.resources.displayMetrics.density).toLong()
    startAnimation(collapseAnimation)
}

fun ViewGroup.forEachChildIndexed(action: (Int, View) -> Unit): Unit {
    for (index in 0 until childCount) action(index, getChildAt(index))
}

/**
 * The value is taken as pixels and truncated (12.9f gives 12); the other sides keep their padding.
 */
fun View.setPaddingLeft(padding: Float) {
    setPadding(padding.toInt(), paddingTop, paddingRight, paddingBottom)
}

fun View.setPaddingRight(padding: Float) {
    setPadding(paddingLeft, paddingTop, padding.toInt(), paddingBottom)
}

fun View.setPaddingBottom(padding: Float) {
    setPadding(paddingLeft, paddingTop, paddingRight, padding.toInt())
}

fun View.adjustResize(newHeight: Int, duration: Long = DURATION) {
    // Animates from the current laid-out height to newHeight, writing each step into
    // layoutParams.height.
    ValueAnimator.ofInt(height, newHeight).setDuration(duration).apply {
        addUpdateListener { anim ->
            layoutParams.height = anim.animatedValue as Int
            requestLayout()
        }
    }.also { anim -> play(anim) }
}

/**
 * The interpolator set on the AnimatorSet applies to the child animator, giving an
 * accelerate-decelerate curve.
 */
private fun play(anim: ValueAnimator) = AnimatorSet().apply {
    interpolator = AccelerateDecelerateInterpolator()
    play(anim)
    start()
}

/**
 * Uses the palette text color when isEnabled is true and grey3 otherwise; the button's enabled
 * state is unchanged.
 */
fun AppCompatRadioButton.setTextColor(isEnabled: Boolean){
    if (isEnabled)
        setTextColor(context.getResourceColor(R.color.paletteText1))
    else
        setTextColor(context.getResourceColor(R.color.grey3))
}

/**
 * Default adjustResize length in milliseconds.
 */
private const val DURATION = 800L
