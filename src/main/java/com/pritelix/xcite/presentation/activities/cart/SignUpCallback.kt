/*
 * Receives the outcome of a sign-up started from the cart panel through the auth client's
 * Callback. On success it fills the verification panel with the identifier used and a confirmation
 * message with a resend link, marks cartFragment.signUpComplete, and then swaps layout2 for
 * layout3 with Verify enabled. Results may arrive off the main thread, so every view change is
 * posted through ThreadUtils.runOnUiThread. On error, a toast shows a shortened message.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignUpResult
import com.pritelix.xcite.R

class SignUpCallback (
    private val edtEmail3: TextView?,
    private val edtEmail: EditText?,
    private val edtEmail2: TextView?,
    private val cartFragment: CartFragment,
    private val insertCodeDesc: TextView?,
    private val layout2: LinearLayout?,
    private val layout3: LinearLayout?,
    private val btnVerify: Button?
) : Callback<SignUpResult> {
    override fun onResult(result: SignUpResult?) {
        // Logs the delivery medium and attribute name that the client reports for the confirmation
        // code.
        Log.i(
            "AuthSignUp",
            result?.userCodeDeliveryDetails?.deliveryMedium + result?.userCodeDeliveryDetails?.attributeName
        )
        ThreadUtils.runOnUiThread {
        // Uses the editable email field when it has text, otherwise the email shown on the sign-up
        // panel, which LoginStatusCallback fills in.
        edtEmail3?.text =
            (if (edtEmail?.text.toString() == "") edtEmail2?.text?.trim() else edtEmail?.text?.trim())
        var message = String()
        // As in LoginStatusCallback, an identifier that passes isEmailValid gets the email
        // wording, and any other gets the SMS wording.
        if(cartFragment.isEmailValid(edtEmail3?.text.toString())){
            message = cartFragment.appState.getLocale(cartFragment.getString(R.string.user_form_verification_mfaMethod_email), null).toString()
        }else{
            message = cartFragment.appState.getLocale(cartFragment.getString(R.string.user_form_verification_mfaMethod_sms), null).toString()
        }
        cartFragment.setMessageWithClickableLink(
            cartFragment.appState,
            edtEmail3?.text.toString().trim(),
            insertCodeDesc,
            cartFragment.requireContext(),
            "user_form_verification_message_confirm",
            "user_form_verification_resend_label",
            message,
            null,
            true
        )
        }
        // Set on the callback's own thread, possibly before the posted view updates have run.
        cartFragment.signUpComplete = true
        ThreadUtils.runOnUiThread {
            layout2?.visibility = View.GONE
            layout3?.visibility = View.VISIBLE
            btnVerify?.isEnabled = true
        }
    }

    override fun onError(e: Exception?) {
        Log.e("AuthSignUp", "Sign up failed", e)
        Log.e("AuthSignUp", "" + e?.localizedMessage.toString())
        ThreadUtils.runOnUiThread {
            Toast.makeText(
                cartFragment.context,
                e?.localizedMessage?.substringBefore("("),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
