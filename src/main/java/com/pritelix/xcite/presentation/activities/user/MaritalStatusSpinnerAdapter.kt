/*
 * Builds the spinner rows for the marital status list and treats position 0 as a placeholder,
 * which is drawn light grey and cannot be selected. The row that matches the spinner's current
 * selection is highlighted. The spinner is read through a Ref each time a dropdown row is drawn,
 * so the Ref must hold the spinner by then.
 */
package com.pritelix.xcite.presentation.activities.user

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

class MaritalStatusSpinnerAdapter(private val edtMaritalStatus: Ref.ObjectRef<AppCompatSpinner>, private val fragment: UserFragment, context: Context, list: MutableList<String>) : ArrayAdapter<String>(
    context,
    android.R.layout.simple_spinner_item,
    list
) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView

        // Every dropdown row is drawn bold, including the placeholder.
        view.setTypeface(view.typeface, Typeface.BOLD)

        // Highlight the currently selected item, skipping the placeholder at position 0
        if (position == edtMaritalStatus.element.selectedItemPosition && position != 0) {

            view.setBackgroundColor(fragment.resources.getColor(R.color.grey_300));
            view.setTextColor(fragment.resources.getColor(R.color.primary_blue_primary_900));
        }
        // Light grey text makes the placeholder look inactive, which matches isEnabled below.
        if (position == 0) {
            view.setTextColor(Color.LTGRAY)
        }
        return view
    }

    /**
     * Returning false for position 0 stops the user from picking the placeholder in the dropdown,
     * while every other row stays selectable.
     */
    override fun isEnabled(position: Int): Boolean {
        return if (position == 0) {
            false
        } else true
    }


}
