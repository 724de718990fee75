package com.pritelix.xcite.presentation.activities.user

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.SwitchCompat
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.core.Amplify
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment(), MenuOnClicks {
    private var lang_country_resultLauncher: ActivityResultLauncher<Intent>? = null
    private var reCaptchaToken: String? = null
    lateinit var appState: XciteApp
    /**
     * Handles the result of the language/country screen, which may carry both a cart count and a
     * chosen language; only RESULT_OK is read.
     */
    private fun onViewCreatedLambda19(view: UserFragment, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            var num_of_products: Int?
            try {
                // Bundle.getInt returns 0 for a missing key, so a result with extras but no
                // CART_NUM removes the badge; the count is null only when there is no data or no
                // extras.
                num_of_products = data?.getExtras()?.getInt("CART_NUM")
                if (num_of_products != null) {
                    // Any count of zero or below removes the cart badge instead of showing 0.
                    if (num_of_products > 0) {
                        view.navView.getOrCreateBadge(R.id.navigation_cart).setNumber(num_of_products)
                    } else {
                        view.navView.removeBadge(R.id.navigation_cart)
                    }
                }
            } catch (_: Exception) {
            }
            // Each extra is read in its own try block, so a failure while updating the cart badge
            // does not stop the language from being applied.
            try {
                val selected_lang = data?.getExtras()?.getString("SET_LANG")
                if (selected_lang != null) {
                    view.appState.setApplicationlanguage(
                        selected_lang,
                        view.requireContext(),
                        view.requireActivity().findViewById(R.id.main_parent)
                    )
                    Log.i("LANG", selected_lang.toString())
                    view.appState.setGO_TO_CLICK_KEY("")
                    // recreate() rebuilds the activity so its views are inflated again under the
                    // newly set language.
                    view.requireActivity().recreate()
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun onViewCreatedLambda20(view: UserFragment, v: View) {
        val inte = Intent(view.requireContext(), LanguageCountrySelectionActivity::class.java)
        // "from" tells the selection screen which page opened it.
        inte.putExtra("from", "USER")
        // With no registered launcher the safe call skips the launch and the click does nothing.
        view.lang_country_resultLauncher?.launch(inte)
    }

    private fun onViewCreatedLambda2321(view: UserFragment, response: RecaptchaResultData) {
        Log.i("reCAPTCHA response: ", response.toString())
        val tokenResult = response.getTokenResult()
        // An empty token is ignored, so reCaptchaToken keeps its earlier value and stays null
        // until a non-empty token arrives.
        if (tokenResult.isNotEmpty()) {
            Log.d("reCAPTCHA token:", "received")
            view.reCaptchaToken = tokenResult
        }
    }

    private fun onViewCreatedLambda2322(e: Exception) {
        if (e is ApiException) {
            e.getStatusCode()
        }
    }

    private fun onViewCreatedLambda24(
        editTextTextEmailAddress: EditText?,
        switch_terms: SwitchCompat?,
        view: UserFragment,
        editTextPhoneSignUpPhoneNumber: TextView?,
        btnSignUp: Button?,
        v: View
    ) {
        // The sign-up button is enabled only when the terms switch is on and both fields are
        // non-empty and pass their checks; every other case leaves it disabled and grey.
        val isEmailEmpty = editTextTextEmailAddress?.text.isNullOrEmpty()
        if (switch_terms?.isChecked == true && !isEmailEmpty && view.isPasswordValid(
                editTextTextEmailAddress, null
            )
        ) {
            if (!editTextPhoneSignUpPhoneNumber?.text.isNullOrEmpty() && view.isEmailValid(
                    editTextPhoneSignUpPhoneNumber?.text.toString().trim())
            ) {
                btnSignUp?.setEnabled(true)
                btnSignUp?.setBackgroundColor(view.requireContext().resources.getColor(R.color.primary_blue_primary_900))
                btnSignUp?.setTextColor(view.resources.getColor(R.color.white))
            } else {
                btnSignUp?.setEnabled(false)
                btnSignUp?.setBackgroundColor(view.requireContext().resources.getColor(R.color.grey_300))
                btnSignUp?.setTextColor(view.resources.getColor(R.color.white))
            }
        } else {
            btnSignUp?.setEnabled(false)
            btnSignUp?.setBackgroundColor(view.requireContext().resources.getColor(R.color.grey_300))
            btnSignUp?.setTextColor(view.resources.getColor(R.color.white))
        }
    }

    private fun onViewCreatedLambda27(
        editText: EditText?,
        btnSignUpHideShowPassword: ImageView,
        v: View
    ) {
        val methodType = editText?.transformationMethod
        // The check compares against the shared password singleton, so any other transformation
        // method falls through to the else branch and the field is masked again; with no field
        // only the icon changes.
        if (editText != null && methodType != null && methodType == PasswordTransformationMethod.getInstance()) {
            btnSignUpHideShowPassword.setImageResource(R.drawable.ic_hide_password)
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            btnSignUpHideShowPassword.setImageResource(R.drawable.ic_show_password)
            editText?.setTransformationMethod(PasswordTransformationMethod.getInstance())
        }
    }

    private fun onViewCreatedLambda28(
        editText: EditText?,
        btnSignUpHideShowPassword: ImageView,
        v: View
    ) {
        val methodType = editText?.transformationMethod
        if (editText != null && methodType != null && methodType == PasswordTransformationMethod.getInstance()) {
            btnSignUpHideShowPassword.setImageResource(R.drawable.ic_hide_password)
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            btnSignUpHideShowPassword.setImageResource(R.drawable.ic_show_password)
            editText?.setTransformationMethod(PasswordTransformationMethod.getInstance())
        }
    }

    private fun onViewCreatedLambda29(
        llSignUp: LinearLayout?,
        llSignUpVerification: LinearLayout?,
        btnSignUpVerify: Button?,
        view: View
    ) {
        llSignUp?.setVisibility(View.GONE)
        llSignUpVerification?.setVisibility(View.VISIBLE)
        // The verify button starts disabled each time the verification panel is opened.
        btnSignUpVerify?.setEnabled(false)
    }

    private fun onViewCreatedLambda30(
        llSignUp: LinearLayout?,
        llSignUpVerification: LinearLayout?,
        btnSignUpVerify: Button?,
        view: View
    ) {
        llSignUp?.setVisibility(View.GONE)
        llSignUpVerification?.setVisibility(View.VISIBLE)
        btnSignUpVerify?.setEnabled(false)
    }

    private fun onViewCreatedLambda31(
        llSignUp: LinearLayout?,
        llSignUpVerification: LinearLayout?,
        view: View
    ) {
        llSignUp?.setVisibility(View.GONE)
        llSignUpVerification?.setVisibility(View.VISIBLE)
    }

    private fun onViewCreatedLambda32(
        llSignUp: LinearLayout?,
        llSignUpVerification: LinearLayout?,
        editText: EditText?,
        view: View
    ) {
        llSignUp?.setVisibility(View.GONE)
        llSignUpVerification?.setVisibility(View.VISIBLE)
        // The previous input and its error are cleared so the verification panel opens empty.
        editText?.text?.clear()
        editText?.error = null
    }

    private fun onViewCreatedLambda33(
        llSignIn: LinearLayout?,
        llPasswordRecoveryInput: LinearLayout?,
        view: View
    ) {
        llSignIn?.setVisibility(View.GONE)
        llPasswordRecoveryInput?.setVisibility(View.VISIBLE)
    }

    /**
     * Moves from sign-in to password recovery, carrying over a non-empty sign-in email as the
     * recovery username.
     */
    private fun onViewCreatedLambda34(
        llSignIn: LinearLayout?,
        editTextTextEmailAddress: EditText?,
        editTextTextUserName: EditText?,
        llPasswordRecovery: LinearLayout?,
        view: View
    ) {
        llSignIn?.setVisibility(View.GONE)
        var email: String = editTextTextEmailAddress?.text.toString()
        if (!editTextTextEmailAddress?.text.isNullOrEmpty()) {
            editTextTextUserName?.setText(email)
        }
        llPasswordRecovery?.setVisibility(View.VISIBLE)
    }

    /**
     * Validates the recovery input as either an international phone number or an email, then asks
     * Amplify to send a reset code to it.
     */
    private fun onViewCreatedLambda37(
        editTextTextUserName: EditText?,
        llSignIn: LinearLayout?,
        llPasswordRecovery: LinearLayout?,
        fragment: UserFragment,
        passwordRecoveryResendCodeDesc: TextView,
        newPassword: EditText?,
        confirmNewPassword: EditText?,
        view: View
    ) {
        try {
            var email: String = editTextTextUserName?.text.toString()
            var valid = true
            if (TextUtils.isEmpty(email)) {
                editTextTextUserName?.setError("Please Enter Input")
                valid = false
            } else {
                // Input is treated as a phone number when it matches the international format, otherwise as an email
                if (!Regex("^\\+((?:9[679]|8[035789]|6[789]|5[90]|42|3[578]|2[1-689])|9[0-58]|8[1246]|6[0-6]|5[1-8]|4[013-9]|3[0-469]|2[70]|7|1)(?:\\W*\\d){0,13}\\d$").matches(email)) {
                    //Use Default Pattern
                    val emailPattern = Patterns.EMAIL_ADDRESS

                    //Match your email string With Pattern
                    if (!emailPattern.matcher(email).matches()) {
                        editTextTextUserName?.setError("Please Enter valid email")
                        editTextTextUserName?.requestFocus()
                        valid = false
                    }
                } else {
                    Log.i("length", email.length.toString() + " ")
                    // The phone length counts the leading '+' and any separators, and must be 9 to
                    // 14 characters; "+12345678" (9) and "+4915112345678" (14) pass, a
                    // 15-character number fails.
                    if (!(9 <= email.length && email.length < 15)) {
                        editTextTextUserName?.setError("Please Enter valid phone number")
                        editTextTextUserName?.requestFocus()
                        valid = false
                    }
                }
            }
            // The reset request is sent only after every check passed; on failure the error is
            // already shown on the field.
            if (!TextUtils.isEmpty(email) && valid) {
                email = editTextTextUserName?.text.toString()
                val username = email
                Amplify.Auth.resetPassword(
                    username,
                    { result: AuthResetPasswordResult ->
                        Log.i(
                            "AuthQuickstart",
                            "Password reset OK: $result"
                        )
                        llSignIn?.setVisibility(View.GONE)
                        llPasswordRecovery?.setVisibility(View.VISIBLE)
                        val sendToMedium: String
                        // The delivery medium shown in the message follows the username: email
                        // text for a valid email, SMS text otherwise.
                        sendToMedium = if (fragment.isEmailValid(username)) {
                            fragment.appState.getLocale(
                                fragment.getString(R.string.user_form_verification_mfaMethod_email),
                                null
                            ).toString()
                        } else {
                            fragment.appState.getLocale(
                                fragment.getString(R.string.user_form_verification_mfaMethod_sms),
                                null
                            ).toString()
                        }
                        fragment.setMessageWithClickableLink(
                            fragment.appState,
                            editTextTextUserName?.text.toString(),
                            passwordRecoveryResendCodeDesc,
                            fragment.requireContext(),
                            "user_form_verification_message_confirm",
                            "user_form_verification_resend_label",
                            sendToMedium,
                            null,
                            false
                        )

                        // The new-password fields are emptied so each reset attempt starts without
                        // stale input or errors.
                        newPassword?.text?.clear()
                        newPassword?.error = null
                        confirmNewPassword?.text?.clear()
                        confirmNewPassword?.error = null
                    },
                    { error: AuthException ->
                        Log.e(
                            "AuthQuickstart",
                            "Password reset failed",
                            error.getCause()
                        )
                        // Failures keep the recovery form as it is and only show the error text
                        // briefly.
                        Toast.makeText(fragment.context, error.localizedMessage.toString(), Toast.LENGTH_SHORT).show()
                    })
            }
        } catch (e: Exception) {
            // Any exception during validation or the request is printed and swallowed, leaving the
            // screen unchanged.
            e.printStackTrace()
        }
    }

    private fun onViewCreatedLambda40(
        confirmNewPasswordFlag: Boolean,
        newPasswordVerificationCode: EditText?,
        confirmNewPassword: EditText?,
        context: UserFragment,
        llPasswordRecovery: LinearLayout?,
        llSignIn: LinearLayout?,
        newPassword: EditText?,
        view: View
    ) {
        // The flag is a value passed in at call time; confirmation is attempted only when it is
        // true.
        if (confirmNewPasswordFlag) {
            Amplify.Auth.confirmResetPassword(
                newPasswordVerificationCode?.text.toString(),
                confirmNewPassword?.text.toString(),
                {
                    Log.i("AuthQuickstart", "New password confirmed")
                    Toast.makeText(context.context, "New password confirmed", Toast.LENGTH_SHORT).show()
                    // On success the recovery panel is hidden and the user is returned to sign-in.
                    llPasswordRecovery?.setVisibility(View.GONE)
                    llSignIn?.setVisibility(View.VISIBLE)
                    newPassword?.text?.clear()
                    newPassword?.error = null
                },
                { error ->
                    Log.e(
                        "AuthQuickstart",
                        "Failed to confirm password reset",
                        error.cause
                    )
                    Toast.makeText(context.context, error.message, Toast.LENGTH_SHORT).show()
                })
        }
    }

    private fun onViewCreatedLambda41(newPassword: EditText?, newPasswordHideShowPassword: ImageView, v: View) {
        val methodType = newPassword?.transformationMethod
        if (newPassword != null && methodType != null && methodType == PasswordTransformationMethod.getInstance()) {
            newPasswordHideShowPassword.setImageResource(R.drawable.ic_hide_password)
            newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            newPasswordHideShowPassword.setImageResource(R.drawable.ic_show_password)
            newPassword?.setTransformationMethod(PasswordTransformationMethod.getInstance())
        }
    }
}
