/*
 * Binds the localText attribute on a LocalizedTextView, resolving it through the application's
 * Localizer when present.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.binding

import androidx.databinding.BindingAdapter
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer

@BindingAdapter("localText")
fun LocalizedTextView.bindLocalizedTextBindingAdapter(localText: String) {
    if (context.applicationContext is Localizer) {
        val app = context.applicationContext as Localizer
        // The text is set in the callback, so it appears only once the lookup finishes.
        app.getLocalizedStringAsync(localText) {
            text = it
        }
    } else {
        hint = localText
    }
}
