/*
 * Re-checks the password-reset form whenever the recovery code changes and writes the result into
 * a shared Ref.BooleanRef. A code is accepted when it is longer than four characters and holds
 * only letters, digits and spaces. Only then is the new password checked through
 * cartFragment.isPasswordValid. The flag then decides whether the confirm button is enabled and
 * blue, or disabled and grey.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.pritelix.xcite.R
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class PasswordResetCodeWatcher(
    private val passwordRecoveryCode: EditText,
    private val confirmNewPasswordFlag: Ref.BooleanRef,
    private val cartFragment: CartFragment,
    private val passwordRecoveryNewPassword: EditText,
    private val passwordRecoveryPasswordError : TextView,
    private val btnConfirmNewPassword: Button?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val code = passwordRecoveryCode.text.toString()
        // The pattern matches any character outside the allowed set, so a find() rejects the code;
        // case-insensitive compiling lets uppercase letters through, so "Ab12 5" passes and
        // "ab-125" fails.
        val whiteListChars = "[^a-z0-9 ]"
        val pattern = Pattern.compile(whiteListChars, Pattern.CASE_INSENSITIVE)
        // Cleared first so that a true left by an earlier edit cannot keep the button enabled.
        confirmNewPasswordFlag.element = false
        if (code.isEmpty()) {
            passwordRecoveryCode.error = "Code field is empty"
            // The error is shown, then removed 1500 ms later by a Handler on the current thread's
            // looper.
            Handler().postDelayed({ passwordRecoveryCode.error = null }, 1500)
            confirmNewPasswordFlag.element = false
        } else {
            // Longer than four is required, so "1234" shows "Invalid code" while "12345" goes on
            // to the password check.
            if (code.length > 4 && !pattern.matcher(code).find())
                confirmNewPasswordFlag.element  = cartFragment.isPasswordValid(passwordRecoveryNewPassword,passwordRecoveryPasswordError)
            else {
                passwordRecoveryCode.error = "Invalid code"
                Handler().postDelayed({ passwordRecoveryCode.error = null }, 1500)
                confirmNewPasswordFlag.element = false
            }
        }
        if(confirmNewPasswordFlag.element){
            btnConfirmNewPassword?.backgroundTintList = cartFragment.resources.getColorStateList(R.color.blue_500)
            btnConfirmNewPassword?.setTextColor(cartFragment.resources.getColor(R.color.white))
            btnConfirmNewPassword?.isEnabled = true
        }else{
            btnConfirmNewPassword?.isEnabled = false
            btnConfirmNewPassword?.backgroundTintList = cartFragment.resources.getColorStateList(R.color.grey_300)
        }

        }
}
