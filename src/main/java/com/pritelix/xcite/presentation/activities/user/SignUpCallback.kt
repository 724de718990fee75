/*
 * Handles the result of an AWS Mobile Client sign-up request by moving the user screen to its
 * verification-code step. On success it fills in the displayed address and picks a localized email
 * or SMS label, depending on whether that address is a valid email. It then builds the code-sent
 * message with a resend link, flags the fragment's sign-up as complete and swaps the visible
 * panel. On failure it logs the error and shows the text before its first "(".
 */
package com.pritelix.xcite.presentation.activities.user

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

class SignUpCallback(
    private val emailText: TextView?,
    private val edtEmail: EditText?,
    private val emailLabel: TextView?,
    private val fragment: UserFragment,
    private val insertCodeDesc: TextView?,
    private val layout2: LinearLayout?,
    private val layout3: LinearLayout?,
    private val btnVerify: Button?
) :
    Callback<SignUpResult> {
    override fun onResult(result: SignUpResult?) {
        // The delivery details are only logged and do not affect the UI.
        val deliveryMedium = result?.userCodeDeliveryDetails?.deliveryMedium
        val destination = result?.userCodeDeliveryDetails?.attributeName
        Log.i("AuthSignUp", "$deliveryMedium$destination")
        ThreadUtils.runOnUiThread {
        if (emailText != null) {
            val email =
                if (edtEmail?.text.toString() == "") emailLabel?.text?.trim() else edtEmail?.text?.trim()
            emailText.text = email
        }
        var mfaMethod: String
        if (fragment.isEmailValid(emailText?.text.toString().trim())) {
            // A null or empty locale entry becomes "", not the text "null". The entry is looked up
            // a second time to read its value.
            mfaMethod = if (fragment.appState.getLocale(
                    fragment.getString(R.string.user_form_verification_mfaMethod_email),
                    null
                )
                    .isNullOrEmpty()
            ) {
                ""
            } else {
                fragment.appState.getLocale(
                    fragment.getString(R.string.user_form_verification_mfaMethod_email),
                    null
                ).toString()
            }
        } else {
            mfaMethod = if (fragment.appState.getLocale(
                    fragment.getString(R.string.user_form_verification_mfaMethod_sms),
                    null
                )
                    .isNullOrEmpty()
            ) {
                ""
            } else {
                fragment.appState.getLocale(
                    fragment.getString(R.string.user_form_verification_mfaMethod_sms),
                    null
                ).toString()
            }
        }
        // The message is built from the address just written to emailText, so this must run after
        // that assignment.
        fragment.setMessageWithClickableLink(fragment.appState,
            emailText?.text.toString().trim(),
            insertCodeDesc,
            fragment.requireContext(),
            "user_form_verification_message_confirm",
            "user_form_verification_resend_label",
            mfaMethod,
            emailName = null,
            resendSignUpCode = true

        )
        }
        // This is set on the callback's thread outside the UI-thread blocks, so it may take effect
        // before the queued view updates run.
        fragment.signUpComplete = true
        ThreadUtils.runOnUiThread {
            layout2?.visibility = View.GONE
            layout3?.visibility = View.VISIBLE
            btnVerify?.isEnabled = true
        }
    }

    override fun onError(e: Exception?) {
        Log.e("AuthSignUp", "Sign up failed", e)
        Log.e("AuthSignUp", e?.localizedMessage.toString())
        ThreadUtils.runOnUiThread { Toast.makeText(fragment.context,e?.localizedMessage?.substringBefore("("), Toast.LENGTH_SHORT).show() }

    }


}
