/*
 * Text watcher that styles the confirm-login button blue with white text while the password field
 * holds any text, and grey when the field is empty. Only afterTextChanged does any work.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.pritelix.xcite.R

class ConfirmLoginWatcher(
    private val edtLoginPassword: EditText,
    private val btnConfirmLogin: Button?,
    private val fragment: CartFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Reads the watched EditText rather than s. btnConfirmLogin may be null, in which case
        // each null-checked styling call is skipped.
        val pass = edtLoginPassword.text
        if (pass.length > 0) {
            btnConfirmLogin?.backgroundTintList =
                fragment.resources.getColorStateList(R.color.blue_500)
            btnConfirmLogin?.setTextColor(fragment.resources.getColor(R.color.white))

        } else {
            // Only the tint changes here; the text colour set by the non-empty branch is left as
            // it was.
            btnConfirmLogin?.backgroundTintList =
                fragment.resources.getColorStateList(R.color.grey_300)

        }
    }
}
