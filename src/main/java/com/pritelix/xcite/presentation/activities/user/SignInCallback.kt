/*
 * Handles the outcome of an AWS Mobile Client sign-in attempt for the user screen. Both callbacks
 * move to the UI thread before touching views. An error hides the progress bar and shows the
 * trimmed message. A result branches on the sign-in state, and only the finished state clears the
 * stored reCAPTCHA token, marks the fragment signed in, closes the dialog and registers the
 * entered email as the analytics unique id.
 */
package com.pritelix.xcite.presentation.activities.user

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignInState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.moengage.core.analytics.MoEAnalyticsHelper

class SignInCallback(
    private val loginProgressBar: ProgressBar,
    private val fragment: UserFragment,
    private val dialog: BottomSheetDialog,
    private val edtEmail: EditText
) : Callback<SignInResult> {
    override fun onError(e: java.lang.Exception?) {

        Log.e("AuthQuickstart", "Failed to sign in::::: " + e?.localizedMessage?.substringBefore("."))
        Log.e("AuthQuickstart", "Failed to sign in::::: " + e?.localizedMessage)
        ThreadUtils.runOnUiThread {
            loginProgressBar.visibility = View.GONE
            // The toast keeps only the text before the first "(", so "Bad input (details)" shows
            // as "Bad input ". Reading fragment.context through let skips the toast when the
            // fragment has no context.
            fragment.context?.let { Toast.makeText(it, e?.localizedMessage?.substringBefore("("), Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onResult(result: SignInResult?) {
        ThreadUtils.runOnUiThread {
            Log.i("Sign-in state:", result?.signInState.toString())
            loginProgressBar.visibility = View.GONE
            when (result?.signInState) {
                SignInState.DONE -> {
                    Log.i("AuthSignIn", "Sign in succeeded")
                    Log.i("AuthSignIn", result.toString())
                    fragment.reCaptchaToken = null
                    fragment.isSignIn.postValue(true)
                    dialog.dismiss()
                    loginProgressBar.visibility = View.GONE
                    fragment.binding?.signOutLayout?.visibility = View.VISIBLE
                    fragment.context?.let {
                        MoEAnalyticsHelper.setUniqueId(
                            it,
                            edtEmail.text
                        )
                    }

                }

                // Unlike the error path, requireContext throws here if the fragment has no
                // context.
                SignInState.NEW_PASSWORD_REQUIRED -> {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please confirm sign-in with new password.", Toast.LENGTH_SHORT
                    ).show();

                }
                else -> {
                    // Any other state, including a null result, only reports the state name;
                    // nothing else changes.
                    Toast.makeText(
                        fragment.requireContext(),
                        "Unsupported sign-in confirmation: " + result?.signInState,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }
}
