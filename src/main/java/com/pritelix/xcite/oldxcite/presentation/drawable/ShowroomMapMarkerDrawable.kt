/*
 * Draws a showroom map marker as a dark rounded label carrying white text, with the store icon
 * overlapping its left end. The icon bitmap and both paints are built once at construction; only
 * markerText changes between draws. Callers set markerText and bounds, then render the drawable,
 * for example into a bitmap for a map marker icon.
 */
package com.pritelix.xcite.oldxcite.presentation.drawable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.utils.extensions.getResourceColor
import com.pritelix.xcite.oldxcite.utlis.UnitUtils

class ShowroomMapMarkerDrawable(private val context: Context) : Drawable() {
    private val paint = Paint().apply {
        isAntiAlias = true
        color = context.getResourceColor(R.color.paletteText1)
    }

    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.WHITE
        textSize = UnitUtils.dpToPx(13, context)
    }

    /**
     * Built during construction, so the store icon resource must be a BitmapDrawable or
     * construction fails with a cast error.
     */
    private val markerBitmap: Bitmap = getMarkerBitmap()
    var markerText = ""

    private fun getMarkerBitmap(): Bitmap {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_store_marker)!!
        return (drawable as BitmapDrawable).bitmap
    }

    /**
     * Alpha and color filter requests are ignored, and the drawable always reports itself opaque.
     */
    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun draw(canvas: Canvas) {
        // Worked example with bounds 200 by 32: width is 100, height 32, corner radius 16, and the
        // canvas shifts right by 100 - 20.8 = 79.2.
        val width = bounds.width() / 2
        val height = bounds.height()
        val cornerRadius = height * 0.5f

        canvas.translate(width * 1f - height * 0.65f, 0f)
        // With those numbers the label spans x 0 to 100 and y 3.2 to 23.2 after the shift.
        canvas.drawRoundRect(0f, height * 0.1f, width * 1f, height * 0.725f, cornerRadius, cornerRadius, paint)

        // The icon is scaled into a square one bounds-height wide, here x 3 to 35, covering the
        // label's left end.
        canvas.drawBitmap(markerBitmap, null, Rect((height * 0.1f).toInt(), 0, (height * 1.1f).toInt(), height), null)

        // The text baseline sits just past the icon, here at x 38.4 and y 17.6.
        canvas.drawText(markerText, 0, markerText.length, height * 1.2f, height * 0.55f, textPaint)
    }
}
