/*
 * Finishes a Google sign-in by fetching an OAuth access token for the account. It then sends the
 * account details and that token to the view model, or shows an error toast when any detail is
 * missing.
 */
package com.pritelix.xcite.presentation.activities.user

import android.widget.Toast
import com.google.android.gms.auth.GoogleAuthUtil
import com.pritelix.xcite.R

suspend fun UserFragment.handleGoogleSignedInAccount(googleEmail: String, googleName: String?, googleId: String?, googleIdToken: String?) {
    val accessToken = GoogleAuthUtil.getToken(
        requireContext(), googleEmail,
        "oauth2:https://www.googleapis.com/auth/plus.login"
    )
    // googleIdToken is only checked for presence; the view model receives the access token fetched
    // above.
    if(!googleEmail.isNullOrEmpty() && !googleName.isNullOrEmpty() && !googleId.isNullOrEmpty() && !googleIdToken.isNullOrEmpty()){
        viewModel.loginGoogle(googleEmail!!, googleName!!, googleId!!, accessToken)
    } else {
        Toast.makeText(
            context,
            R.string.login_google_error_msg,
            Toast.LENGTH_LONG
        ).show()
    }
}
