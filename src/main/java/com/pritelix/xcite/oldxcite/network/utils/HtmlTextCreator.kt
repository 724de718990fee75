/*
 * Builds a Spanned from the first text followed by the second inside a font tag with a fixed hex
 * color, parsed in legacy HTML mode.
 */
package com.pritelix.xcite.oldxcite.network.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun createCustomHtmlText(firstString: String, secondString: String): Spanned {
    return HtmlCompat.fromHtml(
        firstString +  "<font color=\"#00AEEF\"> " + secondString + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}
