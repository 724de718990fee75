/*
 * Watches the sign-up e-mail field and tints the sign-up button blue only when two checks pass.
 * The trimmed text must be a valid e-mail address or an international phone number of 9 to 14
 * characters, and the fragment must also judge the password valid. Otherwise the button is grey,
 * and its text stays white either way.
 */
package com.pritelix.xcite.presentation.activities.user

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.pritelix.xcite.R

class SignUpEmailWatcher(
    private val edtEmail2: TextView,
    private val fragment: UserFragment,
    private val edtPassword: EditText,
    private val btnSignUp: Button?
) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val emailOrPhone: String = edtEmail2.text.trim().toString()
        var isValid = true

        // Accepts either an international phone number or an e-mail address
        if (!"""^\+((?:9[679]|8[035789]|6[789]|5[90]|42|3[578]|2[1-689])|9[0-58]|8[1246]|6[0-6]|5[1-8]|4[013-9]|3[0-469]|2[70]|7|1)(?:\W*\d){0,13}\d$""".toRegex()
                .matches(edtEmail2.text.trim())
        ) {
            if (!(Patterns.EMAIL_ADDRESS.matcher(emailOrPhone).matches())) {
                isValid = false
            }
        } else {
            Log.i("length", emailOrPhone.length.toString() + " ")
            // The length counts the plus sign and separators, so "+12345678901" (12 characters)
            // passes while "+1234" fails although it matches the pattern.
            if ((emailOrPhone.length in 9..14)) {

            } else {
                isValid = false
            }
        }

        // The password is checked only when the identifier passes, and with null in place of the
        // error view that SignUpFormWatcher passes.
        if (isValid && fragment.isPasswordValid(edtPassword, null)) {
            btnSignUp?.backgroundTintList = fragment.resources.getColorStateList(R.color.blue_500)
            btnSignUp?.setTextColor(fragment.resources.getColor(R.color.white))
        } else {
            btnSignUp?.backgroundTintList = fragment.resources.getColorStateList(R.color.grey_300)
            btnSignUp?.setTextColor(fragment.resources.getColor(R.color.white))
        }

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
