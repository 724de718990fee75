/*
 * Text watcher that styles the login button blue after every edit when the field holds an
 * international phone number or an e-mail address, and grey otherwise.
 */
package com.pritelix.xcite.presentation.activities.cart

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
    private val fragment: CartFragment
) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {

        val value: String = edtEmail.text.toString()

        var isValid = false

        // Phone numbers in international format, otherwise an e-mail address
        isValid =
            Regex("^\\+((?:9[679]|8[035789]|6[789]|5[90]|42|3[578]|2[1-689])|9[0-58]|8[1246]|6[0-6]|5[1-8]|4[013-9]|3[0-469]|2[70]|7|1)(?:\\W*\\d){0,13}\\d\$").matches(value);
        // A phone match must also be 9 to 14 characters long, counting the '+' and any separators.
        // For example, "+96512345678" is 12 characters and passes.
        if (isValid){
            Log.i("length",value.length.toString()+" ")
            isValid = value.length in 9..14
        }else{
            // Any text that fails the phone pattern, including digits without a leading '+', is
            // checked against Android's e-mail address pattern instead.
            isValid = Patterns.EMAIL_ADDRESS.matcher(value).matches()
        }



        if (isValid) {
            btnLogin?.backgroundTintList =
                fragment.resources.getColorStateList(R.color.blue_500)
            btnLogin?.setTextColor(fragment.resources.getColor(R.color.white))
        } else {
            btnLogin?.backgroundTintList =
                fragment.resources.getColorStateList(R.color.grey_300)
        }


    }
}
