/*
 * Builds a spinner adapter over string items in which the first entry acts as a disabled prompt.
 * That entry cannot be selected and is drawn light gray in the drop-down. Every other row is drawn
 * bold black on a white background.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class CartFragmentGoToAddressSelectionAdapter(
    context: Context,
    items: List<String>
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {
    /**
     * Position 0 returns false, so with the items ["Select", "A"] only "A" can be picked.
     */
    override fun isEnabled(position: Int): Boolean = position != 0

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return (super.getDropDownView(position, convertView, parent) as TextView).apply {
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(Color.BLACK)
            val colorDrawable = Color.parseColor("#FFFFFF")
            setBackground(ColorDrawable(colorDrawable))
            // This runs after black is set, so it overrides the color only for the prompt row.
            // Recycled views stay correct because each call sets the color again.
            if (position == 0) setTextColor(Color.LTGRAY)
        }
    }
}
