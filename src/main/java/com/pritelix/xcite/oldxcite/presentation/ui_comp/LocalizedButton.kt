/*
 * Button that treats its layout text as a key and replaces it with the application's localized
 * string, delivered through a callback, when the application is a Localizer.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer

/**
 * A Button whose text from the layout is a localization key, localized like [LocalizedTextView].
 */
open class LocalizedButton : AppCompatButton {

    /**
     * A button built in code has no layout text, so nothing is localized.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        localizeText()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        localizeText()
    }

    private fun localizeText() {
        val key = text?.toString()
        if (key.isNullOrEmpty()) return
        (context.applicationContext as? Localizer)?.getLocalizedStringAsync(key) { text = it }
    }
}
