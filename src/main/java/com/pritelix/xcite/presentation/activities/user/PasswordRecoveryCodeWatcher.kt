/*
 * Applies the same code and password gate as the simple watcher, but also explains rejections on
 * the code field itself. On every edit it clears the shared flag and rejects a code that is empty,
 * has four characters or fewer, or contains anything other than letters, digits and spaces.
 * Otherwise it takes the fragment's password verdict. Each rejection sets an error on the field
 * and posts a delayed task that clears it. The confirm button is then either enabled and tinted
 * blue or disabled and tinted grey, depending on the flag.
 */
package com.pritelix.xcite.presentation.activities.user

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.pritelix.xcite.R
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

private class PasswordRecoveryCodeWatcher(
    private val passwordRecoveryCode: EditText,
    private val confirmNewPasswordFlag: Ref.BooleanRef,
    private val fragment: UserFragment,
    private val passwordRecoveryNewPassword: EditText,
    private val passwordRecoveryPasswordError: TextView,
    private val btnConfirmNewPassword: Button?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {
        val code = passwordRecoveryCode.text.toString()
        val pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
        //char regex
        confirmNewPasswordFlag.element = false
        if (code.isEmpty()) {
            passwordRecoveryCode.error = "Code field is empty"
            // The no-argument Handler binds to the calling thread's looper, so the error is
            // cleared on that thread 1.5 seconds later, and every rejected keystroke posts another
            // clear.
            val handler = Handler()
            handler.postDelayed({ passwordRecoveryCode.error = null }, 1500)
            confirmNewPasswordFlag.element = false
        } else {
            // Five or more characters move on, while a code of exactly four characters, such as
            // "1234", lands in the "Invalid code" branch below.
            if (code.length > 4) {
                //check code validity here
                if (pattern.matcher(code).find()) {
                    passwordRecoveryCode.error = "Invalid code"
                    val handler = Handler()
                    handler.postDelayed({ passwordRecoveryCode.error = null }, 1500)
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
                passwordRecoveryCode.error = "Invalid code"
                val handler = Handler()
                handler.postDelayed({ passwordRecoveryCode.error = null }, 1500)
                confirmNewPasswordFlag.element = false
            }
        }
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
