/*
 * Checks the email field after every edit and mirrors the result in three places: a shared boolean
 * flag, the field's border drawable and the visibility of an error label.
 */
package com.pritelix.xcite.presentation.activities.user

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

class EmailTextWatcher internal constructor(
    private val fragment: UserFragment,
    private val email_ok: Ref.BooleanRef,
    private val edt_email: Ref.ObjectRef<EditText>,
    private val txt_email_error: TextView
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // fragment.isEmailValid judges the whole current text, and the flag is a Ref so every
        // other holder of the same Ref sees the latest result.
        if(fragment.isEmailValid(editable.toString())){
            email_ok.element = true
            edt_email.element.background = fragment.requireContext().resources.getDrawable(R.drawable.login_textview_border)
            txt_email_error.visibility = View.GONE
        } else {
            email_ok.element = false
            edt_email.element.background = fragment.requireContext().resources.getDrawable(R.drawable.error_border)
            txt_email_error.visibility = View.VISIBLE
        }
    }

    /**
     * Only the finished text matters, so the before and during hooks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
