/*
 * Styles a span of text as a clickable link, underlined and coloured with the primary blue from
 * the app's colour resources, resolved through the given context each time it is drawn.
 */
package com.pritelix.xcite.presentation.activities.user

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.pritelix.xcite.R

class SignUpLinkSpan(
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) {

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = context.resources.getColor(R.color.primary_blue_primary_700)
        ds.isUnderlineText = true
    }
}
