package com.pritelix.xcite.presentation.activities.user

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.core.Amplify
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.moengage.core.MoECoreHelper
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.databinding.FragmentUserBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment(), MenuOnClicks {
    var binding: FragmentUserBinding? = null
    lateinit var userViewModel: UserViewModel

    lateinit var appState: XciteApp

    /**
     * Null when no reCAPTCHA token is held. Sign-up and sign-in read it differently.
     */
    private var reCaptchaToken: String? = null
    /**
     * Only shown to the user in the toast when sign-in has no token.
     */
    private var reCaptchaError: Int? = null
    /**
     * Decides which button acts: empty or "unknown" allows sign-up, "unconfirmed" allows code
     * confirmation, "confirmed" allows sign-in. All comparisons ignore case.
     */
    var userStatus: String = ""
    /**
     * Lets code confirmation proceed even when userStatus is not "unconfirmed".
     */
    var signUpComplete = false

    @Inject
    lateinit var analyticsManager: AnalyticsManager


    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wrapped in a shared holder because sign-out assigns a new ApiService to element. The
        // check-user listener reads element at click time, so after sign-out it uses the new
        // instance.
        var apiService = Ref.ObjectRef<ApiService>().apply {
            element = ApiService.create(

                requireContext(),
                requireActivity() as Activity
            )
        }


        binding?.apply {


            // A signed-in user gets the product list. Otherwise only the login button and the
            // login/register tabs are wired up.
            if (appState.loggedIn == true) {
                initProductList()
            } else {
                userLogin.setOnClickListener {
                    showAlertDialog("login")
                }
                initLoginRegisterTab()
            }
            // An empty listener makes the progress overlay consume taps, so views under it do not
            // react while it is visible.
            binding!!.pgbProgress.setOnClickListener {  }

            val tvBtnFakeBtnEmailCheck = view.findViewById<TextView>(R.id.tv_btn_email_check)
            val tv_btnEditEmail = view.findViewById<TextView>(R.id.tv_btn_editEmail)
            val edtEmailCheckUser = view.findViewById<EditText>(R.id.edt_email_check_user)
            val insertCodeDesc: TextView = view.findViewById(R.id.tv_insert_code_desc)
            val linear_email = view.findViewById<LinearLayout>(R.id.linear_email)
            val llEmailCheck = view.findViewById<LinearLayout>(R.id.ll_email_check)
            val btnEmailCheck = view.findViewById<Button>(R.id.btn_email_check)
            val edtConfirmSignUp = view.findViewById<EditText>(R.id.edt_confirm_signUp)
            val layoutEditEmail = view.findViewById<LinearLayout>(R.id.layout_edit_email)
            val layoutConfirmSignUp = view.findViewById<LinearLayout>(R.id.layout_confirm_signUp)
            val btnConfirmSignUp = view.findViewById<Button>(R.id.btn_confirm_signUp)
            val edtEmail = view.findViewById<TextView>(R.id.edt_email_signup)
            val edtLoginEmail = view.findViewById<EditText>(R.id.edt_login_email)
            val edtPassword = view.findViewById<EditText>(R.id.edt_password)
            val rbTermsAndCond = view.findViewById<SwitchCompat>(R.id.rb_terms_and_cond)
            val tvPasswordError = view.findViewById<TextView>(R.id.tv_password_error)
            val btnSignUp = view.findViewById<Button>(R.id.btn_signUp)
            // The password rules are shown in the error view before any input is validated.
            tvPasswordError.text = requireContext().resources.getString(R.string.signup_password_hint_message)

            /**
             * Click on check button to verify whether the entered email or phone number
             * belongs to an existing user.
             */

            btnEmailCheck.setOnClickListener(
                View.OnClickListener {

                    val inputText = edtEmailCheckUser?.text.toString().trim()

                    var inputCheckPasses = true

                    if (TextUtils.isEmpty(inputText)) {
                        edtEmailCheckUser?.error = "Please Enter Input"
                        inputCheckPasses = false
                    } else if (inputText.matches(Regex("^\\+((?:9[679]|8[035789]|6[789]|5[90]|42|3[578]|2[1-689])|9[0-58]|8[1246]|6[0-6]|5[1-8]|4[013-9]|3[0-469]|2[70]|7|1)(?:\\W*\\d){0,13}\\d\$"))) {
                        Log.i("length", inputText.length.toString() + " ")
                        // The regex accepts a leading "+", one of the listed prefixes and up to 14
                        // more digits, each of which may follow non-word characters, so spaces and
                        // dashes pass it. This length check then counts the "+" and any separators
                        // too. "+12345678" (9 characters) passes, while a 15-character match is
                        // still rejected as an invalid phone number.
                        if (!(inputText.length >= 9 && inputText.length < 15)) {
                            edtEmailCheckUser?.error = "Please Enter valid phone number"
                            edtEmailCheckUser?.requestFocus()
                            inputCheckPasses = false
                        }
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(inputText).matches()) {
                        edtEmailCheckUser?.error = "Please Enter valid email"
                        edtEmailCheckUser?.requestFocus()
                        inputCheckPasses = false
                    }

                    // inputCheckPasses stays true only when the input is non-empty and either
                    // matches the phone rule within the length range or is a valid email.
                    if (!TextUtils.isEmpty(inputText) && inputCheckPasses == true) {
                        // The input is read and trimmed again here. The result equals inputText.
                        val emailOrPhone = edtEmailCheckUser?.text?.trim().toString()
                        apiService.element.checkUser(
                            emailOrPhone,
                            "android"
                        ).enqueue(
                            SignUpCheckCallback(
                                this@UserFragment, edtEmail, emailOrPhone,
                                layoutEditEmail,
                                llEmailCheck,
                                edtPassword,
                                btnSignUp,
                                tvPasswordError,
                                insertCodeDesc,
                                linear_email,
                                btnEmailCheck,
                                edtConfirmSignUp,
                                layoutConfirmSignUp,
                                edtLoginEmail,
                                tvBtnFakeBtnEmailCheck,
                                btnConfirmSignUp
                            )
                        )
                    }
                })
            // Goes back to the check step: re-enables the email field, refills it from the check
            // input and lets the check run again.
            tv_btnEditEmail.setOnClickListener {
                edtEmail?.isEnabled = true

                edtEmail?.text = edtEmailCheckUser?.text?.trim()
                llEmailCheck?.visibility = View.GONE
                linear_email?.visibility = View.VISIBLE
                btnEmailCheck?.isEnabled = true
            }
            btnSignUp.setOnClickListener(View.OnClickListener {
                try {
                    Log.d("setclick", "btnSignUp");
                    Log.d("setclick", userStatus);

                    // Sign-up is only attempted when no status has been recorded yet or the
                    // account is reported as unknown. For any other status this button does
                    // nothing.
                    if (userStatus.equals("unknown", ignoreCase = true)  || userStatus.isEmpty()) {

                    val username = edtEmail?.text.toString().trim()
                        val password = edtPassword?.text.toString()
                        val isPasswordValid: Boolean = isPasswordValid(edtPassword, null)
                        if (isPasswordValid) {
                            // With the terms switch off, nothing is sent and no message is shown.
                            if (rbTermsAndCond?.isChecked == true) {
                                Log.i("signUpToken: ", (reCaptchaToken != null).toString())
                                val userAttributes = HashMap<String, String>().apply {
                                    this["email"] = username
                                }
                                val metaData = HashMap<String, String>().apply {
                                    this["anonymousId"] = appState.anonymousId
                                    // A null token throws here, and the surrounding catch absorbs
                                    // it. In that case no sign-up request is sent and nothing is
                                    // shown to the user.
                                    this["reCaptchaEnterpriseToken"] = reCaptchaToken!!
                                    this["deviceType"] = "android"
                                }
                                AWSMobileClient.getInstance().signUp(
                                    username,
                                    password,
                                    userAttributes,
                                    null,
                                    metaData,
                                    SignUpCallback(
                                        tvPasswordError, edtConfirmSignUp, edtEmail,
                                        this@UserFragment, insertCodeDesc, layoutEditEmail,
                                        linear_email,
                                        btnConfirmSignUp
                                    )
                                )
                            }
                        }
                    }

                }
                catch (e: Exception){
                    e.printStackTrace()
                }

            })
            /**
             * Click on confirm button to confirm entered verification code using cognito
             */
            btnConfirmSignUp.setOnClickListener(View.OnClickListener {
                try {

                    // Confirmation is only attempted for an unconfirmed account, or after a
                    // sign-up in this fragment has set signUpComplete.
                    if (userStatus.equals("unconfirmed", ignoreCase = true) || signUpComplete) {
                        val username = edtEmail?.text.toString().trim()
                        val code = edtConfirmSignUp?.text.toString()
                        // Matches any character other than a letter, digit or space.
                        // CASE_INSENSITIVE lets upper-case letters through as well. "12345" is
                        // accepted, "1234" is too short and "12-45x" is rejected for the dash.
                        var pass = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
                        // A code is accepted when it is longer than 4 characters and holds only letters, digits or spaces
                        var verificationCodeValid = when {
                            code.isEmpty() -> {
                                edtConfirmSignUp?.setError("Code field is empty")
                                false
                            }
                            code.length > 4 && !pass.matcher(code).find() -> true
                            else -> {
                                edtConfirmSignUp?.setError("Invalid code")
                                false
                            }
                        }

                        if (code.isNotEmpty() && verificationCodeValid) {
                            Amplify.Auth.confirmSignUp(
                                username, code,
                                { result ->
                                    if (result.isSignUpComplete) {
                                            // The login field is prefilled from the check-step
                                            // input, not from the sign-up email field.
                                            var enteredText = edtEmailCheckUser?.text?.trim()
                                            edtLoginEmail?.setText(enteredText)
                                            userStatus = "confirmed"
                                            Log.i(
                                                "AuthConfirmSignUp", "Confirm signUp succeeded"
                                            )
                                            // Tied to the fragment's lifecycleScope, so the
                                            // coroutine is cancelled when the fragment is
                                            // destroyed.
                                            lifecycleScope.launch {

                                                ConfirmSignUpCoroutine(
                                                    edtLoginEmail,
                                                    enteredText,
                                                    layoutEditEmail,
                                                    llEmailCheck,
                                                    edtPassword,
                                                    btnConfirmSignUp
                                                )
                                            }

                                    } else {
                                        Log.i("AuthConfirmSignUp", "Confirm sign up not complete")
                                    }
                                },
                                { error ->
                                    Log.e("AuthConfirmSignUp", "Failed to confirm sign up", error)
                                    // Toasts must be shown on the UI thread, and this error
                                    // callback may arrive on another.
                                    ThreadUtils.runOnUiThread {
                                        Toast.makeText(
                                            context, error.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            )
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

            })
            /**
             * Click on button to login user using cognito
             */

            btnConfirmLogin.setOnClickListener(View.OnClickListener {

                val dialog = BottomSheetDialog(context!!, R.style.BottomSheetDialogTheme)

                val dialogView = View.inflate(context, R.layout.lyt_dialog_confirm_login, null)
                val edtEmail = dialog.findViewById<EditText>(R.id.edt_confirm_email)
                val edtPassword = dialog.findViewById<EditText>(R.id.edt_confirm_password)
                val btnLogin = dialog.findViewById<Button>(R.id.btn_confirmLogin)
               val loginProgressBar = Ref.ObjectRef<ProgressBar>().apply {
                    this.element = dialog.findViewById<ProgressBar>(R.id.loginProgressBar)
                }
                val edt_email = Ref.ObjectRef<EditText?>().apply {
                    this.element = edtEmail
                }

                dialog.setContentView(dialogView)

                var clear: TextView? = null
                edtEmail?.let { edtPassword?.let { it1 ->
                    if (this@UserFragment.activity?.let { it2 ->
                            addClearbutton(
                                it,
                                it1, it2
                            )
                        } != null
                    )

                    clear =  this@UserFragment.activity?.let { it3 -> addClearbutton3(it, it1, it3) }
                } }
                dialog.show()
                // Cleared after show() so the email and password fields in the sheet can take
                // focus and bring up the soft keyboard.
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

                linear_email?.let { email ->
                    ApplotKeyboardChanges(dialog,email)
                }



                btnLogin?.setOnClickListener(View.OnClickListener {
                    try {
                        ThreadUtils.runOnUiThread {
                            loginProgressBar.element.visibility = View.VISIBLE
                        }
                        Log.i("confirmLogin", userStatus.toString())
                        // Sign-in is only attempted once userStatus is "confirmed". For any other
                        // status the listener only shows the progress bar.
                        if (userStatus.equals("confirmed", ignoreCase = true)) {
                            val username = edtEmail?.text.toString().trim()
                            val changedUserName: String = username
                            val password = edtPassword?.text.toString()
                            if (password.isNotEmpty()){

                                val metaData = HashMap<String, String>().apply {
                                    this["anonymousId"] = appState.anonymousId
                                    this["store"] = appState.savedStore.toString()
                                    Log.i("reCaptcha", (reCaptchaToken != null).toString())
                                    // toString() turns a missing token into the text "null"
                                    // instead of throwing, so sign-in still goes ahead without a
                                    // token. Sign-up behaves differently.
                                    this["reCaptchaEnterpriseToken"] = reCaptchaToken.toString()
                                    this["deviceType"] = "android"
                                }

                                AWSMobileClient.getInstance().signIn(
                                    changedUserName,
                                    password,
                                    null,
                                    metaData,
                                    SignInCallback(
                                        loginProgressBar, this@UserFragment, dialog, edt_email
                                    )
                                )

                            }
                            else
                            {
                                // With an empty password, a present token gets the field error.
                                // Without a token, the toast shows reCaptchaError instead, which
                                // may be null.
                                if(reCaptchaToken!=null){
                                    edtPassword?.error = "Password field is empty"
                                }
                                else{
                                    Toast.makeText(context, "Captcha failure $reCaptchaError", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                })
            })
           btnSignOut.setOnClickListener(View.OnClickListener {
                try {

                    // Shown for the whole sign-out and hidden again only in the success path.
                    binding?.progress?.visibility = View.VISIBLE

                    Amplify.Auth.signOut(
                        {
                            Log.i("AuthQuickstart", "Signed out successfully")
                            ThreadUtils.runOnUiThread {
                                Toast.makeText(this@UserFragment.activity, "You have been signed out", Toast.LENGTH_SHORT).show()
                            }
                            // Runs before the fields below are cleared, because it reads
                            // userEmail, first and last name and the sub id of the user who is
                            // leaving.
                            context?.let { it1 ->
                                analyticsManager.logoutSuccess(
                                    it1,
                                    appState.COGNITO_SUB_ID_ONLY_ID, appState.userEmail!!,appState.firstName,
                                    appState.lastName,appState
                                )
                            }
                            appState.loggedIn = false
                            appState.id_tkn_VL = null
                            appState.COGNITO_SUB_ID = null
                            appState.COGNITO_SUB_ID_ONLY_ID = ""
                            appState.cartData = null
                            appState.userEmail = null
                            // A new random anonymous id, STRING_LENGTH characters long, so later
                            // requests no longer carry the id used before sign-out.
                            appState.anonymousId = appState.getuniQueRandString(appState.STRING_LENGTH)


                            // Reassigns element, not the variable, so every listener holding
                            // apiService sees the new client.
                            apiService.element = ApiService.create(

                                requireContext(),
                                requireActivity() as Activity
                            )
                            // postValue can be called off the main thread. The runOnUiThread
                            // wrappers in this callback show it is not assumed to be on the UI
                            // thread.
                            userViewModel.cartData.postValue(null)


                            context?.let { it1 -> MoECoreHelper.logoutUser(it1) }
                            Freshchat.resetUser(requireContext())

                            // Navigation and view changes are pushed to the UI thread because this
                            // success callback may run elsewhere.
                            ThreadUtils.runOnUiThread {
                                gotoFragment("home")
                                binding?.progress?.visibility = View.GONE
                                Toast.makeText(this@UserFragment.activity, "Please click on menu to load data", Toast.LENGTH_SHORT).show()
                            }

                        },
                        { error -> Log.e("AuthQuickstart", error.toString())
                        }
                    )

                } catch (e: Exception) {
                    val errorMessage = e.message
                    Log.d("LogOUT", errorMessage.toString())
                }
            })

            // Hidden once all listeners are set up.
            binding?.layoutShimmer?.visibility = View.GONE
            binding?.progressLint?.visibility = View.GONE

        }



    }

    companion object
}
