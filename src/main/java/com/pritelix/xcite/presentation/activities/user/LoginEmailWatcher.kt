/*
 * Restyles the login button as the user types. On each edit it tests the trimmed field text as
 * either an international phone number or an e-mail address. It tints the button blue with white
 * text when the test passes and grey when it does not. The Editable passed in is ignored, and the
 * field itself is re-read each time.
 */
package com.pritelix.xcite.presentation.activities.user

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import com.pritelix.xcite.R

class LoginEmailWatcher(
    private val edtEmail: EditText,
    private val btnLogin: Button?,
    private val fragment: UserFragment
) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val emailOrPhone: String = edtEmail.text.trim().toString()
        var isValid = true

        // Accepts either an international phone number or an e-mail address
        if (!"""^\+((?:9[679]|8[035789]|6[789]|5[90]|42|3[578]|2[1-689])|9[0-58]|8[1246]|6[0-6]|5[1-8]|4[013-9]|3[0-469]|2[70]|7|1)(?:\W*\d){0,13}\d$""".toRegex()
                .matches(edtEmail.text.trim())
        ) {
            if (!(Patterns.EMAIL_ADDRESS.matcher(emailOrPhone).matches())) {
                isValid = false
            }
        } else {
            Log.i("length", emailOrPhone.length.toString() + " ")
            // Length counts the whole trimmed text, including the plus sign and any separators:
            // "+12345678901" is 12 characters and passes, while "+1234" matches the pattern but is
            // too short.
            if ((emailOrPhone.length in 9..14)) {

            } else {
                isValid = false
            }
        }

        if (isValid) {
            btnLogin?.backgroundTintList = fragment.resources.getColorStateList(R.color.blue_500)
            btnLogin?.setTextColor(fragment.resources.getColor(R.color.white))
        } else {
            btnLogin?.backgroundTintList = fragment.resources.getColorStateList(R.color.grey_300)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
}
