package com.pritelix.xcite.presentation.activities.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.google.android.gms.tasks.Task
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.FragmentUserBinding
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.regex.Pattern

@AndroidEntryPoint
class UserFragment: Fragment(), MenuOnClicks {

    private var binding: FragmentUserBinding? = null
    lateinit var userViewModel: UserViewModel
    lateinit var appState: XciteApp
    private lateinit var fbCallbackManager: CallbackManager
    private var reCaptchaToken: String? = null
    private var reCaptchaError: Int? = null
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    fun isUsingCustomInputMethod(edtEmail: EditText?): Boolean {

        // The fragment must be attached. With a null context, the cast throws.
        val mImm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val inputMethods: List<InputMethodInfo> = mImm.enabledInputMethodList

        // Forces the soft keyboard to show before the check. This happens whatever the result.
        mImm.toggleSoftInputFromWindow(
            edtEmail?.applicationWindowToken,
            InputMethodManager.SHOW_FORCED, 0
        )
        // Returns true when an enabled method is the current default and its app is not a system
        // app. Scanning stops at the first method with no default resource id, so later methods
        // are never checked.
        for (method in inputMethods) {
            // the default input method is not a system one
            if (method.id == Settings.Secure.getString(
                    context?.contentResolver,
                    Settings.Secure.DEFAULT_INPUT_METHOD
                )
                && (method.serviceInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            ) {
                return true
            }

            if(method.isDefaultResourceId == 0){
                break
            }
        }
        return false
    }

    private fun initGoogleLogin() {

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        // get number scope
        val phoneNumberScope = Scope("https://www.googleapis.com/auth/user.phonenumbers.read")
        // get birthday scope
        val birthdayScope = Scope("https://www.googleapis.com/auth/user.birthday.read")
        // get gender scope
        val genderScope = Scope("https://www.googleapis.com/auth/user.gender.read")
        val googleClientId = this.appState.googleAndroidClientId

        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(googleClientId)
                .requestScopes(phoneNumberScope, birthdayScope, genderScope)
                .requestEmail()
                .build()

        // Build GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
    }

    private fun loginGoogle() {
        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        if (account != null) {
            // Signing out the cached account keeps the previous choice from being reused by the
            // sign-in intent.
            mGoogleSignInClient.signOut()
        }

        val signInIntent = mGoogleSignInClient.signInIntent
        // 1001 is the request code of the Google sign-in
        startActivityForResult(signInIntent, 1001)
    }

    private fun handleGoogleLoginActivityResult(requestCode: Int, data: Intent?) {
        // This request code must match the one used in loginGoogle.
        if (requestCode == 1001) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)

            // Signed in successfully, show authenticated UI.
            handleGoogleSignedInAccount(account)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Timber.tag("Google Sign-In")
                .w("signInResult:failed code=%s", e.statusCode)
        }
    }

    private fun handleGoogleSignedInAccount(account: GoogleSignInAccount) {

        // A null email becomes the string "null" here, not null.
        val email = account.email.toString()
        val firstName = account.displayName
        val id = account.id
        val idToken = account.idToken

        lifecycleScope.launch(Dispatchers.IO) {
            handleGoogleSignedInAccountBlock(email, firstName, id, idToken)
        }
    }

    private fun initFacebookLogin() {
        fbCallbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(fbCallbackManager, object :
            FacebookCallback<LoginResult> {

            override fun onSuccess(loginResult: LoginResult) {

                getProfileData(AccessToken.getCurrentAccessToken())
            }

            override fun onCancel() {

            }

            override fun onError(exception: FacebookException) {
                Timber.e(exception)
            }
        })
    }

    /**
     * A null token leaves the current token unchanged and makes this return null.
     */
    private fun setCurrentAccessToken(accessToken: AccessToken?) =
        accessToken?.let {
            AccessToken.setCurrentAccessToken(accessToken)
        }

    private fun loginFacebook() {

        // Uses the Facebook app when installed, otherwise falls back to the web login.
        LoginManager.getInstance().loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK
        LoginManager.getInstance().logIn(this, listOf("email", "public_profile"))
    }

    private fun handleFacebookLoginActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Every result reaches both handlers. Each one acts only on its own request code.
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent();
        handleGoogleLoginActivityResult(requestCode, data)
        // Result returned from the Facebook login
        handleFacebookLoginActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleRecaptcha(): Boolean {

        // initialize the captcha to anti-spam
        (activity as MainActivity?)?.handle?.let { captchaHandle ->

            // Initialize a reCAPTCHA client
            // Run the reCAPTCHA challenge and get a response token
            Recaptcha.getClient(requireActivity())
                .execute(captchaHandle, RecaptchaAction(RecaptchaActionType("login")))
                .addOnSuccessListener { response: RecaptchaResultData ->

                    // Our reCAPTCHA client generates a token. Get the token as follows:
                    Log.i("reCAPTCHA response: ", response.toString())
                    val tokenResult: String = response.tokenResult
                    // An empty token leaves any earlier token in place.
                    if (tokenResult.isNotEmpty()) {
                        Log.d("reCAPTCHA token:", "received")
                        reCaptchaToken = tokenResult
                    }
                }
                .addOnFailureListener { exception: Exception ->
                    if (exception is ApiException) {
                        // Getting the error code
                        reCaptchaError = exception.statusCode
                    }
                }
        }

        // The token is set asynchronously, so this reflects any earlier successful run
        return reCaptchaToken != null
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentUserBinding.inflate(inflater, container, false)
        // binding is non-null only between here and onDestroyView.
        return binding!!.root

    }

    ////////////
    // Validators
    //////////

    private fun isPasswordValid(edtPassword: EditText?, tvPasswordError: TextView?): Boolean {

        val passwordSymbolsTester =
            Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
        val passwordUpperCaseLetterTester = Pattern.compile("[a-zA-Z]")
        val passwordNumberDigitTester = Pattern.compile("[0-9 ]")
        var isPasswordFormattedBool = false

        val password: String = edtPassword?.text.toString()
        // The length must be 7 to 99 inclusive, and the password needs at least one letter and one
        // digit. A space also satisfies the digit check, so "abcdef g" passes.
        if (password.length >= 7 && password.length <= 99) {
            isPasswordFormattedBool =
                passwordNumberDigitTester.matcher(password).find() && passwordUpperCaseLetterTester.matcher(
                    password
                ).find()
        }

        // The error border appears only once 7 or more characters are typed, so short input is not
        // flagged. Passwords over 99 characters, and 7+ character ones without a letter or digit,
        // get the error border.
        if (!isPasswordFormattedBool && password.length >= 7) {

            edtPassword?.background =
                requireContext().resources.getDrawable(R.drawable.error_border)
        } else {

            edtPassword?.background =
                requireContext().resources.getDrawable(R.drawable.login_textview_border)
        }

        return isPasswordFormattedBool

    }

    private fun isEmailValid(email: String?): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    ///////////////
    // UI helpers
    ///////////

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references, since the fragment can outlive its view.
        binding = null
        // Resets the shared state so a recreated view does not receive the old success flag or
        // error.
        userViewModel.productAdded.postValue(false)
        userViewModel.errorMessage.postValue(null)
    }

    ////////////////
    // Layouting of views
    ////////////////
    private fun setMessageWithClickableLink(
        appState: XciteApp,
        userName: String,
        textView: TextView, context: Context, emailValueXMLId: String,
        emailValueXMLAttribute: String, email: String, emailName: String, resendSignUpCode: Boolean
    ) {

        // Both resources are looked up by name. A name that does not exist gives id 0, and
        // getString then throws.
        val emailValueTemplate =
            context.getString(
                context.resources.getIdentifier(
                    emailValueXMLId,
                    "string",
                    context.applicationInfo.packageName
                )
            )
        val emailValue = appState.getLocale(emailValueTemplate, email)
        val resendSignUpLinkTemplate =
            context.getString(
                context.resources.getIdentifier(
                    emailValueXMLAttribute,
                    "string",
                    context.applicationInfo.packageName
                )
            )
        val resendSignUpLinkLocale =
            appState.getLocale(resendSignUpLinkTemplate, emailName)
        val signUpConfirmValuePlusPlusEmailResend = "$emailValue $resendSignUpLinkLocale"
        Log.d("value", signUpConfirmValuePlusPlusEmailResend)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Check reCAPTCHA first and tell the user to try later if it fails
                if (resendSignUpCode) {

                    // The token is filled in by an asynchronous listener, so the first click can
                    // fail even when the challenge later succeeds. A later click then passes.
                    if (!handleRecaptcha()) {
                        Toast.makeText(
                            context,
                            "${context.resources.getString(R.string.generic_error_value)} " +
                                    "${context.resources.getString(R.string.try_later_resend_again)}",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }


                    // handleRecaptcha returned true only because reCaptchaToken was non-null at
                    // that moment.
                    userViewModel.resendVerifyEmailCode(userName, reCaptchaToken!!)
                }
            }
        }
        if (!resendSignUpLinkLocale.isNullOrEmpty()) {
            // the link starts at the first word of the second message
            val tag = try {
                // With no space, indexOf returns -1 and substring throws. The catch then falls
                // back to the whole second message as the tag.
                resendSignUpLinkLocale.substring(
                    0,
                    resendSignUpLinkLocale.indexOf(' ')
                )
            } catch (e: Exception) {
                resendSignUpLinkLocale.substring(0, resendSignUpLinkLocale.length)
            }

            val ss = SpannableString(signUpConfirmValuePlusPlusEmailResend)
            ss.setSpan(
                clickableSpan,
                signUpConfirmValuePlusPlusEmailResend.indexOf(tag, 0),
                signUpConfirmValuePlusPlusEmailResend.indexOf(tag, 0) +
                        signUpConfirmValuePlusPlusEmailResend.length - signUpConfirmValuePlusPlusEmailResend.indexOf(
                    tag,
                    0
                ),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            Log.d("value2", ss.toString())
            textView.text = ss
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun itemClicked(slug: String, reDirect: String) {

        // The first character of the slug is dropped, so "/about" becomes the base URL plus
        // "about". An empty slug yields the base URL alone.
        val urlToOpen = this.appState.webViewBaseURL + slug.drop(1)

        val action = UserFragmentDirections.actionNavigationUserToWebFragment(
            urlToOpen,
            "false"
        )
        findNavController().navigate(action)
    }

    companion object

}
