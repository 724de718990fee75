/*
 * Handles the outcome of a Facebook login. On success it stores the access token on the fragment
 * and asks the Graph API for the user's profile. It then either passes email, name, id and token
 * to the view model or shows an error toast. Errors only print a stack trace, and cancelling does
 * nothing.
 */
package com.pritelix.xcite.presentation.activities.user

import android.os.Bundle
import android.widget.Toast
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.pritelix.xcite.R

class FacebookLoginCallback internal constructor(private val fragment: UserFragment) : FacebookCallback<LoginResult> {

    override fun onSuccess(loginResult: LoginResult) {
        loginResult.let { fragment.setCurrentAccessToken(it.accessToken) }
        AccessToken.getCurrentAccessToken()?.let {
            GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken()
            ){ `object`, response ->
                val email = `object`?.getString("email")
                val name = `object`?.getString("name")
                val id = `object`?.getString("id")
                val token = AccessToken.getCurrentAccessToken()?.token
                // Login goes ahead only when all four values are non-empty; otherwise the user
                // sees the Facebook error message.
                if(!email.isNullOrEmpty() && !name.isNullOrEmpty() && !id.isNullOrEmpty() && !token.isNullOrEmpty()){
                    fragment.viewModel.loginFacebook(email!!, name!!, id!!, token!!)
                } else {
                    Toast.makeText(
                        fragment.context,
                        R.string.login_facebook_error_msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }.run {
                val parameters = Bundle()
                // The Graph API returns only the fields requested here, so email and name must be
                // listed for the callback above to read them.
                parameters.putString("fields", "id,name,link,email")
                this.parameters = parameters
                executeAsync()
            }
        }

    }

    override fun onError(exception: FacebookException) {
        exception.printStackTrace()
    }

    override fun onCancel() {}
}
