/*
 * Switches the login form to its password step on the main thread, carrying over the entered email
 * and resetting the password field, its error and the confirm button.
 */
package com.pritelix.xcite.presentation.activities.user

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginFieldsUpdate(
    edtLoginEmail: EditText?,
    email: CharSequence,
    layout3: LinearLayout?,
    layout4: LinearLayout?,
    edtLoginPassword: EditText?,
    btnConfirmLogin: Button?
) {
    // Each view is nullable, so each update is skipped when its view is missing.
    withContext(Dispatchers.Main) {
        edtLoginEmail?.setText(email)
        layout3?.visibility = View.GONE
        layout4?.visibility = View.VISIBLE
        edtLoginPassword?.text?.clear()
        edtLoginPassword?.error = null
        btnConfirmLogin?.isEnabled = true
    }
}
