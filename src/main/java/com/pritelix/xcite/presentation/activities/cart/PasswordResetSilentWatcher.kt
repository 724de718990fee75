package com.pritelix.xcite.presentation.activities.cart

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.pritelix.xcite.R
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Runs the same code-and-password check as PasswordResetCodeWatcher and drives the shared flag and
 * the confirm button the same way, but it never sets an error on the code field. It reads the code
 * field directly instead of the edited text s, so the result always reflects the code field,
 * whichever field this watcher is attached to.
 */
class PasswordResetSilentWatcher (
    private val passwordRecoveryCode: EditText?,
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
        // If the code field is null, the safe call gives null and toString() turns it into the
        // four-character "null", which fails the length check below, so the button stays disabled.
        val code = passwordRecoveryCode?.text.toString()
        val whiteListChars = "[^a-z0-9 ]"
        val pattern = Pattern.compile(whiteListChars, Pattern.CASE_INSENSITIVE)
        confirmNewPasswordFlag.element = false
        if (code.isEmpty()) {
            confirmNewPasswordFlag.element = false
        } else {
            // isPasswordValid is reached only for an acceptable code and receives the error
            // TextView, so password messages can still appear while the code field stays quiet.
            if (code.length > 4 && !pattern.matcher(code).find())
                confirmNewPasswordFlag.element  = cartFragment.isPasswordValid(passwordRecoveryNewPassword,passwordRecoveryPasswordError)
            else {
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
