package com.pritelix.xcite.presentation.activities.customlibs

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that shows a fixed prefix (a phone country code) before the typed text. The prefix
 * is drawn by a [PrefixDrawable] in the start compound-drawable slot, so it is never part of the
 * text.
 */
class PrefixSuffixEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val prefixDrawable by lazy { PrefixDrawable(paint) }

    fun setPrefix(prefix: String) {
        prefixDrawable.text = prefix
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(prefixDrawable, drawables[1], drawables[2], drawables[3])
    }

    override fun onDraw(canvas: Canvas) {
        // The prefix is drawn on the first line's baseline.
        prefixDrawable.lineBounds = getLineBounds(0, null)
        super.onDraw(canvas)
    }
}
