/*
 * A clickable text span that asks Amplify Auth to send a new code for userName when tapped. It
 * sends a sign-up confirmation code when resendSignUpCode is true, and a password-reset code
 * otherwise. Amplify reports each outcome through success or failure callbacks, so each toast is
 * posted to the main looper. The span also draws itself underlined in the link colour.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import com.amplifyframework.core.Amplify
import com.pritelix.xcite.R

class ClickableLinkSpan(
    private val resendSignUpCode: Boolean,
    private val fragment: CartFragment,
    private val userName: String,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) {

        if (resendSignUpCode) {

            // The sign-up code is resent only when the fragment's userStatus equals "unconfirmed",
            // ignoring case, or signUpComplete is set. Otherwise the tap does nothing.
            if (fragment.userStatus.equals(
                    "unconfirmed", true
                ) || fragment.signUpComplete
            ) {

                Amplify.Auth.resendSignUpCode(userName, {
                    Log.i("AuthResendCode", "Code was sent again: $it")
                    // The thread the callbacks run on is not assumed, and Toast needs a looper
                    // thread, so the toast is posted to the main looper.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, "Code was sent again", Toast.LENGTH_SHORT)
                            .show()
                    }
                }, {
                    Log.e("AuthResendCode", "Failed to resend code", it)
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, "Failed to resend code", Toast.LENGTH_SHORT)
                            .show()
                    }

                })
            }
        } else {

            Amplify.Auth.resetPassword(userName, {
                Log.i("AuthResendCode", "Code was sent again: $it")
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(context, "Code was sent again", Toast.LENGTH_SHORT)
                        .show()
                }
            }, {
                Log.e("AuthResendCode", "Failed to resend code", it)
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(context, "Failed to resend code", Toast.LENGTH_SHORT)
                        .show()
                }

            })
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = context.resources.getColor(R.color.primary_blue_primary_700)
        ds.isUnderlineText = true
    }
}
