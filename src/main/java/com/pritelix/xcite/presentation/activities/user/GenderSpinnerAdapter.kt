/*
 * Adapts a list of strings for a gender spinner whose first entry acts as a non-selectable prompt.
 * Drop-down rows are bold; the row matching the spinner's current selection gets a highlight
 * background and text colour, while row 0 is greyed out and disabled.
 */
package com.pritelix.xcite.presentation.activities.user

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import kotlin.jvm.internal.Ref

class GenderSpinnerAdapter(
    private val genderSpinner: Ref.ObjectRef<AppCompatSpinner>,
    context: Context,
    items: List<String>
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView

        view.setTypeface(view.typeface, Typeface.BOLD)

        // The spinner is read from the Ref each time a row is drawn, so the highlight follows the
        // current selection; position 0 is excluded so the prompt never gets the highlight.
        if (position == genderSpinner.element.selectedItemPosition && position != 0) {
            view.background = ColorDrawable(Color.parseColor("#F7E7CE"))
            view.setTextColor(Color.parseColor("#333399"))
        }

        if (position == 0) {
            view.setTextColor(Color.LTGRAY)
        }

        return view
    }

    /**
     * Returning false for position 0 keeps the prompt row from being picked in the drop-down,
     * while every other row stays selectable.
     */
    override fun isEnabled(position: Int): Boolean {
        if (position == 0) {
            return false
        } else {
            return true
        }
    }
}
