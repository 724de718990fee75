/*
 * Draws the user's position marker as a single icon bitmap, scaled to the bounds height and
 * shifted by the same offset as the showroom marker so both line up alike on the map. The bitmap
 * is loaded once at construction; the paint is set up but no draw call uses it.
 */
package com.pritelix.xcite.oldxcite.presentation.drawable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.utils.extensions.getResourceColor

class UserMapMarkerDrawable(private val context: Context) : Drawable() {
    private val paint = Paint().apply {
        isAntiAlias = true
        color = context.getResourceColor(R.color.paletteText1)
    }

    /**
     * The user marker resource must be a BitmapDrawable, or construction fails with a cast error.
     */
    private val markerBitmap: Bitmap = getMarkerBitmap()

    private fun getMarkerBitmap(): Bitmap {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_user_marker)!!
        return (drawable as BitmapDrawable).bitmap
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun draw(canvas: Canvas) {
        val width = bounds.width() / 2
        val height = bounds.height()

        // Example with bounds 200 by 32: the shift is 100 - 20.8 = 79.2, then the icon fills x 3
        // to 35 and the full height.
        canvas.translate(width * 1f - height * 0.65f, 0f)
        canvas.drawBitmap(markerBitmap, null, Rect((height * 0.1f).toInt(), 0, (height * 1.1f).toInt(), height), null)
    }
}
