/*
 * Gates the password-recovery confirm button on the code field without showing any field errors.
 * Each edit re-runs the check, writes the verdict into a shared boolean box that any holder of the
 * same Ref can read, and restyles the button from it. A code passes only if it is longer than four
 * characters and holds nothing but letters, digits and spaces, in either case. When it passes, the
 * verdict is whatever the fragment's password check returns for the new-password field.
 */
package com.pritelix.xcite.presentation.activities.user

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.pritelix.xcite.R
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

private class PasswordRecoveryCodeSimpleWatcher(
    private val passwordRecoveryCode: EditText?,
    private val confirmNewPasswordFlag: Ref.BooleanRef,
    private val fragment: UserFragment,
    private val passwordRecoveryNewPassword: EditText,
    private val passwordRecoveryPasswordError: TextView,
    private val btnConfirmNewPassword: Button?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {
        // A null code field yields the four-character text "null", which fails the length check
        // below.
        val code = passwordRecoveryCode?.text.toString()
        val pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
        //char regex
        confirmNewPasswordFlag.element = false
        if (code.isEmpty()) {
            confirmNewPasswordFlag.element = false
        } else {
            // Example: "ab12" has four characters and is refused, "ab12x" goes on, and "ab12!"
            // then fails the character check.
            if (code.length > 4) {
                //check code validity here
                if (pattern.matcher(code).find()) {
                    confirmNewPasswordFlag.element = false
                } else {
                    //check password validity
                    confirmNewPasswordFlag.element =
                        fragment.isPasswordValid(
                            passwordRecoveryNewPassword,
                            passwordRecoveryPasswordError
                        )
                }
            } else {
                confirmNewPasswordFlag.element = false
            }
        }
        // The button follows the flag written on this edit, so it is enabled only after every
        // check above has passed.
        if (confirmNewPasswordFlag.element) {
            btnConfirmNewPassword?.backgroundTintList = fragment.resources.getColorStateList(R.color.blue_500)
            btnConfirmNewPassword?.setTextColor(fragment.resources.getColor(R.color.white))
            btnConfirmNewPassword?.isEnabled = true
        } else {
            btnConfirmNewPassword?.isEnabled = false

            btnConfirmNewPassword?.backgroundTintList = fragment.resources.getColorStateList(R.color.grey_300)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
