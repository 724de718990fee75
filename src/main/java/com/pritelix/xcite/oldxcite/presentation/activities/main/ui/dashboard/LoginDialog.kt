/*
 * Bottom-sheet dialog that walks a user through email login, signup and password recovery. It does
 * this by changing which of several layouts inside one inflated binding is visible. The
 * constructor inflates the binding and sets it as content, then fills labels in localizeText,
 * shows or hides the social row in initUI and wires every listener in initListners, in that order.
 * TextWatchers re-check fields on each edit and recolor or enable the submit button of their
 * screen, and button handlers check again before calling LoginViewModel. Some validation messages
 * are hard-coded strings; others come from the application's Localizer, whose callbacks set errors
 * asynchronously.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.BottomSheetOldLoginBinding
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user.LoginViewModel
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import java.util.regex.Pattern

/**
 * Takes the remote config for the social-login switch, the view model that performs login, signup,
 * code verification and password reset, and three callbacks run from the Google, Facebook and
 * terms links. The dialog only invokes those three callbacks and does no further work for those
 * flows.
 */
class LoginDialog(
    context: Context,
    private val config: ConfigsDto,
    private val viewModel: LoginViewModel,
    private val onGoogleClicked: () -> Unit,
    private val onFacebookClicked: () -> Unit,
    private val onTermsConditionsClicked: () -> Unit
) : BottomSheetDialog(context, R.style.DialogStyle) {

    /**
     * Inflated without a parent and set as the whole content in init. It is public, so code
     * outside the dialog can read and change the same views.
     */
    val binding: BottomSheetOldLoginBinding =
        BottomSheetOldLoginBinding.inflate(LayoutInflater.from(context))
    /**
     * The application context must be an XciteApp, or this cast throws when the dialog is built.
     * The object supplies getLocale and the clickable terms link.
     */
    private var appState = context.applicationContext as XciteApp

    /**
     * Runs once per instance. Content is set before anything touches the window or views, then
     * labels, then the social row, then all listeners.
     */
    init {
        setContentView(binding.root)
        // window is nullable, so the layout request is skipped if there is no window.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Tapping outside or pressing back dismisses the sheet. Nothing is reset on dismiss, since
        // the dismiss listener set later is empty.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        localizeText()
        initUI()
        initListners()
    }

    /**
     * Forwards only the finished text from afterTextChanged. It fires on every change, including
     * programmatic setText and clear, so the callback also runs when code edits a field.
     */
    private fun listenToEditText(editText: EditText, onTextChanging: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                onTextChanging(s.toString())
            }

        })
    }

    /**
     * Valid only when Patterns.PHONE accepts the text and its length equals the view model's digit
     * count exactly. With a count of 10, a 10-character string passes and 9 or 11 characters fail.
     * On failure the red border is applied at once, but the localized error appears only when the
     * Localizer callback runs.
     */
    private fun checkMobileNoValid(editText: EditText, mobileNo: String): Boolean {
        if (Patterns.PHONE.matcher(mobileNo).matches() && mobileNo.length == viewModel.mobileNoDigitCount.value) {
            editText.error = null
            editText.background = context.resources.getDrawable(R.drawable.login_textview_border)
            return true
        } else {
            showMobileNoNotValidMessage(editText, mobileNo)
            editText.background = context.resources.getDrawable(R.drawable.error_border)
            return false
        }
    }

    /**
     * Looks up the mobileNoValidation text through the application context, which must implement
     * Localizer. It sets that text as the field's error when the callback arrives.
     */
    private fun showMobileNoNotValidMessage(editText: EditText, mobileNo: String) {
        (context?.applicationContext as Localizer).getLocalizedStringAsync("mobileNoValidation") { localized ->
            editText.error = localized
        }
    }

    private fun checkEmailValid(editText: EditText, email: String): Boolean {
        val emailPattern = "^[\\p{ASCII}.-]+@([\\p{ASCII}\\-]+\\.)+[A-Z]{2,}$"
        if (Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE).matcher(email).matches()) {
            editText.error = null
            editText.background = context.resources.getDrawable(R.drawable.login_textview_border)
            return true
        } else {
            showEmailNotValidMessage(editText, email)
            editText.background = context.resources.getDrawable(R.drawable.error_border)
            editText.requestFocus()
            return false
        }

    }

    /**
     * Sets the localized emailValidation text as the field's error once the Localizer callback
     * delivers it.
     */
    private fun showEmailNotValidMessage(editText: EditText, email: String) {
        (context?.applicationContext as Localizer).getLocalizedStringAsync("emailValidation") { localized ->
            editText.error = localized
        }
    }

    /**
     * Only zero length counts as empty, so a field holding just spaces passes. The required
     * message is set asynchronously, but the border changes immediately.
     */
    private fun checkFiledIsNotEmpty(editText: EditText): Boolean {
        val editTextString = editText.text
        val isEmpty = editTextString.isEmpty()
        return if (isEmpty) {
            (context?.applicationContext as Localizer).getLocalizedStringAsync("requiredValidation") { localized ->
                editText.error = localized
            }
            editText.background = context.resources.getDrawable(R.drawable.error_border)
            false
        } else {
            editText.error = null
            editText.background = context.resources.getDrawable(R.drawable.login_textview_border)
            true
        }
    }

    /**
     * Wires every watcher and click handler. It is called last in init, after localizeText has set
     * the labels and the terms checkbox handler.
     */
    private fun initListners() {
        // Live checks for the signup screen. Each edit re-runs the matching check, which repaints
        // the border and error of that one field.
        listenToEditText(binding.edtSignupFirstName) { checkFiledIsNotEmpty(binding.edtSignupFirstName) }
        listenToEditText(binding.edtSignupLastName) { checkFiledIsNotEmpty(binding.edtSignupLastName) }
        listenToEditText(binding.edtSignupEmail) { checkEmailValid(binding.edtSignupEmail, it) }
        listenToEditText(binding.edtPrimaryPhoneNo) { checkMobileNoValid(binding.edtPrimaryPhoneNo, it) }

        // If the field uses the shared PasswordTransformationMethod instance, this switches it to
        // HideReturnsTransformationMethod and shows the hide icon. Otherwise, including when there
        // is no transformation, it masks the text and shows the show icon.
        binding.showPassBtn?.setOnClickListener {
            if(binding.edtPassword.transformationMethod!=null && binding.edtPassword.transformationMethod==PasswordTransformationMethod.getInstance()){
                binding.showPassBtn.setImageResource(R.drawable.ic_hide_password)
                binding.edtPassword.transformationMethod=HideReturnsTransformationMethod.getInstance()
            }else{
                binding.showPassBtn.setImageResource(R.drawable.ic_show_password)
                binding.edtPassword.transformationMethod=PasswordTransformationMethod.getInstance()
            }
        }

        // Same masked/plain toggle, for the login password on the password screen.
        binding.showPassBtn1.setOnClickListener {
            if(binding.edtLoginPassword.transformationMethod!=null && binding.edtLoginPassword.transformationMethod==PasswordTransformationMethod.getInstance()){
                binding.showPassBtn1.setImageResource(R.drawable.ic_hide_password)
                binding.edtLoginPassword.transformationMethod=HideReturnsTransformationMethod.getInstance()
            }else{
                binding.showPassBtn1.setImageResource(R.drawable.ic_show_password)
                binding.edtLoginPassword.transformationMethod=PasswordTransformationMethod.getInstance()
            }
        }

        // Back from the signup screen to the first screen. The signup button is disabled here, and
        // only the terms checkbox handler enables it again.
        binding?.back2?.setOnClickListener {
            binding.layout2?.visibility = View.GONE
            binding.layout1?.visibility = View.VISIBLE
            binding.btnSignup.isEnabled = false
        }
        // Back from the verification screen. The verify button is disabled, and the edtCode
        // watcher below changes only its colors.
        binding?.back3?.setOnClickListener {
            binding.layout3.visibility = View.GONE
            binding.layout1?.visibility = View.VISIBLE
            binding.btnVerify.isEnabled = false
        }
        // Back from the password screen to the first screen. The email typed there is kept.
        binding?.back4?.setOnClickListener {
            binding.layout4.visibility = View.GONE
            binding.layout1?.visibility = View.VISIBLE
        }
        // Leaving the first recovery screen returns to the password screen and wipes the password
        // and its error, so the user must type it again.
        binding?.passwordRecoveryBack1?.setOnClickListener {
            binding.layoutPasswordRecovery1?.visibility = View.GONE
            binding.layout4?.visibility = View.VISIBLE
            binding.edtLoginPassword.text?.clear()
            binding.edtLoginPassword.error = null
        }
        // Back from the code and new-password screen to the screen that asks for an email or
        // phone.
        binding.passwordRecoveryBack2?.setOnClickListener {
            binding.layoutPasswordRecovery2?.visibility = View.GONE
            binding.layoutPasswordRecovery1?.visibility = View.VISIBLE
        }
        // Opens recovery from the password screen. The recovery input keeps whatever it held
        // before and is not filled from the login email.
        binding.forgottenYourPassword?.setOnClickListener {
            binding.layout4?.visibility = View.GONE
            binding.layoutPasswordRecovery1?.visibility = View.VISIBLE
        }
        binding.passwordRecoveryEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Phone-style input must start with "+", then one of the listed digit prefixes,
                // then up to 13 more digits that may be separated by non-word characters, ending
                // in a digit. It is then accepted only at 9 to 14 characters. For example,
                // "+12345678" (9 characters) passes, while "+1234567" (8 characters) matches the
                // pattern but is rejected.
                val input: String = binding.passwordRecoveryEmail?.text.toString()
                var is_valid = false
                if (input.matches(("^\\+((?:9[679]|8[035789]|6[789]|5[90]|42|3[578]|2[1-689])|9[0-58]|8[1246]|6[0-6]|5[1-8]|4[013-9]|3[0-469]|2[70]|7|1)(?:\\W*\\d){0,13}\\d$").toRegex())) {
                    Log.i("length", "${input.length} ")
                    is_valid = !(input.length < 9 || input.length >= 15)
                } else if (Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                    is_valid = true
                }
                // Invalid input disables and greys the button but leaves its text color as last
                // set.
                if (is_valid) {
                    binding.btnContinue?.backgroundTintList =
                        context.resources.getColorStateList(R.color.blue_500)
                    binding.btnContinue?.setTextColor(context.resources.getColor(R.color.white))
                    binding.btnContinue?.isEnabled = true
                } else {
                    binding.btnContinue?.isEnabled = false
                    binding.btnContinue?.backgroundTintList =
                        context.resources.getColorStateList(R.color.grey_300)
                }

            }

        })
        // Re-validates on tap, separately from the watcher, which sets the button state. Each of
        // these sets an error and stops: empty input, a phone-pattern match outside 9 to 14
        // characters, or non-phone text failing Patterns.EMAIL_ADDRESS. A phone-pattern match of
        // valid length keeps emailFlag true, so callForgotPassword receives the phone text.
        binding.btnContinue?.setOnClickListener {
            val input = binding.passwordRecoveryEmail?.text.toString()
            var emailFlag = true
            val emailMatch = Patterns.EMAIL_ADDRESS.matcher(input).matches()
            // Checked first, so an empty string never reaches the patterns.
            if (TextUtils.isEmpty(input)) {
                emailFlag = false
                binding.passwordRecoveryEmail?.error = "Please Enter Input"
            } else if (input.matches(("^\\+((?:9[679]|8[035789]|6[789]|5[90]|42|3[578]|2[1-689])|9[0-58]|8[1246]|6[0-6]|5[1-8]|4[013-9]|3[0-469]|2[70]|7|1)(?:\\W*\\d){0,13}\\d$").toRegex())) {
                Log.i("length", "${input.length} ")
                // Same bound as the watcher: a phone entry is valid at 9 to 14 characters
                // inclusive.
                if (!(input.length >= 9 && input.length < 15)) {
                    binding.passwordRecoveryEmail?.error = "Please Enter valid phone number"
                    binding.passwordRecoveryEmail?.requestFocus()
                    emailFlag = false
                }
            } else if (!emailMatch) {
                binding.passwordRecoveryEmail?.error = "Please Enter valid email"
                binding.passwordRecoveryEmail?.requestFocus()
                emailFlag = false
            }
            if (!TextUtils.isEmpty(input) && emailFlag) {
                val email = binding.passwordRecoveryEmail?.text.toString()
                // The same field text later goes to verifyCode from the confirm button, so the
                // recovery input must keep its value across the next screen.
                viewModel.callForgotPassword(email)
            }

        }
        // shared by the code and new-password watchers and the confirm button
        var confirmNewPasswordFlag = false
        binding.passwordRecoveryCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The code's length and its letters-digits-spaces rule are both checked here, as in
            // the new-password watcher. Any path that does not reach isPasswordValid leaves the
            // shared flag false.
            override fun afterTextChanged(s: Editable) {
                val input: String = binding.passwordRecoveryCode.text.toString()
                // Any character outside a-z, 0-9 and space, ignoring case, makes find() succeed.
                // So "12-45" is rejected, while "12 45" and "AB123" pass.
                val pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
                // Reset first, so a true left by an earlier edit of either field cannot survive
                // this run's error branches.
                confirmNewPasswordFlag = false
                if (input.isEmpty()) {
                    binding.passwordRecoveryCode?.error = "Code field is empty"
                    // Handler() binds to this thread's looper, and the error clears itself after
                    // 1500 ms. Each failing keystroke posts its own clear.
                    Handler().postDelayed(
                        { binding.passwordRecoveryCode?.error = null },
                        1500
                    ) // will be delayed for 1.5 seconds
                } else if (input.length <= 4 || pattern.matcher(input).find()) {
                    binding.passwordRecoveryCode?.error = "Invalid code"
                    Handler().postDelayed(
                        { binding.passwordRecoveryCode?.error = null },
                        1500
                    ) // will be delayed for 1.5 seconds
                } else {
                    // With a good code, the result depends on the new password. isPasswordValid
                    // also shows or hides passwordRecoveryPasswordError and repaints the password
                    // field's border, even while the user types in the code field.
                    confirmNewPasswordFlag =
                        isPasswordValid(binding.passwordRecoveryNewPassword,binding.passwordRecoveryPasswordError)

                }
                // Color and enabled state always follow the flag, so the button is blue and active
                // only while both fields pass.
                if (confirmNewPasswordFlag) {
                    binding.btnConfirmNewPassword?.backgroundTintList =
                        context.resources.getColorStateList(R.color.blue_500)
                    binding.btnConfirmNewPassword?.setTextColor(context.resources.getColor(R.color.white))
                    binding.btnConfirmNewPassword?.isEnabled = true
                } else {
                    binding.btnConfirmNewPassword?.isEnabled = false
                    binding.btnConfirmNewPassword?.backgroundTintList =
                        context.resources.getColorStateList(R.color.grey_300)
                }
            }
        })
        binding.passwordRecoveryNewPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Re-checks the code field's text with the code watcher's rule, not the password
                // text. Editing the password therefore cannot enable the button while the code is
                // bad, and no error is shown on the code field from here.
                val input: String = binding.passwordRecoveryCode.text.toString()
                val pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
                confirmNewPasswordFlag = false
                if (input.isEmpty()) {
                    confirmNewPasswordFlag = false
                } else if (input.length <= 4 || pattern.matcher(input).find()) {
                    confirmNewPasswordFlag = false
                } else {
                    confirmNewPasswordFlag =
                        isPasswordValid(binding.passwordRecoveryNewPassword,binding.passwordRecoveryPasswordError)
                }
                if (confirmNewPasswordFlag) {
                    binding.btnConfirmNewPassword?.backgroundTintList =
                        context.resources.getColorStateList(R.color.blue_500)
                    binding.btnConfirmNewPassword?.setTextColor(context.resources.getColor(R.color.white))
                    binding.btnConfirmNewPassword?.isEnabled = true
                } else {
                    binding.btnConfirmNewPassword?.isEnabled = false
                    binding.btnConfirmNewPassword?.backgroundTintList =
                        context.resources.getColorStateList(R.color.grey_300)
                }
            }
        })
        // Guarded by the flag even though the button is also disabled when the flag is false.
        // verifyCode receives the code and the recovery input typed on the previous screen.
        binding.btnConfirmNewPassword.setOnClickListener {
            if (confirmNewPasswordFlag) viewModel.verifyCode(
                binding.passwordRecoveryCode.text.toString(),
                binding.passwordRecoveryEmail?.text.toString()
            )
        }

        // Same masked/plain toggle, for the new password during recovery.
        binding.passwordRecoveryShowPass.setOnClickListener {
            if(binding.passwordRecoveryNewPassword.transformationMethod!=null && binding.passwordRecoveryNewPassword.transformationMethod==PasswordTransformationMethod.getInstance()){
                binding.passwordRecoveryShowPass.setImageResource(R.drawable.ic_hide_password)
                binding.passwordRecoveryNewPassword.transformationMethod=HideReturnsTransformationMethod.getInstance()
            }else{
                binding.passwordRecoveryShowPass.setImageResource(R.drawable.ic_show_password)
                binding.passwordRecoveryNewPassword.transformationMethod=PasswordTransformationMethod.getInstance()
            }
        }

        // The social buttons only forward to the caller's lambdas. The row holding them may be
        // hidden by initUI.
        binding.btnGoogle.setOnClickListener {
            onGoogleClicked?.invoke()
        }
        binding.btnFacebook.setOnClickListener {
            onFacebookClicked?.invoke()
        }
        // Validates with checkEmailValid's own pattern, not the watcher's phone-or-email rule, so
        // a phone number turns the button blue but is rejected here. On success it copies the
        // email to the password screen and switches layouts.
        binding.btnLogin.setOnClickListener {
            val email = binding.edtEmail.text.toString()
            var emailFlag = false
            // An empty field gets the required message asynchronously, and emailFlag stays false.
            if (TextUtils.isEmpty(email)) {
                (context?.applicationContext as Localizer).getLocalizedStringAsync("requiredValidation") { localized ->
                    binding.edtEmail.error = localized
                }
            } else {
                emailFlag = checkEmailValid(binding.edtEmail, binding.edtEmail.text.toString())
            }
            if (!TextUtils.isEmpty(email) && emailFlag) {
                binding.edtLoginEmail.setText(binding.edtEmail.text)
                binding.layout1?.visibility = View.GONE
                binding.layout4?.visibility = View.VISIBLE
                // Clearing fires the edtLoginPassword watcher, which greys btnConfirmLogin. The
                // button is still enabled further down, so it starts enabled but grey.
                binding.edtLoginPassword.text?.clear()
                binding.edtLoginPassword.error = null
                binding.back4.visibility = View.VISIBLE
                binding.btnConfirmLogin?.isEnabled = true
            }
        }

        // Before showing signup, prefixes the phone field with the view model's country code. When
        // the digit count is positive, it caps input at that many characters, matching the
        // exact-length rule in checkMobileNoValid. The count must be non-null here, or the !!
        // throws.
        binding?.signUpLink?.setOnClickListener {
            binding.edtPrimaryPhoneNo.setPrefix(viewModel.countryCode.value.toString())
            if(viewModel.mobileNoDigitCount.value!! >0){
                binding.edtPrimaryPhoneNo.filters = arrayOf(InputFilter.LengthFilter(viewModel.mobileNoDigitCount.value!!))
            }
            binding.edtSignupEmail.visibility = View.GONE
            binding.edtSignupEmail.visibility = View.VISIBLE
            binding.layout1?.visibility = View.GONE
            binding.layout2?.visibility = View.VISIBLE
        }

        // These check calls paint errors and borders on all four fields at once. The outcome below
        // rests only on Patterns.EMAIL_ADDRESS, the password rule and the terms checkbox, tested
        // in that order.
        binding.btnSignup.setOnClickListener {
            checkFiledIsNotEmpty(binding.edtSignupFirstName)
            checkFiledIsNotEmpty(binding.edtSignupLastName)
            checkEmailValid(binding.edtSignupEmail, binding.edtSignupEmail.text.toString())
            checkMobileNoValid(binding.edtPrimaryPhoneNo, binding.edtPrimaryPhoneNo.text.toString())
            checkFiledIsNotEmpty(binding.edtPrimaryPhoneNo)
            val fname = binding.edtSignupFirstName.text.toString()
            val lname = binding.edtSignupLastName.text.toString()
            val phone = binding.edtPrimaryPhoneNo.text.toString()
            val email = binding.edtSignupEmail.text.toString()
            val password = binding.edtPassword.text.toString()
            // Only the first failing condition gets a message. With valid input and an unchecked
            // box nothing happens, and signup is called with false as its last argument.
            if (!isEmailValid(binding.edtSignupEmail.text.toString())) {
                binding.edtSignupEmail.error = "Please Enter valid email"
            } else if (!isPasswordValid(binding.edtPassword, binding.tvPasswordError)){
                binding.tvPasswordError.visibility=View.VISIBLE
            }else if (binding.userSignupCheckbox.isChecked) {
                viewModel.signup(fname, lname, email, phone, password, false)
            }
        }

        // edtLoginEmail was filled by the btnLogin handler. Both values are set on the view model
        // first, then login() is called with no arguments.
        binding.btnConfirmLogin.setOnClickListener {
            val password = binding.edtLoginPassword.text.toString()
            if (password.isNotEmpty()) {

                viewModel.email = binding.edtLoginEmail.text.toString()
                viewModel.password = password
                viewModel.login()

            } else {
                binding.edtLoginPassword.error = "Password field is empty"
            }
        }
        // Only turns btnLogin blue or grey and never changes whether it is enabled, so the tap
        // handler makes the actual decision.
        binding.edtEmail.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    val input: String = binding.edtEmail.text.toString()

                    var is_valid = false

                    // Same phone pattern and 9-to-14 length rule as the recovery input.
                    if (input.matches(("^\\+((?:9[679]|8[035789]|6[789]|5[90]|42|3[578]|2[1-689])|9[0-58]|8[1246]|6[0-6]|5[1-8]|4[013-9]|3[0-469]|2[70]|7|1)(?:\\W*\\d){0,13}\\d$").toRegex())) {

                        Log.i("length", "${input.length} ")
                        is_valid = !(input.length < 9 || input.length >= 15)

                    } else if (Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                        is_valid = true
                    }

                    if (is_valid)
                    {
                        binding.btnLogin.backgroundTintList =
                            context.resources.getColorStateList(R.color.blue_500)
                        binding.btnLogin.setTextColor(context.resources.getColor(R.color.white))
                    } else {
                        binding.btnLogin.backgroundTintList =
                            context.resources.getColorStateList(R.color.grey_300)
                    }
                }
            }
        )

        binding.edtPassword.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // The signup button turns blue only while the password passes and the terms
                    // box is checked. This changes color only; the checkbox handler decides
                    // whether it is enabled. Each edit also shows or hides tvPasswordError through
                    // isPasswordValid.
                    if (isPasswordValid(binding.edtPassword, binding.tvPasswordError) && binding.userSignupCheckbox.isChecked)
                    {
                        binding.btnSignup.backgroundTintList =
                            context.resources.getColorStateList(R.color.blue_500)
                        binding.btnSignup.setTextColor(context.resources.getColor(R.color.white))
                    } else {
                        binding.btnSignup.backgroundTintList =
                            context.resources.getColorStateList(R.color.grey_300)
                        binding.btnSignup.setTextColor(context.resources.getColor(R.color.white))
                    }
                }
            }
        )

        binding.edtCode.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Reacts in onTextChanged with no else branch, so once any text appears the verify
            // button stays blue even if the field is emptied.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.edtCode.text.toString().length > 0)
                {
                    binding.btnVerify.backgroundTintList =
                        context.resources.getColorStateList(R.color.blue_500)
                    binding.btnVerify.setTextColor(context.resources.getColor(R.color.white))
                }
            }
        })

        binding.edtLoginPassword.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Blue while the login password has at least one character and grey when it is
                    // empty. Whether the button is enabled is set elsewhere.
                    if (binding.edtLoginPassword.text.length>0)
                    {
                        binding.btnConfirmLogin.backgroundTintList =
                            context.resources.getColorStateList(R.color.blue_500)
                        binding.btnConfirmLogin.setTextColor(context.resources.getColor(R.color.white))
                    } else {
                        binding.btnConfirmLogin.backgroundTintList =
                            context.resources.getColorStateList(R.color.grey_300)
                    }
                }
            }
        )

        // Nothing is reset when the sheet closes, so a reused instance keeps its field contents
        // and visible layout.
        setOnDismissListener {

        }
    }

    /**
     * Passes each resource string and null to appState.getLocale and shows the result. The signup
     * password hint text arrives later from a Localizer callback. This method also installs the
     * terms checkbox handler and the terms link, so init calls it before any interaction.
     */
    private fun localizeText() {
        binding.loginRegisterHeading.text = appState.getLocale(context.getString(R.string.user_form_login_register_heading),null)
        binding.edtEmail.hint = appState.getLocale(context.getString(R.string.user_form_generic_username_placeholder),null)
        binding.loginGenericHeading.text = appState.getLocale(context.getString(R.string.user_form_generic_heading),null)
        binding.signUpLink.text = appState.getLocale(context.getString(R.string.user_form_generic_cta_label),null)
        binding.back2.text = appState.getLocale(context.getString(R.string.user_form_generic_back_label),null)
        binding.back3?.text = appState.getLocale(context.getString(R.string.user_form_generic_back_label),null)
        binding.back4.text = appState.getLocale(context.getString(R.string.user_form_generic_back_label),null)
        binding.passwordRecoveryBack1?.text = appState.getLocale(context.getString(R.string.user_form_generic_back_label),null)
        binding.passwordRecoveryBack2.text = appState.getLocale(context.getString(R.string.user_form_generic_back_label),null)
        binding.loginSignupHeading.text = appState.getLocale(context.getString(R.string.user_form_signup_heading),null)
        binding.edtPassword.hint = appState.getLocale(context.getString(R.string.user_form_signup_password_placeholder),null)
        binding.edtLoginPassword.hint = appState.getLocale(context.getString(R.string.user_form_login_password_placeholder),null)
        (context?.applicationContext as Localizer).getLocalizedStringAsync("passwordValidation"){ localized->
            binding.tvPasswordOption.text=localized
        }
        binding.edtCode.hint = appState.getLocale(context.getString(R.string.user_form_verification_verify_placeholder),null)
        binding.btnLogin.text = appState.getLocale(context.getString(R.string.user_form_login_submit_label),null)
        binding.btnSignup.text = appState.getLocale(context.getString(R.string.user_form_signup_submit_label),null)
        binding.loginVerifyHeading.text = appState.getLocale(context.getString(R.string.user_form_signup_heading),null)
        binding.btnVerify.text = appState.getLocale(context.getString(R.string.user_form_verification_submit_label),null)
        binding.btnConfirmLogin.text = appState.getLocale(context.getString(R.string.user_form_login_submit_label),null)
        binding.loginHeading.text = appState.getLocale(context.getString(R.string.user_form_login_heading),null)
        binding.forgottenYourPassword?.text = appState.getLocale(context.getString(R.string.user_form_generic_forgot_password_label),null)
        binding.passwordRecoveryHeading.text = appState.getLocale(context.getString(R.string.user_form_generic_password_recovery_label),null)
        binding.passwordRecoveryHeading2.text = appState.getLocale(context.getString(R.string.user_form_generic_password_recovery_label),null)
        binding.passwordRecoveryEmail?.hint = appState.getLocale(context.getString(R.string.user_form_generic_username_placeholder),null)
        binding.btnContinue.text = appState.getLocale(context.getString(R.string.user_form_continue_label),null)
        binding.passwordRecoveryCode?.hint = appState.getLocale(context.getString(R.string.user_form_verification_verify_placeholder),null)
        binding.passwordRecoveryNewPassword?.hint = appState.getLocale(context.getString(R.string.user_form_signup_password_placeholder),null)
        binding.passwordRecoveryPasswordOption.text = appState.getLocale(context.getString(R.string.user_form_password_policy_message),null)
        binding.btnConfirmNewPassword.text = appState.getLocale(context.getString(R.string.user_form_generic_confirm_new_password_label),null)
        binding.edtSignupFirstName?.hint = appState.getLocale(context.getString(R.string.user_form_generic_firstname_placeholder),null)
        binding.edtSignupEmail?.hint = appState.getLocale(context.getString(R.string.user_form_generic_email_placeholder),null)
        binding.edtPrimaryPhoneNo?.hint = appState.getLocale(context.getString(R.string.user_form_generic_phone_placeholder),null)
        binding.edtSignupLastName?.hint = appState.getLocale(context.getString(R.string.user_form_generic_lastname_placeholder),null)

        // Enables signup only when all of these hold: the box is checked, the password passes and
        // is non-empty, the email passes Patterns.EMAIL_ADDRESS and is non-empty, and first name,
        // last name and phone are non-empty. The password check passes null, so only the password
        // border changes.
        binding.userSignupCheckbox.setOnClickListener {
            // This looks at the password field: true when the password fails isPasswordValid
            // or is empty. The call repaints the password border as a side effect.
            val isEmailValid =
                if(isPasswordValid(binding.edtPassword,null)) binding.edtPassword.text.isNullOrEmpty() else true

            // True when the signup email fails Patterns.EMAIL_ADDRESS or is empty.
            val isEmailNull =
                if (isEmailValid(binding.edtSignupEmail.text.toString())) binding.edtSignupEmail.text.isNullOrEmpty() else true

            var isChecked = binding.userSignupCheckbox.isChecked

            // && stops at the first false, so checkFiledIsNotEmpty runs only while the earlier
            // terms hold. For example, unchecking the box leaves the name and phone borders
            // untouched.
            if (isChecked && !isEmailValid && !isEmailNull && checkFiledIsNotEmpty(binding.edtSignupFirstName) && checkFiledIsNotEmpty(binding.edtSignupLastName) && checkFiledIsNotEmpty(binding.edtPrimaryPhoneNo)) {
                binding.btnSignup.isEnabled = true
                binding.btnSignup.setBackgroundColor(context.resources.getColor(R.color.primary_blue_primary_900))
                binding.btnSignup.setTextColor(context.resources.getColor(R.color.white))
            } else {
                binding.btnSignup.isEnabled = false
                binding.btnSignup.setBackgroundColor(context.resources.getColor(R.color.grey_300))
                binding.btnSignup.setTextColor(context.resources.getColor(R.color.white))
            }
        }

        // Built from two localization keys, with a link that calls onTermsConditionsClicked.
        // Skipped when the layout has no userSignupTerms view.
        binding.userSignupTerms?.let {
            appState.setMessageWithClickableLink(
                it,context,
                "checkout_summary_terms_and_condition_message",
                "checkout_summary_terms_and_condition_label",
                null,
                null
            ){
                onTermsConditionsClicked.invoke()
            }
        }
    }

    /**
     * Returns true only for 7 to 99 characters that include at least one digit and at least one
     * ASCII letter. For example, "abcdefg" and "abc defg" fail the digit rule, while "abcdef1"
     * passes.
     */
    private fun isPasswordValid(edtPassword: EditText,tvPasswordError: TextView?):Boolean{
        var isValid=false

        // Letters and digits are looked for anywhere with find(), not as whole-string matches.
        val letterPattern = Pattern.compile("[a-zA-Z]")
        val digitPattern = Pattern.compile("[0-9]")
        val passwordString=edtPassword.text.toString()

        // Checks run in this order and stop at the first failure. So "abc" reports the length
        // rule, "abcdefg" the digit rule, and "1234567" reaches the letter rule.
        if(passwordString.length<7){
            isValid=false
            tvPasswordError?.text="Password length must have at least 7 characters !!"
        }else if(passwordString.length>99){
            isValid=false
            tvPasswordError?.text="Password too long!!"
        }else if(!digitPattern.matcher(passwordString).find()){
            isValid=false
            tvPasswordError?.text="Password must have atleast one number !!"
        }else if (!letterPattern.matcher(passwordString).find()){
            (context?.applicationContext as Localizer).getLocalizedStringAsync("passwordValidation") { localized ->
                tvPasswordError?.text = localized
            }
            // In the letter branch the message arrives through the Localizer callback, after the
            // border and visibility below are already set.
            isValid=false

        }else{
            isValid=true
        }

        // When tvPasswordError is null, only the field border changes.
        if(!isValid) {
            edtPassword.background=context.resources.getDrawable(R.drawable.error_border)
            tvPasswordError?.visibility= View.VISIBLE
        }else{
            edtPassword.background=context.resources.getDrawable(R.drawable.login_textview_border)
            tvPasswordError?.visibility= View.GONE
        }

        return  isValid
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun initUI() {
        // Any value other than true, including null, hides the social-login row.
        if (config.enableSocialLogin == true) {
            binding.llSocialMedia.visibility = View.VISIBLE
        } else {
            binding.llSocialMedia.visibility = View.GONE
        }
    }

    /**
     * Public way to close the sheet; it only calls dismiss().
     */
    fun close() {
        dismiss()
    }

}
