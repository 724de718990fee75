package com.pritelix.xcite.presentation.activities.user

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.databinding.FragmentUserBinding
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.home.HomeViewModel
import com.pritelix.xcite.presentation.activities.home.HomeViewModelFactory
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment(), MenuOnClicks {

    companion object

    var binding: FragmentUserBinding? = null
    lateinit var userViewModel: UserViewModel
    private lateinit var homeViewModel: HomeViewModel
    private var nationalities_values: List<String> = ArrayList()
    private var genders_values: List<String> = ArrayList()
    private var marital_statuses_values: List<String> = ArrayList()
    lateinit var appState: XciteApp
    private lateinit var lang_country_resultLauncher: ActivityResultLauncher<Intent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception thrown in this block is caught below and only printed, so setup stops at
        // that point and every listener and observer after the failing line is never attached. A
        // missing view under a `!!` lookup ends setup this way.
        try {
            super.onViewCreated(view, savedInstanceState)
            arguments?.getString("FROMSCREEN")
            var apiService = ApiService.create(requireContext(), requireActivity())
            val commonRepo = CommonRepo(apiService)
            // This changes the default locale for the whole process, not just this screen. Any
            // later default-locale formatting of numbers, dates or case in the app follows it.
            Locale.setDefault(Locale.US)
            // ViewModelProvider scoped to this fragment returns the same instance across
            // configuration changes. The factory is used only when none exists yet.
            userViewModel = ViewModelProvider(
                this, UserViewModelFactory(commonRepo)
            )[UserViewModel::class.java]
            homeViewModel = ViewModelProvider(
                this, HomeViewModelFactory(commonRepo)
            )[HomeViewModel::class.java]
            appState = requireContext().applicationContext as XciteApp
            val oldCartData = appState.oldCartData
            homeViewModel.getHomePageData("", appState.langCountry)
            // The observer is bound to the view lifecycle, so it stops before binding is cleared.
            // Arabic forces left-to-right only on userDataLayout, and only once home data is
            // non-null.
            homeViewModel.homeData.observe(viewLifecycleOwner) {
                val language = appState.getSelectedLocale()
                if (it != null) {
                    if (language == appState.LANG_AR) {
                        binding!!.userDataLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
                        binding!!.userDataLayout.textDirection = View.TEXT_DIRECTION_LTR
                    }
                }
            }

            binding?.appVersion?.text = "App Version : v4.0.1"
            // Badge errors are swallowed here so the rest of setup still runs.
            try {
                if (oldCartData != null) {
                    if (oldCartData.totalItems > 0) {
                        // getOrCreateBadge reuses an existing badge. A count of zero removes the
                        // badge instead of showing 0.
                        val badge = (getNavView().getOrCreateBadge(R.id.navigation_cart))
                        badge.number = oldCartData.totalItems
                    } else {
                        getNavView().removeBadge(R.id.navigation_cart)
                    }
                }
            } catch (e: Exception) {
            }
            initGoogleLogin()
            initFacebookLogin()
            val store = appState.savedStore
            val language = appState.savedLanguage
            // Logged-in users are looked up without an id; guests pass their anonymousId.
            val userId = if (appState.isLoggedIn) null else appState.anonymousId
            userViewModel.getCartDataForUser(store, language, userId, appState.langCountry)
            homeViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    binding!!.loading.visibility = RelativeLayout.VISIBLE
                }
            }
            // A null cart counts as zero items, which removes the badge. For example, totalItems =
            // 3 shows 3 and null shows no badge.
            userViewModel.cartData.observe(viewLifecycleOwner) { cartData ->
                val itemsCount = cartData?.totalItems ?: 0
                if (appState.isLoggedIn) {
                    if (itemsCount > 0) {
                        val badge = (getNavView().getOrCreateBadge(R.id.navigation_cart))
                        badge.number = itemsCount
                    } else {
                        getNavView().removeBadge(R.id.navigation_cart)
                    }
                } else {
                    if (itemsCount > 0) {
                        val badge = (getNavView().getOrCreateBadge(R.id.navigation_cart))
                        badge.number = itemsCount
                    } else {
                        getNavView().removeBadge(R.id.navigation_cart)
                    }
                }
            }
            val dialog =
                BottomSheetDialog(requireActivity(), R.style.DialogStyle)
            dialog.setContentView(R.layout.bottomsheet_welcome_profile)
            // With outside taps and dragging blocked, only the close icon or a successful save
            // dismisses this dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.behavior.isDraggable = false
            dialog.dismissWithAnimation
            // The bottom sheet view only exists once the dialog is shown, so its behavior is
            // configured here rather than after setContentView.
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(com.pritelix.xcite.R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                // Setting the peek height to the full display height makes even the collapsed
                // position cover the screen, so the sheet never rests half open.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.isHideable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The callback snaps any drag back to expanded. Together with isDraggable = false
                // and isHideable = false, the sheet can only be closed through its buttons.
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
            // These lookups assert non-null, so a layout without one of these ids ends setup
            // through the outer catch.
            val closeDialog: ImageView = dialog.findViewById(R.id.close_dialog)!!
            closeDialog.setOnClickListener {
                dialog.dismiss()
            }
            val welcomeTitle: TextView = dialog.findViewById(R.id.welcome_title)!!
            val welcomeDesc: TextView = dialog.findViewById(R.id.welcome_desc)!!
            var edtFirstName: EditText = dialog.findViewById(R.id.edt_first_name)!!
            var edtLastName: EditText = dialog.findViewById(R.id.edt_last_name)!!
            var edtEmail: EditText = dialog.findViewById(R.id.edt_email)!!
            var edtNationality: AppCompatSpinner = dialog.findViewById(R.id.edt_nationality)!!
            var edtGender: AppCompatSpinner = dialog.findViewById(R.id.edt_gender)!!
            var edtMaritalStatus: AppCompatSpinner = dialog.findViewById(R.id.edt_marital_status)!!
            var edtDob: EditText = dialog.findViewById(R.id.edt_dob)!!
            var btnSaveUpdateProfile: Button = dialog.findViewById(R.id.btn_save_update_profile)!!
            val cognitoSubId = appState.COGNITO_SUB_ID
            userViewModel.getProfileAttributesThenProfileData(cognitoSubId.toString())
            val subscriptionNewsletter: TextView = dialog.findViewById(R.id.subscription_newsletter)!!
            subscriptionNewsletter.text =
                appState.getLocale(getString(R.string.user_form_newsletter_signup_label), null)
            // OR-ing the flag adds the underline while keeping the paint flags already set.
            subscriptionNewsletter.paintFlags =
                subscriptionNewsletter.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            val txtEmailError: TextView = dialog.findViewById(R.id.txt_email_error)!!
            txtEmailError.text =
                appState.getLocale(getString(R.string.user_form_generic_validation_email_required), null)

            welcomeTitle.text = appState.getLocale(getString(R.string.user_form_welcome_heading), null)
            welcomeDesc.text = appState.getLocale(getString(R.string.user_form_welcome_body), null)
            dialog.findViewById<TextView?>(R.id.txt_first_name)!!.text =
                appState.getLocale(getString(R.string.user_form_generic_firstname_label), null)
            edtFirstName.hint =
                appState.getLocale(getString(R.string.user_form_generic_firstname_placeholder), null)
            dialog.findViewById<TextView?>(R.id.txt_last_name)!!.text =
                appState.getLocale(getString(R.string.user_form_generic_lastname_label), null)
            edtLastName.hint =
                appState.getLocale(getString(R.string.user_form_generic_lastname_placeholder), null)
            dialog.findViewById<TextView?>(R.id.txt_email)!!.text =
                appState.getLocale(getString(R.string.user_form_generic_email_label), null)
            edtEmail.hint =
                appState.getLocale(getString(R.string.user_form_generic_email_placeholder), null)
            dialog.findViewById<TextView?>(R.id.txt_nationality)!!.text =
                appState.getLocale(getString(R.string.user_form_generic_nationality_label), null)
            dialog.findViewById<TextView?>(R.id.txt_gender)!!.text =
                appState.getLocale(getString(R.string.user_form_generic_gender_label), null)

            dialog.findViewById<TextView?>(R.id.txt_marital_status)!!.text =
                appState.getLocale(getString(R.string.user_form_generic_maritalStatus_label), null)

            dialog.findViewById<TextView?>(R.id.txt_dob)!!.text =
                appState.getLocale(getString(R.string.user_form_generic_dateOfBirth_label), null)

            btnSaveUpdateProfile.text =
                appState.getLocale(getString(R.string.user_form_welcome_submit_label), null)

            // Tapping the newsletter label only validates that an email is present. The error
            // shows while the field is empty.
            subscriptionNewsletter.setOnClickListener {
                if (edtEmail.text.isNullOrEmpty()) {
                    txtEmailError.visibility = View.VISIBLE
                } else {
                    txtEmailError.visibility = View.GONE
                }
            }

            // Orders and sign-out visibility follow the login state each time profile attributes
            // arrive.
            userViewModel.profileAttributeResponseBody.observe(viewLifecycleOwner) {
                val isSignIn = appState.isLoggedIn
                if (isSignIn) {
                    binding!!.userOrders.visibility = View.VISIBLE
                    binding!!.signOut.visibility = View.VISIBLE
                } else {
                    binding!!.userOrders.visibility = View.GONE
                    binding!!.signOut.visibility = View.GONE
                }
            }

            // ArrayAdapter keeps the list instance passed here. Assigning a new list to
            // nationalities_values later does not reach this adapter.
            setNatAdapter(object : ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_item,
                nationalities_values
            ) {
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val itemView = super.getDropDownView(position, convertView, parent)
                    // Marks the row for the spinner's current choice as selected, so a
                    // selected-state drawable in the row layout can highlight it in the dropdown.
                    itemView.isSelected = position == edtNationality.selectedItemPosition
                    return itemView
                }
            })
            getNatAdapter().setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            setGenderAdapter(object : ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_item,
                genders_values
            ) {
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val itemView = super.getDropDownView(position, convertView, parent)
                    itemView.isSelected = position == edtGender.selectedItemPosition
                    return itemView
                }
            })
            getGenderAdapter().setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            setMaritalStatusAdapter(object : ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_item,
                marital_statuses_values
            ) {
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val itemView = super.getDropDownView(position, convertView, parent)
                    itemView.isSelected = position == edtMaritalStatus.selectedItemPosition
                    return itemView
                }
            })
            getMaritalStatusAdapter().setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            edtNationality.adapter = getNatAdapter()
            edtGender.adapter = getGenderAdapter()
            edtMaritalStatus.adapter = getMaritalStatusAdapter()

            // The welcome dialog opens only when the user entry was reached through the user click
            // key and the sign-up flag is set.
            if (appState.GO_TO_CLICK_KEY == appState.GO_TO_CLICK_VALUE_USER) {
                if (appState.IS_SIGN_UP) {
                    dialog.show()
                    appState.setWelcomeScreenOpen(true)
                    dialog.setOnDismissListener {
                    }
                }
            }

            // The save button gets its listener only after the profile response emits, so taps
            // before that do nothing. Each emission replaces the previous listener rather than
            // adding one.
            userViewModel.userProfileResponseBody.observe(viewLifecycleOwner) {
                btnSaveUpdateProfile.setOnClickListener {
                    // Saving requires a non-empty email. An empty field shows the error and keeps
                    // the dialog open.
                    if (edtEmail.text.isNullOrEmpty()) {
                        txtEmailError.visibility = View.VISIBLE
                    } else {
                        txtEmailError.visibility = View.GONE
                        dialog.dismiss()
                    }
                }
            }

            // One login sheet serves several triggers: the automatic check below, the account row
            // and the orders row. Its inner views are looked up once and shared by all of them.
            val dialogLogin = BottomSheetDialog(requireActivity(), R.style.DialogStyle)
            dialogLogin.setContentView(R.layout.bottom_sheet_login)
            dialogLogin.behavior.isDraggable
            dialogLogin.dismissWithAnimation
            if (appState.isLoggedIn) {
                binding?.signOut?.visibility = View.VISIBLE
            } else {
                binding?.signOut?.visibility = View.GONE
                try {
                    // Shows the login sheet automatically only while the fragment in the main nav
                    // host container is a UserFragment.
                    val navHostFragment = parentFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
                    if (navHostFragment is UserFragment) {
                        dialogLogin.show()
                    }
                } catch (e: Exception) {
                }
            }

            binding?.rlAccount?.setOnClickListener {
                if (appState.isLoggedIn) {
                    // For a logged-in user, tapping the account row hides the login sheet instead
                    // of opening it.
                    dialogLogin.behavior.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    dialogLogin.show()
                }
            }

            // registerForActivityResult must be called before the fragment reaches STARTED, which
            // holds in onViewCreated. Moving it into a click handler would throw
            // IllegalStateException.
            lang_country_resultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                }
            binding?.countryLanguage?.text =
                appState.getLocale(getString(R.string.country_language), null)
            binding?.countryLanguage?.setOnClickListener {
            }

            val loginBtn = dialogLogin.findViewById<Button?>(R.id.btn_login)
            // Unlike the nullable lookups around it, this view is required. A login layout without
            // it stops setup.
            var loadingLayout: View = dialogLogin.findViewById(R.id.loading)!!
            val signUpBtn = dialogLogin.findViewById<Button?>(R.id.btn_signup)
            val googleButton = dialogLogin.findViewById<TextView?>(R.id.btn_google)
            val llSocialMedia = dialogLogin.findViewById<LinearLayout?>(R.id.llSocialMedia)
            val facebookButton = dialogLogin.findViewById<TextView?>(R.id.btn_facebook)
            val signUpLink = dialogLogin.findViewById<TextView?>(R.id.signUpLink)
            val verifyBtn = dialogLogin.findViewById<Button?>(R.id.btn_verify)
            val loginEdt = dialogLogin.findViewById<EditText?>(R.id.edt_email)
            val signupEmail = dialogLogin.findViewById<TextView?>(R.id.edt_signup_email)
            val emailText = dialogLogin.findViewById<TextView?>(R.id.edt_email3)
            val signupPassword = dialogLogin.findViewById<EditText?>(R.id.edt_password)
            val showPassError = dialogLogin.findViewById<TextView?>(R.id.tv_password_error)
            val editCode = dialogLogin.findViewById<EditText?>(R.id.edt_code)
            val layout1 = dialogLogin.findViewById<LinearLayout?>(R.id.layout1)
            val layout2 = dialogLogin.findViewById<LinearLayout?>(R.id.layout2)
            val layout3 = dialogLogin.findViewById<LinearLayout?>(R.id.layout3)
            val layout4 = dialogLogin.findViewById<LinearLayout?>(R.id.layout4)
            val loginEmail = dialogLogin.findViewById<EditText?>(R.id.edt_login_email)
            val loginPassword = dialogLogin.findViewById<EditText?>(R.id.edt_login_password)
            val confirmPasswordButton = dialogLogin.findViewById<Button?>(R.id.btn_confirm_login)
            val back2Button = dialogLogin.findViewById<TextView?>(R.id.back2)
            val back3Button = dialogLogin.findViewById<TextView?>(R.id.back3)
            val back4Button = dialogLogin.findViewById<TextView?>(R.id.back4)
            val togglePassword = dialogLogin.findViewById<ImageView?>(R.id.show_pass_btn)
            val togglePassword1 = dialogLogin.findViewById<ImageView?>(R.id.show_pass_btn1)
            val termsCheckbox = dialogLogin.findViewById<SwitchCompat?>(R.id.user_signup_checkbox)
            val termsTextView = dialogLogin.findViewById<TextView?>(R.id.user_signup_terms)
            // The terms switch starts on, so only email and password gate sign-up until it is
            // toggled.
            termsCheckbox?.isChecked = true
            val togglePasswordRecovery = dialogLogin.findViewById<ImageView?>(R.id.password_recovery_show_pass)
            val forgottenPasswordLink = dialogLogin.findViewById<TextView?>(R.id.forgotten_your_password)
            val passwordRecoveryBack1Button = dialogLogin.findViewById<TextView?>(R.id.password_recovery_back1)
            val passwordRecoveryBack2Button = dialogLogin.findViewById<TextView?>(R.id.password_recovery_back2)
            val continueButton = dialogLogin.findViewById<Button?>(R.id.btn_continue)
            val confirmPasswordRecoveryButton = dialogLogin.findViewById<Button?>(R.id.btn_confirm_new_password)
            val passwordRecoveryEmailEditText = dialogLogin.findViewById<EditText?>(R.id.password_recovery_email)
            val passwordRecoveryCodeEditText = dialogLogin.findViewById<EditText?>(R.id.password_recovery_code)
            val passwordRecoveryNewPasswordEditText = dialogLogin.findViewById<EditText?>(R.id.password_recovery_new_password)
            val passwordRecoveryPasswordError = dialogLogin.findViewById<TextView?>(R.id.password_recovery_password_error)
            val passwordRecoveryLayout1 = dialogLogin.findViewById<LinearLayout?>(R.id.layout_password_recovery1)
            val passwordRecoveryLayout2 = dialogLogin.findViewById<LinearLayout?>(R.id.layout_password_recovery2)

            // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
            // destroyed. Social buttons and their container are shown or hidden together.
            lifecycleScope.launch {
                if (appState.getCheckSocialLogin()) {
                    llSocialMedia?.visibility = View.VISIBLE
                    facebookButton?.visibility = View.VISIBLE
                    googleButton?.visibility = View.VISIBLE
                } else {
                    googleButton?.visibility = View.GONE
                    facebookButton?.visibility = View.GONE
                    llSocialMedia?.visibility = View.GONE
                }
            }

            binding?.userAccount?.text =
                appState.getLocale(getString(R.string.user_form_profile_account_heading), null)
            binding?.userOrders?.text =
                appState.getLocale(getString(R.string.user_form_profile_orders_heading), null)
            binding?.signOut?.text = appState.getLocale(getString(R.string.log_out), null)

            dialogLogin.findViewById<TextView?>(R.id.login_register_heading)!!.text =
                appState.getLocale(getString(R.string.user_form_login_register_heading), null)
            loginEdt?.hint =
                appState.getLocale(getString(R.string.user_form_generic_username_placeholder), null)
            dialogLogin.findViewById<TextView?>(R.id.login_generic_heading)!!.text =
                appState.getLocale(getString(R.string.user_form_generic_heading), null)
            signUpLink?.text =
                appState.getLocale(getString(R.string.user_form_generic_cta_label), null)

            back2Button?.text =
                appState.getLocale(getString(R.string.user_form_generic_back_label), null)
            back3Button?.text =
                appState.getLocale(getString(R.string.user_form_generic_back_label), null)
            back4Button?.text =
                appState.getLocale(getString(R.string.user_form_generic_back_label), null)
            passwordRecoveryBack1Button?.text =
                appState.getLocale(getString(R.string.user_form_generic_back_label), null)
            passwordRecoveryBack2Button?.text =
                appState.getLocale(getString(R.string.user_form_generic_back_label), null)

            dialogLogin.findViewById<TextView?>(R.id.login_signup_heading)!!.text =
                appState.getLocale(getString(R.string.user_form_signup_heading), null)
            signupPassword?.hint =
                appState.getLocale(getString(R.string.user_form_signup_password_placeholder), null)

            signupEmail?.hint =
                appState.getLocale(getString(R.string.user_form_generic_username_placeholder), null)

            loginEmail?.hint =
                appState.getLocale(getString(R.string.user_form_generic_username_placeholder), null)
            loginPassword?.hint = appState.getLocale(
                getString(R.string.user_form_login_password_placeholder),
                null
            )

            dialogLogin.findViewById<TextView?>(R.id.tv_password_option)!!.text =
                appState.getLocale(getString(R.string.user_form_password_policy_message), null)
            editCode?.hint =
                appState.getLocale(getString(R.string.user_form_verification_verify_placeholder), null)
            loginBtn?.text =
                appState.getLocale(getString(R.string.user_form_login_submit_label), null)
            signUpBtn?.text =
                appState.getLocale(getString(R.string.user_form_signup_submit_label), null)
            dialogLogin.findViewById<TextView?>(R.id.login_verify_heading)!!.text =
                appState.getLocale(getString(R.string.user_form_signup_heading), null)
            verifyBtn?.text =
                appState.getLocale(getString(R.string.user_form_verification_submit_label), null)

            confirmPasswordButton?.text =
                appState.getLocale(getString(R.string.user_form_login_submit_label), null)
            dialogLogin.findViewById<TextView?>(R.id.login_heading)!!.text =
                appState.getLocale(getString(R.string.user_form_login_heading), null)
            forgottenPasswordLink?.text =
                appState.getLocale(getString(R.string.user_form_generic_forgot_password_label), null)

            dialogLogin.findViewById<TextView?>(R.id.password_recovery_heading)!!.text =
                appState.getLocale(getString(R.string.user_form_generic_password_recovery_label), null)
            dialogLogin.findViewById<TextView?>(R.id.password_recovery_heading2)!!.text =
                appState.getLocale(getString(R.string.user_form_generic_password_recovery_label), null)

            passwordRecoveryEmailEditText?.hint =
                appState.getLocale(getString(R.string.user_form_generic_username_placeholder), null)
            continueButton?.text =
                appState.getLocale(getString(R.string.user_form_continue_label), null)

            passwordRecoveryCodeEditText?.hint =
                appState.getLocale(getString(R.string.user_form_verification_verify_placeholder), null)
            passwordRecoveryNewPasswordEditText?.hint =
                appState.getLocale(getString(R.string.user_form_signup_password_placeholder), null)

            dialogLogin.findViewById<TextView?>(R.id.password_recovery_password_option)!!.text =
                appState.getLocale(getString(R.string.user_form_password_policy_message), null)
            confirmPasswordRecoveryButton?.text =
                appState.getLocale(getString(R.string.user_form_generic_confirm_new_password_label), null)

            val insert_code_desc = dialogLogin.findViewById<TextView>(R.id.insert_code_desc)!!
            val passwordRecoveryResendCodeDesc = dialogLogin.findViewById<TextView>(R.id.password_recovery_resend_code_desc)!!

            (activity as MainActivity?)?.handle?.let {
                // The reCAPTCHA check runs only when the activity holds a handle. It executes with
                // the "login" action type.
                Recaptcha.getClient(requireActivity())
                    .execute(it, RecaptchaAction(RecaptchaActionType("login")))
                    .addOnSuccessListener {
                    }
                    .addOnFailureListener {
                    }
            }

            // Sign-up is enabled only with the switch on and both email and password non-empty.
            // The password watcher applies the same rule.
            if (termsCheckbox != null) {
                termsCheckbox.setOnClickListener {
                    signUpBtn?.isEnabled = termsCheckbox.isChecked &&
                        !signupEmail?.text.isNullOrEmpty() &&
                        !signupPassword?.text.isNullOrEmpty()
                }
            }

            if (signUpLink != null) {
                setMessageWithClickableSignUpLink(appState,
                    signUpLink,
                    requireContext(),
                    "user_form_generic_cta_label",
                    ""
                )
            }

            parentFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
            if (termsTextView != null) {
                appState.run {
                    setMessageWithClickableLink(
                        termsTextView,
                        requireContext(),
                        "checkout_summary_terms_and_condition_message",
                        "checkout_summary_terms_and_condition_label",
                        null,
                        null
                    ) {
                        // Following the terms link closes the login sheet first.
                        dialogLogin.dismiss()
                    }
                }
            }

            // Switching between PasswordTransformationMethod and HideReturnsTransformationMethod
            // toggles masked and plain display. The first tap reveals the password while the field
            // starts masked.
            togglePassword?.setOnClickListener {
                signupPassword?.transformationMethod =
                    if (signupPassword?.transformationMethod is PasswordTransformationMethod) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
            }

            togglePassword1?.setOnClickListener {
                loginPassword?.transformationMethod =
                    if (loginPassword?.transformationMethod is PasswordTransformationMethod) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
            }

            // Reopens the sign-up step and its button and hides the entry step.
            back2Button?.setOnClickListener {
                layout2?.visibility = View.VISIBLE
                signUpBtn?.visibility = View.VISIBLE
                layout1?.visibility = View.GONE
            }

            // Reopens the verify step and its button and hides the entry step.
            back3Button?.setOnClickListener {
                layout3?.visibility = View.VISIBLE
                verifyBtn?.visibility = View.VISIBLE
                layout1?.visibility = View.GONE
            }

            // Reopens the password step and hides the entry step.
            back4Button?.setOnClickListener {
                layout4?.visibility = View.VISIBLE
                layout1?.visibility = View.GONE
            }

            // Returning from recovery clears the login password so a stale value is not submitted.
            passwordRecoveryBack1Button?.setOnClickListener {
                passwordRecoveryLayout1?.visibility = View.VISIBLE
                layout4?.visibility = View.VISIBLE
                loginPassword?.text?.clear()
            }

            // Steps back from the code step to the recovery email step.
            passwordRecoveryBack2Button?.setOnClickListener {
                passwordRecoveryLayout2?.visibility = View.VISIBLE
                passwordRecoveryLayout1?.visibility = View.GONE
            }

            // Carries the email typed on the login step into the recovery email field.
            forgottenPasswordLink?.setOnClickListener {
                layout4?.visibility = View.GONE
                passwordRecoveryLayout1?.visibility = View.VISIBLE
                passwordRecoveryEmailEditText?.setText(loginEmail?.text.toString())
            }

            passwordRecoveryEmailEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Continue is enabled only while the recovery email field has text.
                    continueButton?.isEnabled = !s.isNullOrEmpty()
                }
            })
            // Moves from the email step to the code step and builds the resend-code link text at
            // that moment.
            continueButton?.setOnClickListener {
                passwordRecoveryLayout1?.visibility = View.GONE
                passwordRecoveryLayout2?.visibility = View.VISIBLE

                appState.run {
                    setMessageWithClickableLink(
                        passwordRecoveryResendCodeDesc,
                        requireContext(),
                        "user_form_generic_resend_code_message",
                        "user_form_generic_resend_code_label",
                        null,
                        null
                    ) {
                    }
                }
            }
            // Shared by the recovery code and new password fields to gate the confirm button
            var isValid = false
            passwordRecoveryCodeEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Both recovery watchers compute the same rule from both fields, so the result
                // does not depend on which field was typed last. The error shows until code and
                // new password are both non-empty.
                override fun afterTextChanged(s: Editable?) {
                    isValid = !passwordRecoveryCodeEditText.text.isNullOrEmpty() &&
                        !passwordRecoveryNewPasswordEditText?.text.isNullOrEmpty()
                    passwordRecoveryPasswordError?.visibility = if (isValid) View.GONE else View.VISIBLE
                    confirmPasswordRecoveryButton?.isEnabled = isValid
                }
            })

            passwordRecoveryNewPasswordEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    isValid = !passwordRecoveryCodeEditText?.text.isNullOrEmpty() &&
                        !passwordRecoveryNewPasswordEditText.text.isNullOrEmpty()
                    passwordRecoveryPasswordError?.visibility = if (isValid) View.GONE else View.VISIBLE
                    confirmPasswordRecoveryButton?.isEnabled = isValid
                }
            })
            confirmPasswordRecoveryButton?.setOnClickListener {
                // The click checks the shared flag again before returning to the login step with
                // the password field cleared.
                if (isValid) {
                    passwordRecoveryLayout2?.visibility = View.GONE
                    layout4?.visibility = View.VISIBLE
                    loginPassword?.text?.clear()
                }
            }

            togglePasswordRecovery?.setOnClickListener {
                passwordRecoveryNewPasswordEditText?.transformationMethod =
                    if (passwordRecoveryNewPasswordEditText?.transformationMethod is PasswordTransformationMethod) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
            }

            // The entry step hands off to the password step and hides the sign-up step.
            loginBtn?.setOnClickListener {
                // The entry email moves to the login step. If the entry field were absent,
                // toString on null would give the text "null".
                loginEmail?.setText(loginEdt?.text.toString())
                layout1?.visibility = View.GONE
                layout4?.visibility = View.VISIBLE
                layout2?.visibility = View.GONE
            }

            // The entry email is carried into the sign-up step, which replaces the entry step.
            signUpLink?.setOnClickListener {
                signupEmail?.text = loginEdt?.text.toString()
                layout1?.visibility = View.GONE
                layout2?.visibility = View.VISIBLE
                signUpBtn?.visibility = View.VISIBLE
            }

            signUpBtn?.setOnClickListener {
                // The click re-checks the terms switch, so the button cannot advance to the verify
                // step with the switch off even if it was enabled elsewhere.
                if (termsCheckbox?.isChecked == true) {
                    // The sign-up email is copied to the verify step's display and back into the
                    // entry field, so the later verify and login steps reuse it.
                    emailText?.text = signupEmail?.text.toString()
                    loginEdt?.setText(signupEmail?.text.toString())
                    layout2?.visibility = View.GONE
                    layout3?.visibility = View.VISIBLE
                    verifyBtn?.visibility = View.VISIBLE
                }
            }

            // After verification the flow moves to the password step with the same email.
            verifyBtn?.setOnClickListener {
                emailText?.text = loginEdt?.text.toString()
                layout3?.visibility = View.GONE
                layout4?.visibility = View.VISIBLE
                loginEmail?.setText(loginEdt?.text.toString())
            }

            confirmPasswordButton?.setOnClickListener {
                loadingLayout.visibility = View.VISIBLE
                // Copies the login email into the welcome dialog's email field, which its
                // required-email check reads.
                edtEmail.setText(loginEmail?.text.toString())
                loadingLayout.visibility = View.GONE
            }
            binding?.signOut?.setOnClickListener {
            }

            getUserProfileData().observe(viewLifecycleOwner) {
            }

            isSignIn().observe(viewLifecycleOwner) {
            }

            signupEmail?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Email changes re-evaluate sign-up readiness from the email and password
                    // fields.
                    signUpBtn?.isEnabled = !s.isNullOrEmpty() && !signupPassword?.text.isNullOrEmpty()
                }
            })
            loginEdt?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    loginBtn?.isEnabled = !s.isNullOrEmpty()
                }
            })
            signupPassword?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    showPassError?.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                    signUpBtn?.isEnabled = termsCheckbox?.isChecked == true &&
                        !signupEmail?.text.isNullOrEmpty() &&
                        !s.isNullOrEmpty()
                }
            })
            editCode?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    verifyBtn?.isEnabled = !s.isNullOrEmpty()
                }
            })
            loginPassword?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    confirmPasswordButton?.isEnabled = !s.isNullOrEmpty()
                }
            })

            dialogLogin.setOnDismissListener {
            }

            // Orders start visible only for logged-in users. Tapping them while logged out opens
            // the login sheet.
            if (appState.isLoggedIn) {
                binding?.userOrders?.visibility = View.VISIBLE
            } else {
                binding?.userOrders?.visibility = View.GONE
            }
            binding?.userOrders?.setOnClickListener {
                if (!appState.isLoggedIn) {
                    dialogLogin.show()
                }
            }
            googleButton?.setOnClickListener {
            }
            facebookButton?.setOnClickListener {
            }
            // Runs last, so the live chat badge is set only when nothing above threw.
            appState.setLiveChatBadge(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
