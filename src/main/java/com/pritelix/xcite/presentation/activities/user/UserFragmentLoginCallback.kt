/*
 * Handles the reply of the login lookup by turning the customer status it carries into the next
 * step of the sign-in form. The status is stored on the fragment, then compared without regard to
 * case against three values. Unknown leads to the sign-up layout, unconfirmed to the verification
 * layout with a resend message, and confirmed to the password login layout. Each of those branches
 * hides layout1, copies the entered email into the next layout and enables its button, while any
 * other status changes nothing.
 */
package com.pritelix.xcite.presentation.activities.user

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.pritelix.xcite.R
import com.pritelix.xcite.data.login.Login
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserFragmentLoginCallback(
    private val fragment: UserFragment,
    private val edtEmail2: TextView?,
    private val email: String,
    private val layout1: LinearLayout?,
    private val layout2: LinearLayout?,
    private val edtPassword: EditText?,
    private val btnSignUp: Button?,
    private val edtEmail3: TextView?,
    private val insert_code_desc: TextView?,
    private val layout3: LinearLayout?,
    private val btnVerify: Button?,
    private val edtLoginEmail: EditText?,
    private val layout4: LinearLayout?,
    private val edtLoginPassword: EditText?,
    private val btnBack4: TextView?,
    private val btnConfirmLogin: Button?
) : Callback<Login> {
    override fun onResponse(call: Call<Login>?, response: Response<Login>?) {

        // Retrofit gives a null body for unsuccessful HTTP replies, so error responses, like a
        // null response, leave the form as it is.
        val signIn = response?.body()

        if (signIn != null) {
            // A reply without a customer status throws here, before any view is touched.
            fragment.userStatus = signIn.customerStatus!!

            if (fragment.userStatus.equals("unknown", ignoreCase = true)) {

                edtEmail2?.text = email
                layout1?.visibility = View.GONE
                layout2?.visibility = View.VISIBLE

                edtPassword?.text?.clear()
                edtPassword?.error = null

                btnSignUp?.isEnabled = true

            } else if (fragment.userStatus.equals("unconfirmed", ignoreCase = true)) {
                edtEmail3?.text = email
                // The verification channel label depends on whether the echoed address passes the
                // fragment's e-mail check, and anything else, such as a phone number, gets the SMS
                // label.
                val verifyMFAMethodText: String =
                    if (fragment.isEmailValid(edtEmail3?.text.toString().trim())) {
                        fragment.appState.getLocale(
                            fragment.getString(
                                R.string.user_form_verification_mfaMethod_email
                            ), null
                        ).toString()
                    } else {
                        fragment.appState.getLocale(
                            fragment.getString(
                                R.string.user_form_verification_mfaMethod_sms
                            ), null
                        ).toString()
                    }
                fragment.setMessageWithClickableLink(
                    fragment.appState,
                    edtEmail3?.text.toString().trim(),
                    insert_code_desc,
                    fragment.requireContext(),
                    "user_form_verification_message_confirm",
                    "user_form_verification_resend_label",
                    verifyMFAMethodText,
                    null,
                    true
                )
                layout1?.visibility = View.GONE
                layout3?.visibility = View.VISIBLE

                btnVerify?.isEnabled = true


            } else if (fragment.userStatus.equals("confirmed", ignoreCase = true)) {

                edtLoginEmail?.setText(email)
                layout1?.visibility = View.GONE
                layout4?.visibility = View.VISIBLE

                edtLoginPassword?.text?.clear()
                edtLoginPassword?.error = null

                btnBack4?.visibility = View.VISIBLE

                btnConfirmLogin?.isEnabled = true

            }
        }

    }

    override fun onFailure(call: Call<Login>?, t: Throwable?) {
        // The toast is shown only while the fragment still has a context, so a failure that
        // arrives after it is detached is dropped without notice.
        fragment.context?.let { Toast.makeText(it, "failed", Toast.LENGTH_SHORT).show() }
    }
}
