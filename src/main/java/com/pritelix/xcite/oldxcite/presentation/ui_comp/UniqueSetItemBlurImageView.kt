/*
 * Image view that covers the leading 40% of its width with a blurred copy of the matching strip of
 * its bitmap and a dim colour on top. setImageDrawable crops that strip from a BitmapDrawable,
 * shrinks it to 10% and blurs it with RenderScript into blurBitmap. onDraw then stretches that
 * small bitmap back over the strip and paints the dim rectangle over it. The leading edge is the
 * left side in left-to-right layouts and the right side in right-to-left ones.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.utils.extensions.getResourceColor

import kotlin.math.roundToInt

class UniqueSetItemBlurImageView : AppCompatImageView {
    /**
     * Stays null until a BitmapDrawable is set; other drawables keep the previous value, and the
     * dim rectangle is drawn either way.
     */
    private var blurBitmap: Bitmap? = null
    private val dimPaint = Paint().apply {
        this.color = context.getResourceColor(R.color.view_unique_set_item_dim)
        this.style = Paint.Style.FILL
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBlurryDim(canvas)
    }

    // Draws the blurred, dimmed strip over the leading 40% of the view
    private fun drawBlurryDim(canvas: Canvas?) {
        val left: Int
        val right: Int

        val top = 0
        val bottom = height

        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // Integer maths: a width of 1080 gives a strip from 648 to 1080 here and from 0 to 432
            // below.
            left = 60 * width / 100
            right = width
        } else {
            left = 0
            right = 40 * width / 100
        }

        blurBitmap?.let { bitmap ->
            canvas?.drawBitmap(
                bitmap,
                Rect(0, 0, blurBitmap!!.width, blurBitmap!!.height),
                Rect(left, 0, right, bottom),
                null
            )
        }

        canvas?.drawRect(
            Rect(left, top, right, bottom),
            dimPaint
        )
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)

        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // A 500 px wide bitmap gives a 200 px strip that starts at 300 in RTL and at 0
            // otherwise.
            val cropLeft = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) bitmap.width - 40 * bitmap.width / 100 else 0
            blurBitmap = Bitmap.createBitmap(bitmap, cropLeft, 0, 40 * bitmap.width / 100, bitmap.height)
            blurBitmap = blurRenderScript(blurBitmap!!)
            invalidate()
        }
    }

    /**
     * Scaling to 10% first makes the blur cheaper and, once stretched back, wider: a 200x300 strip
     * becomes 20x30, so the 10 px radius spreads over about 100 px at full size. Sizes that round
     * to 0, such as a strip narrower than 5 px, make createScaledBitmap throw. A RenderScript
     * context is created and destroyed on every call.
     */
    private fun blurRenderScript(smallBitmap: Bitmap): Bitmap {
        val bitmap =
            Bitmap.createScaledBitmap(
                smallBitmap,
                (smallBitmap.width * DEFAULT_BITMAP_SCALE).roundToInt(),
                (smallBitmap.height * DEFAULT_BITMAP_SCALE).roundToInt(),
                false
            )
        val outputBitmap = Bitmap.createBitmap(bitmap)
        val renderScript = RenderScript.create(context)

        // U8_4 expects four 8-bit channels per pixel, matching ARGB_8888 bitmaps.
        val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val allocationInput = Allocation.createFromBitmap(renderScript, bitmap)
        val allocationOutput = Allocation.createFromBitmap(renderScript, outputBitmap)

        blurScript.setRadius(RADIUS.toFloat())
        blurScript.setInput(allocationInput)
        blurScript.forEach(allocationOutput)

        allocationOutput.copyTo(outputBitmap)
        allocationInput.destroy()
        allocationOutput.destroy()
        blurScript.destroy()
        renderScript.destroy()
        return outputBitmap
    }

    companion object {
        private const val DEFAULT_BLUR_PERCENTAGE = 40
        private const val DEFAULT_BITMAP_SCALE = 0.10f

        private const val RADIUS = 10
    }
}
