/*
 * Spinner adapter for a nationality list whose first entry is a placeholder. Drop-down rows are
 * drawn bold, the currently selected real entry gets its own background and text colour, and the
 * placeholder row is greyed and cannot be picked.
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

class NationalityAdapter(
    private val edtNationality: Ref.ObjectRef<AppCompatSpinner>,
    context: Context,
    list: MutableList<String>
) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getDropDownView(position, convertView, parent)

        (view as TextView).setTypeface(view.getTypeface(), Typeface.BOLD)

        // Reads the spinner through the holder at draw time, so the highlight follows the current
        // selection; position 0 is excluded so the placeholder is never highlighted.
        if (position == edtNationality.element.selectedItemPosition && position != 0) {
            view.background = ColorDrawable(Color.parseColor("#F7E7CE"))
            view.setTextColor(Color.parseColor("#333399"));
        }
        // The first entry is a hint and is shown greyed out
        if (position == 0) {

            view.setTextColor(Color.LTGRAY)
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
