/*
 * Enables the password-recovery Continue button only while the recovery field holds something
 * shaped like an international phone number or an email address, checking again after every edit.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import com.pritelix.xcite.R

class PasswordRecoveryEmailWatcher(
    private val passwordRecoveryEmail: EditText,
    private val btnContinue: Button?,
    private val fragment: CartFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        // Reads the field itself rather than s, trimmed so that surrounding spaces do not make a
        // valid entry fail.
        val phone = passwordRecoveryEmail.text.toString().trim()
        // Input matching the "+"-prefixed phone pattern is judged only by length, with the plus
        // included: "+1234567890" has 11 characters and passes, while anything else must match the
        // email pattern.
        val validation: Boolean = if (Regex("^\\+((?:9[679]|8[035789]|6[789]|5[90]|42|3[578]|2[1-689])|9[0-58]|8[1246]|6[0-6]|5[1-8]|4[013-9]|3[0-469]|2[70]|7|1)(?:\\W*\\d){0,13}\\d\$").matches(phone)) {
            Log.i("length", "${phone.length} ")
            phone.length in 9..14
        } else Patterns.EMAIL_ADDRESS.matcher(phone).matches()
        // The enabled state sets a blue tint and white text, and the disabled state resets only
        // the tint to grey.
        if (validation) {
            btnContinue?.backgroundTintList = fragment.resources.getColorStateList(R.color.blue_500)
            btnContinue?.setTextColor(
                fragment.resources.getColor(
                    R.color.white,
                )
            )
            btnContinue?.isEnabled = true
        } else {
            btnContinue?.isEnabled = false
            btnContinue?.backgroundTintList = fragment.resources.getColorStateList(R.color.grey_300)
        }
    }

}
