/*
 * Drives the login, social login, signup, forgot-password and code-verification screens by calling
 * LoginUseCase in viewModelScope coroutines and reporting outcomes through LiveData that the UI
 * observes. The init block reads local configuration once and publishes the social login
 * parameters, the biometric flag, the country code and the expected mobile number length, then
 * sets userId from the stored session. Each request method follows the same path: show progress
 * (the loading flag or a DialogService progress dialog), await the use case result, branch on
 * Loading, Empty, Success or Error, and on success pass the returned data to setUserSession.
 * apiError carries plain markers such as "error" and "success" or the server's message, so
 * observers compare strings to tell outcomes apart.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user

import android.util.Patterns
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.entities.config.FacebookLogin
import com.pritelix.xcite.oldxcite.domain.entities.config.GoogleLogin
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.domain.usecase.LoginUseCase
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import com.pritelix.xcite.oldxcite.utlis.extensions.toBase64
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val dialogService: DialogService,
    private val loginUseCase: LoginUseCase,
    private val localizer: Localizer,
    private val analyticsManager: AnalyticsManager,
    private val userSessionRepository: UserSessionRepository
) : ViewModel() {

    private val _facebookLoginParams = MutableLiveData<FacebookLogin>()
    val facebookLoginParams: LiveData<FacebookLogin> = _facebookLoginParams

    private val _googleLoginParams = MutableLiveData<GoogleLogin>()
    val googleLoginParams: LiveData<GoogleLogin> = _googleLoginParams

    private val _enableBiometric = MutableLiveData<Boolean>()
    val enableBiometric: LiveData<Boolean> = _enableBiometric

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _resendBtnVisibility = MutableLiveData<Int>()
    val resendBtnVisibility: LiveData<Int> = _resendBtnVisibility

    private val _continueBtnVisibility = MutableLiveData<Int>()
    val continueBtnVisibility: LiveData<Int> = _continueBtnVisibility

    /**
     * Starts as an empty string so observers get a value before verifyCode succeeds; verifyCode
     * may later set it to null when the response carries no data.
     */
    private val _customerToken = MutableLiveData("")
    val customerToken: LiveData<String> = _customerToken

    private val _checkCodeStatus = MutableLiveData<Boolean>()
    val checkCodeStatus: LiveData<Boolean> = _checkCodeStatus

    private val _countryCode = MutableLiveData<String>()
    val countryCode: LiveData<String> = _countryCode

    private val _mobileNoDigitCount = MutableLiveData<Int>()
    val mobileNoDigitCount: LiveData<Int> = _mobileNoDigitCount

    /**
     * Holds "error" after an Empty result or a Success with null data, "success" after a completed
     * email login, or the message from an Error result; posting the same string twice still
     * notifies observers each time.
     */
    private val _apiError = MutableLiveData<String?>()
    val apiError: LiveData<String?> = _apiError

    /**
     * Set by signup to "success" whenever the request succeeds, even if no session data came back,
     * or to the error message on failure.
     */
    private val _isSignUp = MutableLiveData<String?>()
    val isSignUp: LiveData<String?> = _isSignUp

    /**
     * Created on first access through isSignIn(); only login posts to it, and only the value true.
     */
    private val _isSignIn: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * The screen sets email and password before calling login, which reads them as they stand at
     * call time.
     */
    var email: String = ""
    var password: String = ""

    /**
     * Assigned only at the end of the init coroutine, so reading it before that coroutine finishes
     * throws UninitializedPropertyAccessException; a missing session or customer id gives "Guest".
     */
    lateinit var userId : String

    fun isSignIn(): MutableLiveData<Boolean> {
        return _isSignIn
    }

    init {
        viewModelScope.launch {
            val localConfigs = loginUseCase.getLocalConfigs()
            localConfigs?.let { configs ->
                configs.facebookLogin?.let {
                    _facebookLoginParams.postValue(it)
                }
                configs.googleLogin?.let {
                    _googleLoginParams.postValue(it)
                }
                configs.enableBiometric?.let {
                    _enableBiometric.postValue(it)
                }
                // When configs exist, these two are posted even if absent: an empty country code,
                // and -1 as the digit count when mobileNumberDigit is missing or not a number,
                // e.g. "10" gives 10 while "ten" gives -1.
                _countryCode.postValue(configs.countryMobileCode ?: "")
                _mobileNoDigitCount.postValue(
                    configs.mobileNumberDigit?.toIntOrNull() ?: -1
                )

            }

            // Runs after the config step whether or not any configs were found.
            val customer = userSessionRepository.getUserSession()
            userId = customer?.customerId ?: "Guest"

        }
    }

     /**
      * Sends the email and the Base64-encoded password; the loading flag is raised before the call
      * and cleared after the when, so it drops on every branch, Loading included.
      */
     fun login(isFromCart: Boolean = false) {
        validateFields()
        viewModelScope.launch {
            _loading.postValue(true)
            val result = loginUseCase.login(
                mapOf(
                    "email" to email,
                    "password" to password.toString().toBase64()
                )
            )

            when (result) {
                is Loading -> {
                }

                is Empty -> {
                    _apiError.postValue("error")
                }

                is Success -> {
                    if (result.data == null) {
                        _apiError.postValue("error")
                    } else {
                        // The session is stored first: the dashboard reloads on these signals and reads it.
                        loginUseCase.setUserSession(result.data)
                        isSignIn().postValue(true)
                        _apiError.postValue("success")
                    }
                }

                is Error -> {

                    _apiError.postValue(result.errorMessage)
                }
            }
            _loading.postValue(false)
        }
    }

    /**
     * Each validator is called before the && so every check runs even after an earlier one fails;
     * the result is true only when all pass.
     */
    private fun validateFields(): Boolean {
        var isValid = true
        isValid = validateEmail() && isValid
        isValid = validatePassword() && isValid
        return isValid
    }

    /**
     * Sends the Google account data with isSubscribed fixed to "0". The progress dialog is hidden
     * before the result is examined, so it closes on every outcome. A successful result only
     * stores the session; nothing is posted to isSignIn or apiError in that case.
     */
    fun loginGoogle(
        googleEmail: String,
        googleName: String,
        googleId: String,
        googleToken: String
    ) {
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            val result = loginUseCase.loginGoogle(
                mapOf(
                    "email" to googleEmail,
                    "name" to googleName,
                    "googleId" to googleId,
                    "googleToken" to googleToken,
                    "isSubscribed" to "0"
                )
            )
            dialogService.hideProgressBarDialog()
            when (result) {
                is Loading -> {}

                is Empty -> {
                    _apiError.postValue("error")
                }

                is Success -> {
                    if (result.data == null) {
                        _apiError.postValue("error")
                    } else {
                        loginUseCase.setUserSession(result.data)
                    }
                }

                is Error -> {
                    _apiError.postValue(result.errorMessage)
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the same flow as loginGoogle, sending Facebook fields with isSubscribed fixed to
     * "0"; success stores the session and posts nothing else.
     */
    fun loginFacebook(
        fbEmail: String,
        fbName: String,
        fbId: String,
        fbToken: String
    ) {
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            val result = loginUseCase.loginFacebook(
                mapOf(
                    "email" to fbEmail,
                    "name" to fbName,
                    "facebookId" to fbId,
                    "facebookToken" to fbToken,
                    "isSubscribed" to "0"
                ),
            )
            dialogService.hideProgressBarDialog()
            when (result) {
                is Loading -> {}

                is Empty -> {
                    _apiError.postValue("error")
                }

                is Success -> {
                    if (result.data == null) {
                        _apiError.postValue("error")
                    } else {
                        loginUseCase.setUserSession(result.data)
                    }
                }

                is Error -> {
                    _apiError.postValue(result.errorMessage)
                }
                else -> {}

            }
        }
    }

    /**
     * Before any request, every field must be non-empty, then the email must match the regex and
     * the number the phone pattern; failing any check returns without posting to LiveData.
     * biometricLogin is only carried into the retry call.
     */
    fun signup(
        firstName: String,
        lastName: String,
        email: String,
        mobileNo: String,
        password: String,
        biometricLogin: Boolean
    ) {

        if (!checkFieldsNotEmpty(firstName, lastName, email, mobileNo, password)) {
            return
        }

        // Returns when either the email or the mobile number fails its check; the request is
        // sent only when both pass.
        if (!checkEmailValid(email)
            || !checkMobileNoValid(mobileNo)
        ) {
            return
        }
        viewModelScope.launch {
            _loading.postValue(true)
            when (val result = loginUseCase.signup(
                mapOf(
                    "email" to email,
                    "password" to password.toBase64(),
                    "mobileNo" to mobileNo,
                    "firstName" to firstName,
                    "lastName" to lastName
                )
            )) {
                is Loading -> {

                }

                is Empty -> {

                }

                is Success -> {
                    if (result.data != null) {
                        loginUseCase.setUserSession(result.data)
                    }
                    _isSignUp.postValue("success")
                }

                is Error -> {
                    dialogService.hideProgressBarDialog()
                    _isSignUp.postValue(result.errorMessage)
                    // The retry lambda calls signup with the same arguments, so all field checks
                    // run again before the request is resent.
                    dialogService.handleHttpError(result,
                        onRetry = {
                            signup(
                                firstName,
                                lastName,
                                email,
                                mobileNo,
                                password,
                                biometricLogin
                            )
                        }
                    )
                    _apiError.postValue(result.errorMessage)
                }
            }
            _loading.postValue(false)
        }
    }

    /**
     * Stops at the first empty field; only a zero-length string fails, so a field holding just " "
     * passes.
     */
    fun checkFieldsNotEmpty(
        firstName: String,
        lastName: String,
        email: String,
        mobileNo: String,
        password: String
    ): Boolean {
        return checkFiledIsNotEmpty(firstName)
                && checkFiledIsNotEmpty(lastName)
                && checkFiledIsNotEmpty(email)
                && checkFiledIsNotEmpty(mobileNo)
                && checkFiledIsNotEmpty(password)
    }

    private fun checkFiledIsNotEmpty(field: String): Boolean {
        if (field.isNotEmpty()) {
            return true
        }
        return false
    }

    fun checkEmailValid(email: String): Boolean {
        val emailRegex = "^[\\w.%+-]+@([\\w\\-]+\\.)+[A-Z]{2,}$"
        val pat = Pattern.compile(emailRegex, Pattern.CASE_INSENSITIVE)
        if (pat.matcher(email).matches()) {
            return true
        }
        return false
    }

    /**
     * Acceptance follows Android's Patterns.PHONE, not the configured mobileNumberDigit count.
     */
    private fun checkMobileNoValid(mobileNo: String): Boolean {
        if (Patterns.PHONE.matcher(mobileNo).matches()) {
            return true
        }
        return false
    }

    fun callForgotPassword(email: String){
        // The dialog is shown before the coroutine starts and is hidden in the Empty, Success and
        // Error branches.
        dialogService.showProgressBarDialog()
        viewModelScope.launch {
            when(val result = loginUseCase.forgotPassword(
                mapOf(
                    "email" to email
                )
            )){
                is Loading -> {

                }
                is Empty -> {
                    dialogService.hideProgressBarDialog()
                }
                is Success -> {
                    dialogService.hideProgressBarDialog()
                    // On success the resend button is hidden and the continue button shown.
                    showContinueBtn()
                }
                is Error -> {
                    dialogService.hideProgressBarDialog()
                    // Retry calls callForgotPassword again, which shows a fresh dialog before
                    // resending.
                    dialogService.handleHttpError(result,
                        onRetry = {
                             callForgotPassword(email)
                    })
                    result.errorMessage
                }
            }
        }
    }

    /**
     * Uses setValue, which must run on the main thread; its only caller runs inside
     * viewModelScope, whose dispatcher is the main one.
     */
    private fun showContinueBtn(){
        _resendBtnVisibility.value = View.GONE
        _continueBtnVisibility.value = View.VISIBLE
    }

    /**
     * An empty code sends nothing and shows no dialog. Otherwise the dialog is shown inside the
     * coroutine and hidden after the when on every branch. On Success, checkCodeStatus becomes
     * true and customerToken takes the response token, which may be null.
     */
    fun verifyCode(code: String, email: String){
        if(code.isNotEmpty()) {
            viewModelScope.launch {
                dialogService.showProgressBarDialog()
                when(val result = loginUseCase.verifyOtp(
                    mapOf(
                        "otp" to code,
                        "email" to email
                    )
                )){
                    is Loading -> {

                    }
                    is Empty -> {

                    }
                    is Success -> {
                        _checkCodeStatus.value = true
                        _customerToken.value = result.data?.customerToken
                    }
                    is Error -> {
                        dialogService.handleHttpError(result)
                    }
                }
                dialogService.hideProgressBarDialog()
            }
        }
    }

    private fun validateEmail(): Boolean {
        return true
    }

    private fun validatePassword(): Boolean {
        return true
    }
}
