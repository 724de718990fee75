/*
 * Handles the Retrofit reply that reports a customer's status for an entered email, and moves the
 * cart fragment's inline account panel to the matching step. onResponse stores the status on
 * cartFragment.userStatus. It then compares that status, ignoring case, with "unknown",
 * "unconfirmed" and "confirmed", hides layout1 and shows the sign-up, code-verification or login
 * layout, prefilling the email and re-enabling that step's button. Every view is nullable and
 * reached through safe calls, so a missing view is skipped and the remaining steps still run.
 */
package com.pritelix.xcite.presentation.activities.cart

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

class LoginStatusCallback(
    private val cartFragment: CartFragment,
    private val edtEmail2: TextView?,
    private val email: String?,
    private val layout1: LinearLayout?,
    private val layout2: LinearLayout?,
    private val edtPassword: EditText?,
    private val btnSignUp: Button?,
    private val edtEmail3: TextView?,
    private val insertCodeDesc: TextView?,
    private val layout3: LinearLayout?,
    private val btnVerify: Button?,
    private val edtLoginEmail: EditText?,
    private val layout4: LinearLayout?,
    private val edtLoginPassword: EditText?,
    private val btnBack4: TextView?,
    private val btnConfirmLogin: Button?
) : Callback<Login> {
    override fun onResponse(call: Call<Login>?, response: Response<Login>?) {
        // A reply without a body leaves every layout as it was.
        if (response?.body() != null) {
            // userStatus lives on the fragment, so the status stays readable there after this
            // callback returns.
            cartFragment.userStatus = response.body()?.customerStatus!!
            // An "unknown" customer gets the sign-up panel, with the password field emptied and
            // its error cleared so nothing from an earlier attempt remains.
            if (cartFragment.userStatus.equals("unknown",true)) { //Sign up
                edtEmail2?.text = email
                layout1?.visibility = View.GONE
                layout2?.visibility = View.VISIBLE
                edtPassword?.text?.clear()
                edtPassword?.error = null
                btnSignUp?.isEnabled = true
            } else if (cartFragment.userStatus.equals("unconfirmed",true)) { //CONFIRM SIGN UP
                edtEmail3?.text = email
                var message = String()
                // The wording under the code field depends on the identifier: one that passes
                // isEmailValid gets the email-delivery text, anything else gets the SMS text.
                if(cartFragment.isEmailValid(edtEmail3?.text.toString())){
                    message = cartFragment.appState.getLocale(cartFragment.getString(R.string.user_form_verification_mfaMethod_email), null).toString()
                }else{
                    message = cartFragment.appState.getLocale(cartFragment.getString(R.string.user_form_verification_mfaMethod_sms), null).toString()
                }
                // Writes the confirmation text, with a resend link for this identifier, into
                // insertCodeDesc; the two quoted strings are locale keys passed by name.
                cartFragment.setMessageWithClickableLink(
                    cartFragment.appState,
                    edtEmail3?.text.toString(),
                    insertCodeDesc,
                    cartFragment.requireContext(),
                    "user_form_verification_message_confirm",
                    "user_form_verification_resend_label",
                    message,
                    null,
                    true
                )
                layout1?.visibility = View.GONE
                layout3?.visibility = View.VISIBLE
                btnVerify?.isEnabled = true
            } else if (cartFragment.userStatus.equals("confirmed",true)) { //LOGIN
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
        // On a network or parse failure, only a short toast appears while the fragment is attached
        // and every layout stays as it was.
        cartFragment.context?.let { Toast.makeText(it, "failed", Toast.LENGTH_SHORT).show() }
    }
}
