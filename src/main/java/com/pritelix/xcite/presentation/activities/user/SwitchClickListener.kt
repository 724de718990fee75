/*
 * Forwards a switch click to UserFragment.onSwitchClick, passing the edit text, switch, fragment,
 * text view and button captured at construction plus the clicked view.
 */
package com.pritelix.xcite.presentation.activities.user

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

class SwitchClickListener(
    val editText: EditText,
    val switchCompat: SwitchCompat,
    val fragment: UserFragment,
    val textView: TextView,
    val button: Button
) : View.OnClickListener {

    override fun onClick(view: View) {
        UserFragment.onSwitchClick(editText, switchCompat, fragment, textView, button, view)
    }
}
