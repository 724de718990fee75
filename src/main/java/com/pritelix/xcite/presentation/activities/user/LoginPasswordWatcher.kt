/*
 * Tints the confirm-login button blue with white text whenever the password field holds at least
 * one character, and grey when it is empty.
 */
package com.pritelix.xcite.presentation.activities.user

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.pritelix.xcite.R

class LoginPasswordWatcher(
    private val edtLoginPassword: EditText,
    private val btnConfirmLogin: Button?,
    private val fragment: UserFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Any character counts, spaces included, since the text is not trimmed; the grey branch
        // leaves the text colour as it was.
        if (edtLoginPassword.text.length > 0) {
            btnConfirmLogin?.backgroundTintList = fragment.resources.getColorStateList(R.color.blue_500)
            btnConfirmLogin?.setTextColor(fragment.resources.getColor(R.color.white))
        } else {
            btnConfirmLogin?.backgroundTintList = fragment.resources.getColorStateList(R.color.grey_300)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
