/*
 * Turns a span of text into an underlined blue link that, when tapped, asks Amplify Auth to resend
 * a sign-up confirmation code or to start a password reset for the given user name, chosen by the
 * constructor flag. The outcome of either request comes back through a success or failure
 * callback, which logs it and shows a short toast.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.core.Amplify
import com.pritelix.xcite.R

class   ClickableLinkSpan(
    private val resendSignUpCode: Boolean,
    private val fragment: OldCartFragment,
    private val userName: String,
    private val context: Context
) : ClickableSpan() {


    override fun onClick(widget: View) {
        // Either resends the sign-up confirmation code or starts a password reset
        if (resendSignUpCode) {
            // Resending is only attempted when the fragment reports an unconfirmed status, in any
            // letter case, or a completed sign-up; otherwise the tap does nothing.
            if (fragment.userStatus.equals("unconfirmed", ignoreCase = true) || fragment.signUpComplete) {
                Amplify.Auth.resendSignUpCode(userName,
                    { onSignUpCodeSent(context, it) },
                    { onSignUpCodeFailed(context, it) }
                )
            }
        } else {
            Amplify.Auth.resetPassword(userName,
                { onResetCodeSent(context, it) },
                { onResetCodeFailed(context, it) }
            )
        }
    }


    private fun onSignUpCodeSent(context: Context, result: AuthSignUpResult) {
        Log.i("AuthResendCode", "Code was sent again: $result")
        // The toast is posted to the main looper so it is shown on the UI thread even if the Auth
        // callback runs on another thread.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, "Code was sent again", Toast.LENGTH_SHORT).show() }
    }

    private fun onSignUpCodeFailed(context: Context, error: AuthException) {
        Log.e("AuthResendCode", "Failed to resend code", error)
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, "Failed to resend code", Toast.LENGTH_SHORT).show() }
    }

    private fun onResetCodeSent(context: Context, result: AuthResetPasswordResult) {
        Log.i("AuthResendCode", "Code was sent again: $result")
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, "Code was sent again", Toast.LENGTH_SHORT).show() }
    }

    private fun onResetCodeFailed(context: Context, error: AuthException) {
        Log.e("AuthResendCode", "Failed to resend code", error)
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, "Failed to resend code", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Drawn in the primary blue and underlined, so the span reads as a link.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = context.resources.getColor(R.color.primary_blue_primary_700)
        ds.isUnderlineText = true
    }
}
