/*
 * Renders a single text string as a Drawable whose intrinsic size is the text's measured width and
 * the paint's text size. Assigning text resets the bounds to that size and requests a redraw.
 */
package com.pritelix.xcite.presentation.activities.customlibs

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import kotlin.properties.Delegates

class PrefixDrawable(var paint: Paint, var lineBounds: Int = 0) : Drawable() {
    var text by Delegates.observable("") { property, oldValue, newValue ->
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // The y coordinate is the text baseline, so lineBounds moves the baseline down from the
        // top of the canvas clip.
        canvas.drawText(
            text,
            0f,
            (lineBounds + canvas.clipBounds.top).toFloat(),
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        TODO("alpha not implemented")
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        TODO("color filter not implemented")
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        return paint.measureText(text).toInt()
    }

    override fun getIntrinsicHeight(): Int {
        return paint.textSize.toInt()
    }

}
