/*
 * Enables the continue button of password recovery only while the typed text is a plausible phone
 * number or e-mail address. It re-checks after every edit and switches the button between enabled
 * blue with white text and disabled grey.
 */
package com.pritelix.xcite.presentation.activities.user

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import com.pritelix.xcite.R

private class PasswordRecoveryEmailWatcher(
    private val passwordRecoveryEmail: EditText,
    private val btnContinue: Button?,
    private val fragment: UserFragment
) : TextWatcher {
    // Input that looks like an international phone number is checked by length only;
    // anything else has to be an e-mail address.
    private fun phoneNumberOrEmailValid(emailOrPhone: String): Boolean {
        val phonePattern = "^\\+((?:9[679]|8[035789]|6[789]|5[90]|42|3[578]|2[1-689])|9[0-58]|8[1246]|6[0-6]|5[1-8]|4[013-9]|3[0-469]|2[70]|7|1)(?:\\W*\\d){0,13}\\d$"
        // Text matching the phone form never falls through to the e-mail check. It must start with
        // "+", and its total length, counting "+" and separators, must be 9 to 14 characters,
        // since until excludes 15.
        if (emailOrPhone.matches(Regex(phonePattern))) {
            Log.i("length", emailOrPhone.length.toString() + " ")
            // Example: "+4412345678" matches the form and has 11 characters, so it passes.
            if (emailOrPhone.length in 9 until 15) return true
            return false
        }
        return Patterns.EMAIL_ADDRESS.matcher(emailOrPhone).matches()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {
        val email = passwordRecoveryEmail.text.toString()
        if (phoneNumberOrEmailValid(email)) {
            this.btnContinue?.backgroundTintList = fragment.resources.getColorStateList(
                R.color.blue_500)
            this.btnContinue?.setTextColor(fragment.resources.getColor(R.color.white))
            this.btnContinue?.isEnabled = true
        } else {
            this.btnContinue?.isEnabled = false
            this.btnContinue?.backgroundTintList = fragment.resources.getColorStateList(
                R.color.grey_300)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
