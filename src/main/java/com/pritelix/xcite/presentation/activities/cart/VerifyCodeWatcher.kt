/*
 * Text watcher that turns the verify button blue with white text once the code field holds any
 * text. The work happens in onTextChanged, which reads the field itself rather than the passed
 * text.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.pritelix.xcite.R

class VerifyCodeWatcher(
    private val edtCode: EditText,
    private val btnVerify: Button?,
    private val fragment: CartFragment
) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // btnVerify may be null, in which case the null-checked styling calls do nothing.
        val code: String = edtCode.text.toString()
        if (code.length > 0) {
            btnVerify?.backgroundTintList =
                fragment.resources.getColorStateList(R.color.blue_500)
            btnVerify?.setTextColor(
                fragment.resources.getColor(
                    R.color.white
                )
            )
        }
    }

    override fun afterTextChanged(s: Editable) {


    }


}
