/*
 * Re-evaluates the sign-up button after each edit of a watched field. The button turns blue only
 * when the password is valid, the sign-up switch is on and the e-mail text is valid; every other
 * outcome gives a grey button. Its text is set white in all cases.
 */
package com.pritelix.xcite.presentation.activities.user

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.pritelix.xcite.R

class SignUpFormWatcher(
    private val fragment: UserFragment,
    private val edtPassword: EditText,
    private val tvPasswordError: TextView?,
    private val userSignupCheckbox: SwitchCompat?,
    private val edtEmail2: TextView?,
    private val btnSignUp: Button?
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {

        // The password check runs first on every edit and receives the error view, whatever the
        // switch state.
        if (fragment.isPasswordValid(edtPassword, tvPasswordError)) {
            // A missing switch counts as off, because null == true is false.
            if (userSignupCheckbox?.isChecked == true) {
                // If the e-mail view is null, the text checked is the string "null".
                if(fragment.isEmailValid(edtEmail2?.text.toString().trim())){
                btnSignUp?.setBackgroundTintList(
                    fragment.getResources().getColorStateList(R.color.blue_500)
                )
                btnSignUp?.setTextColor(fragment.getResources().getColor(R.color.white))
                } else {
                    btnSignUp?.backgroundTintList =
                        fragment.resources.getColorStateList(R.color.grey_300)
                    btnSignUp?.setTextColor(fragment.resources.getColor(R.color.white))
                }
            } else {
                btnSignUp?.backgroundTintList =
                    fragment.resources.getColorStateList(R.color.grey_300)
                btnSignUp?.setTextColor(fragment.resources.getColor(R.color.white))
            }
        } else {
            btnSignUp?.setBackgroundTintList(fragment.getResources().getColorStateList(R.color.grey_300))
            btnSignUp?.setTextColor(fragment.getResources().getColor(R.color.white))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
