/*
 * Turns a span of text into a link that, when tapped, asks Amplify Auth to send a code for
 * userName: a sign-up confirmation code when resendSignUpCode is true, otherwise a password-reset
 * code. Each outcome is logged and shown as a short toast through the given context, and the span
 * draws itself underlined in the app's primary blue.
 */
package com.pritelix.xcite.presentation.activities.user

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import com.amplifyframework.core.Amplify
import com.pritelix.xcite.R

class ClickableLinkSpan(
    private val resendSignUpCode: Boolean,
    private val fragment: UserFragment,
    private val userName: String,
    private val context: Context
) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (resendSignUpCode) {
            // The resend is only attempted when the fragment reports the user as unconfirmed
            // (compared ignoring case) or marks sign-up as complete; in any other state a tap does
            // nothing.
            if (fragment.userStatus.equals("unconfirmed", true) || fragment.signUpComplete) {
                Amplify.Auth.resendSignUpCode(
                    userName,
                    { result ->
                        Log.i("AuthResendCode", "Code was sent again: $result")
                        Toast.makeText(context, "Code was sent again", Toast.LENGTH_SHORT).show()
                    },
                    { error ->
                        Log.e("AuthResendCode", "Failed to resend code", error)
                        Toast.makeText(context, "Failed to resend code", Toast.LENGTH_SHORT).show()
                    }
                )
            }
        } else {
            // With resendSignUpCode false, the tap starts a password reset for the same userName,
            // and no fragment state is checked on this path.
            Amplify.Auth.resetPassword(
                userName,
                { result ->
                    Log.i("AuthResendCode", "Code was sent again: $result")
                    Toast.makeText(context, "Code was sent again", Toast.LENGTH_SHORT).show()
                },
                { error ->
                    Log.e("AuthResendCode", "Failed to resend code", error)
                    Toast.makeText(context, "Failed to resend code", Toast.LENGTH_SHORT).show()
                }
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The colour is looked up through the context's resources each time the span is drawn.
        ds.color = context.resources.getColor(R.color.primary_blue_primary_700)
        ds.isUnderlineText = true
    }
}
