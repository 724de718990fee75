/*
 * Binding adapter that sets a LocalizedButton's text from the app's Localizer, using
 * localButtonText as the lookup key.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.binding

import androidx.databinding.BindingAdapter
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer

@BindingAdapter("localButtonText")
fun LocalizedButton.bindLocalizedButtOnTextAdapter(localText: String) {
    // If the application isn't a Localizer, the text stays unchanged.
    if (context.applicationContext is Localizer) {
        (context.applicationContext as Localizer).getLocalizedStringAsync(localText) {
            this.text = it
        }
    }
}
