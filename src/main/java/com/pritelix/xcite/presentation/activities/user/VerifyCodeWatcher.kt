/*
 * Tints the verify button blue with white text as soon as the code field holds any text; the work
 * happens in onTextChanged rather than afterTextChanged.
 */
package com.pritelix.xcite.presentation.activities.user

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.pritelix.xcite.R

class VerifyCodeWatcher(
    private val edtCode: EditText,
    private val btnVerify: Button?,
    private val fragment: UserFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Nothing is done when the field is empty, so the button keeps whatever tint it already
        // has.
        if (edtCode.text.toString().length > 0) {
            btnVerify?.backgroundTintList = fragment.resources.getColorStateList(R.color.blue_500)
            btnVerify?.setTextColor(fragment.resources.getColor(R.color.white))
        }
    }
}
