/*
 * Receives the result of an AWS Mobile Client sign-in and updates the cart fragment's login bottom
 * sheet. Each outcome is handled on the UI thread. A DONE state clears reCaptchaToken, posts true
 * to isSignIn, shows the loading view, dismisses the dialog, hides the progress bar and registers
 * the entered login text as the analytics unique id. Other states and errors only show a toast.
 */
package com.pritelix.xcite.presentation.activities.cart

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
import kotlin.jvm.internal.Ref

class LoginCallback(
    private val loginProgressBar: Ref.ObjectRef<ProgressBar>,
    private val fragment: CartFragment,
    private val dialog: BottomSheetDialog,
    private val edtEmail: EditText?
) : Callback<
        SignInResult> {
    override fun onResult(result: SignInResult?) {
        // The callback's thread is not assumed, so views and toasts are touched only inside this
        // Runnable.
        ThreadUtils.runOnUiThread(Runnable {
            Log.i("Sign-in state:", "${result?.signInState.toString()}")
            when (result?.signInState) {
                SignInState.DONE -> {
                    Log.i("AuthSignIn", "Sign in succeeded")
                    Log.i("AuthSignIn", result.toString())
                    fragment.reCaptchaToken = null
                    fragment.isSignIn.postValue(true)
                    // binding is asserted non-null, so this throws if the fragment's binding is
                    // gone when the result arrives.
                    fragment.binding!!.loading.visibility = View.VISIBLE
                    dialog.dismiss()
                    loginProgressBar.element.visibility = View.GONE

                    val context = fragment.context
                    // The analytics id is set only when the fragment still has a context and an
                    // email field was supplied.
                    if (context != null && edtEmail != null){
                        val text = edtEmail.text
                        if (text != null) {
                            MoEAnalyticsHelper.setUniqueId(context, text)
                        }
                    }
                }

                SignInState.NEW_PASSWORD_REQUIRED -> Toast.makeText(
                    fragment.requireContext(),
                    "Please confirm sign-in with new password.",
                    Toast.LENGTH_SHORT
                ).show()
                else -> Toast.makeText(
                    fragment.requireContext(),
                    "Unsupported sign-in confirmation: ${result?.signInState}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    override fun onError(e: java.lang.Exception?) {
        // The log keeps the message text before the first '.', while the toast shows the text
        // before the first '('.
        Log.e("AuthQuickstart", "Failed to sign in::::: ${e?.localizedMessage?.substringBefore(".")}")
        ThreadUtils.runOnUiThread(Runnable {
            loginProgressBar.element.visibility = View.GONE
            // Without a context the toast is skipped, but the progress bar above is still hidden.
            val context = fragment.context ?: return@Runnable
            Toast.makeText(
                context, e?.localizedMessage?.substringBefore("("), Toast.LENGTH_SHORT
            ).show()
        })
    }


}
