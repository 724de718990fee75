/*
 * Runs the user tab. It shows the footer menu and the cart badge, and it edits the signed-in
 * customer's profile. It also runs a step-by-step flow for sign-in, sign-up, email verification
 * and password recovery against Cognito, through Amplify and AWSMobileClient. onCreateView
 * inflates the binding. onViewCreated then builds two bottom sheets, switches their step layouts
 * by visibility alone, and observes UserViewModel and HomeViewModel LiveData that fill the
 * spinners, badges and form fields. State passes between callbacks through fields. reCaptchaToken
 * is set later by the reCAPTCHA client and read by the sign-up, sign-in and resend-code taps, and
 * userStatus decides which of the sign-up, confirm and login buttons act. A finished sign-in goes
 * through onSignedInSession, which fills the shared XciteApp state, refreshes the stored profile
 * in the background and restarts the activity; sign-out resets that same state.
 */
package com.pritelix.xcite.presentation.activities.user

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.cognito.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.freshchat.consumer.sdk.Freshchat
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.moengage.core.MoECoreHelper
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.data.user.UpdateUserProfileBody
import com.pritelix.xcite.data.user.toUserProfile
import com.pritelix.xcite.databinding.FragmentUserBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user.LoginViewModel
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.home.HomeViewModel
import com.pritelix.xcite.presentation.activities.home.HomeViewModelFactory
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment(), MenuOnClicks {

    companion object {
        /**
         * Same value as the literal request code that loginGoogle starts the Google intent with
         * and that handleGoogleLoginActivityResult checks, so all three must stay equal.
         */
        private const val RC_GOOGLE_SIGN_IN = 1001

        /** The terms switch of the sign-up form: sign-up is offered only with the switch on, a valid password and an email. */
        fun onSwitchClick(editText: EditText, switchCompat: SwitchCompat, fragment: UserFragment, textView: TextView, button: Button, view: View) =
            fragment.updateSignUpButton(editText, switchCompat, fragment, textView, button, view)
    }

    /**
     * Injected by Hilt during attach, so it is set before any view callback here runs.
     */
    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    // Adapter
    lateinit var natAdapter: ArrayAdapter<String>
    /**
     * Assigned in the setup block of onViewCreated. The adapters wrap the *_values lists
     * themselves, so the attribute observer refills those lists in place and then calls
     * notifyDataSetChanged.
     */
    lateinit var genderAdapter: ArrayAdapter<String>
    lateinit var maritalStatusAdapter: ArrayAdapter<String>
    lateinit var footerMenuAdapter: FooterMenuAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView. Observers bound to viewLifecycleOwner only
     * run while the view exists, so they use binding!!, while auth and click callbacks that can
     * outlive the view use binding?.
     */
    var binding: FragmentUserBinding? = null
    lateinit var selected_nat: String
    lateinit var selected_gender: String
    lateinit var selected_marital_status: String
    /**
     * Registered in onViewCreated. openLanguageCountrySelection launches it and
     * onLanguageCountryResult handles the reply; launching does nothing while it is still null.
     */
    var lang_country_resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Created in the setup block through UserViewModelFactory over CommonRepo. The observers after
     * that block and onDestroyView read it as already assigned.
     */
    lateinit var userViewModel: UserViewModel
    private lateinit var homeViewModel: HomeViewModel
    /**
     * The save handler reads the key at the spinner's selected position from the keys list, so
     * keys and values are read as index-aligned. Index 0 is an empty key paired with a placeholder
     * label. The values list backs natAdapter, so it is cleared and refilled in place, never
     * replaced.
     */
    var nationalities_keys: MutableList<String> = mutableListOf()
    var nationalities_values: MutableList<String> = mutableListOf()

    /**
     * Same layout as the nationality lists: placeholder at index 0, and genders_values backs
     * genderAdapter.
     */
    var genders_keys: MutableList<String> = mutableListOf()
    var genders_values: MutableList<String> = mutableListOf()

    /**
     * Same layout again. maritalStatusAdapter wraps marital_statuses_values, and the save handler
     * reads marital_statuses_keys by selected position.
     */
    var marital_statuses_keys: MutableList<String> = mutableListOf()
    var marital_statuses_values: MutableList<String> = mutableListOf()

    /**
     * Compared, ignoring case, with "unknown", "unconfirmed" and "confirmed" by the sign-up,
     * confirm and login handlers. It starts empty, which lets sign-up proceed, and a successful
     * confirmation sets it to "confirmed".
     */
    var userStatus= ""

    private var inputError: String? = null

    /**
     * Filled later, when onRecaptchaSuccess or handleRecaptcha receives a non-empty token. Null
     * means no token has arrived yet. Sign-up shows a failure toast instead of sending while it is
     * null.
     */
    var reCaptchaToken: String? = null
    /**
     * Status code of the last failed handleRecaptcha run. It is shown in the captcha failure
     * toasts and stays null until such a failure.
     */
    var reCaptchaError: Int? = null


    /**
     * Observed in onViewCreated. Every value posted here triggers onSignedInSession, and the
     * Boolean itself is not inspected there.
     */
    val isSignIn : MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * Each value posted here triggers onAuthStateChanged, which requests the profile only while
     * appState.isLoggedIn is true.
     */
    private val userProfileData : MutableLiveData<Boolean> by lazy{
        MutableLiveData()
    }

    val viewModel by viewModels<LoginViewModel>()

    /**
     * Read for the cart badge and by gotoFragment. Being lateinit, a read before assignment
     * throws, and the try blocks around the setup badge calls absorb that.
     */
    lateinit var navView: BottomNavigationView
    /**
     * Created by initFacebookLogin. handleFacebookLoginActivityResult forwards every activity
     * result to it, so initFacebookLogin has to run before a Facebook result can arrive.
     */
    private lateinit var fbCallbackManager: CallbackManager
    /**
     * Built by initGoogleLogin during setup, before the Google button listener that leads to
     * loginGoogle is attached.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    var baseUrl = ""
    /**
     * Application object cast from the context during setup. It holds the login flags, Cognito
     * ids, cart, anonymous id and locale lookups that every flow in this class reads and writes.
     */
    lateinit var appState: XciteApp
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Lets the confirm handler run even when userStatus is not "unconfirmed". After sign-in it
     * also makes onSignedInSession set gO_TO_CLICK_KEY to gO_TO_CLICK_VALUE_USER.
     */
    var signUpComplete = false
    lateinit var broadcastReceiver: BroadcastReceiver
    /** The sign-in sheet of this view, opened by showAlertDialog. */
    private var loginDialog: BottomSheetDialog? = null


    /**
     * Adds two observers to the activity's lifecycle on each attach: NavViewLifecycleObserver for
     * this fragment, and one that only logs the activity's create and destroy. Attaching again to
     * the same activity adds another pair.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().lifecycle.addObserver(NavViewLifecycleObserver(this))
        requireActivity().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                Log.v(
                    "USER_FRG",
                    "onAttach onCreate"
                )
            }

            override fun onDestroy(owner: LifecycleOwner) {
                Log.v(
                    "USER_FRG",
                    "onAttach onDestroy"
                )
            }
        })
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Held in a Ref so that sign-in and sign-out can swap the client. Code that reads element
        // at call time, such as the email check, then uses the newest client.
        var apiService = Ref.ObjectRef<ApiService>().apply {
            element = ApiService.create(

                requireContext(),
                requireActivity()
            )
        }

        // Any exception thrown in this block is caught below and only printed, so setup stops at
        // that point and every listener and observer after the failing line is never attached. A
        // missing view under a `!!` lookup ends setup this way. The profile form and sign-in
        // setup after the block still run.
        try {
            super.onViewCreated(view, savedInstanceState)
            arguments?.getString("FROMSCREEN")
            val commonRepo = CommonRepo(apiService.element)
            // Sets the process-wide default locale. Every later default-locale formatting is
            // affected, including the yyyy-MM-dd parser of the date picker further down.
            Locale.setDefault(Locale.US)
            // Both view models are scoped to this fragment. They survive its configuration changes
            // but are new for each fragment instance, and both share the one CommonRepo built
            // above.
            userViewModel = ViewModelProvider(
                this, UserViewModelFactory(commonRepo)
            )[UserViewModel::class.java]
            homeViewModel = ViewModelProvider(
                this, HomeViewModelFactory(commonRepo)
            )[HomeViewModel::class.java]
            // The cast throws unless the application class is XciteApp, which would end setup at
            // this point.
            appState = requireContext().applicationContext as XciteApp
            // Read once, for the initial badge only. Later badge changes come from the cartData
            // observer below.
            val oldCartData = appState.oldCartData
            // The result arrives through homeData. The observer just below renders the footer menu
            // from it and, for Arabic, forces the scroll view to left-to-right layout and text
            // direction.
            homeViewModel.getHomePageData("", appState.langCountry)
            homeViewModel.homeData.observe(viewLifecycleOwner) {
                val language = appState.getSelectedLocale()
                renderHome(it)
                if (it != null) {
                    if (language == appState.LANG_AR) {
                        binding!!.scrollView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                        binding!!.scrollView.textDirection = View.TEXT_DIRECTION_LTR
                    }
                }
            }

            binding?.appVersion?.text = "App Version : v4.0.1"
            // A null oldCartData leaves the badge untouched. A count above zero shows that number
            // and anything else removes the badge; for example, totalItems 3 shows 3. Any
            // exception, such as navView not being set yet, is swallowed so setup continues.
            try {
                if (oldCartData != null) {
                    if (oldCartData.totalItems > 0) {
                        val badge = (navView.getOrCreateBadge(R.id.navigation_cart))
                        badge.number = oldCartData.totalItems
                    } else {
                        navView.removeBadge(R.id.navigation_cart)
                    }
                }
            } catch (e: Exception) {
            }
            // Both social clients are created before the Google and Facebook button listeners are
            // wired further down, and before any activity result can reach their handlers.
            initGoogleLogin()
            initFacebookLogin()
            val store = appState.savedStore
            val language = appState.savedLanguage
            // The anonymous id goes out only for guests. isLoggedIn false sends
            // appState.anonymousId, and true sends null.
            val userId = if (appState.isLoggedIn) null else appState.anonymousId
            userViewModel.getCartDataForUser(store, language, userId, appState.langCountry)
            homeViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                renderLoading(isLoading)
            }
            // Whether or not the user is signed in, the count is applied the same way: 2 shows a
            // badge of 2, and 0 or a null cart removes it.
            userViewModel.cartData.observe(viewLifecycleOwner) { cartData ->
                val itemsCount = cartData?.totalItems ?: 0
                if (appState.isLoggedIn) {
                    if (itemsCount > 0) {
                        val badge = (navView.getOrCreateBadge(R.id.navigation_cart))
                        badge.number = itemsCount
                    } else {
                        navView.removeBadge(R.id.navigation_cart)
                    }
                } else {
                    if (itemsCount > 0) {
                        val badge = (navView.getOrCreateBadge(R.id.navigation_cart))
                        badge.number = itemsCount
                    } else {
                        navView.removeBadge(R.id.navigation_cart)
                    }
                }
            }
            // Welcome sheet for the profile of a new account. Touching outside or dragging cannot
            // close it. It closes through the close icon, or through a save while the email field
            // is filled.
            val dialog =
                BottomSheetDialog(requireActivity(), R.style.DialogStyle)
            dialog.setContentView(R.layout.bottomsheet_welcome_profile)
            dialog.setCanceledOnTouchOutside(false)
            dialog.behavior.isDraggable = false
            dialog.dismissWithAnimation
            // Runs on every show. The sheet peeks at the full screen height and is expanded, and
            // any drag that starts snaps it back to expanded, so it stays open until dismissed in
            // code.
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(com.pritelix.xcite.R.id.design_bottom_sheet)
                // design_bottom_sheet is the container that BottomSheetDialog builds around the
                // content. BottomSheetBehavior.from needs that view to reach the sheet's behavior.
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                // Screen height in pixels from the system display metrics, so the peek covers the
                // whole screen height whatever this fragment's window size is.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.isHideable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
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
            // Results arrive through the view model's LiveData observed below: the attribute lists
            // through profileAttributeResponseBody and the profile through
            // userProfileResponseBody.
            val cognitoSubId = appState.COGNITO_SUB_ID
            userViewModel.getProfileAttributesThenProfileData(cognitoSubId.toString())
            val subscriptionNewsletter: TextView = dialog.findViewById(R.id.subscription_newsletter)!!
            subscriptionNewsletter.text =
                appState.getLocale(getString(R.string.user_form_newsletter_signup_label), null)
            // OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags adds the underline and
            // keeps any flags already set.
            subscriptionNewsletter.paintFlags =
                subscriptionNewsletter.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            val txtEmailError: TextView = dialog.findViewById(R.id.txt_email_error)!!
            txtEmailError.text =
                appState.getLocale(getString(R.string.user_form_generic_validation_email_required), null)

            // Each label and hint goes through appState.getLocale with the resource string as the
            // template and no argument.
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

            // A tap on the newsletter link only shows or hides the email-required error. It
            // submits nothing.
            subscriptionNewsletter.setOnClickListener {
                if (edtEmail.text.isNullOrEmpty()) {
                    txtEmailError.visibility = View.VISIBLE
                } else {
                    txtEmailError.visibility = View.GONE
                }
            }

            // The arrival of the attribute lists is used as the moment to sync the orders and
            // sign-out rows with appState.isLoggedIn; the list content is not read here. The local
            // isSignIn hides the isSignIn LiveData field inside this block.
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

            // Anonymous ArrayAdapter that marks the row at the spinner's current selection as
            // selected in the dropdown. Because it reads nationalities_values directly, refilling
            // that list and calling notifyDataSetChanged updates the spinner.
            natAdapter = (object : ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_item,
                nationalities_values
            ) {
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val itemView = super.getDropDownView(position, convertView, parent)
                    // Only the row whose position equals the current selection is marked. For
                    // example, with position 2 selected, only the third row is selected.
                    itemView.isSelected = position == edtNationality.selectedItemPosition
                    return itemView
                }
            })
            natAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // Same selected-row marking as natAdapter, over genders_values for the welcome sheet's
            // gender spinner.
            genderAdapter = (object : ArrayAdapter<String>(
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
            genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // Same again, over marital_statuses_values for the welcome sheet's marital status
            // spinner.
            maritalStatusAdapter = (object : ArrayAdapter<String>(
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
            maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // The three adapters go to the welcome sheet's spinners only. The inline profile form
            // further down has its own spinners with the same ids.
            edtNationality.adapter = natAdapter
            edtGender.adapter = genderAdapter
            edtMaritalStatus.adapter = maritalStatusAdapter

            // The welcome sheet opens only when the user go-to key is set and the app flags a
            // sign-up. Opening it also records in appState that it is open.
            if (appState.GO_TO_CLICK_KEY == appState.GO_TO_CLICK_VALUE_USER) {
                if (appState.IS_SIGN_UP) {
                    dialog.show()
                    appState.setWelcomeScreenOpen(true)
                    dialog.setOnDismissListener {
                    }
                }
            }

            // Each profile result installs the save listener again, replacing the previous one.
            // The button dismisses the sheet only when the email field is non-empty and otherwise
            // shows the email error.
            userViewModel.userProfileResponseBody.observe(viewLifecycleOwner) {
                btnSaveUpdateProfile.setOnClickListener {
                    if (edtEmail.text.isNullOrEmpty()) {
                        txtEmailError.visibility = View.VISIBLE
                    } else {
                        txtEmailError.visibility = View.GONE
                        dialog.dismiss()
                    }
                }
            }

            // Sign-in sheet, shared with showAlertDialog through loginDialog. Its content holds
            // the step layouts layout1 (email entry), layout2 (sign-up), layout3 (verification),
            // layout4 (password) and the two recovery layouts, which are switched only by
            // visibility.
            val dialogLogin = BottomSheetDialog(requireActivity(), R.style.DialogStyle)
            loginDialog = dialogLogin
            dialogLogin.setContentView(R.layout.bottom_sheet_login)
            dialogLogin.behavior.isDraggable
            dialogLogin.dismissWithAnimation
            // A guest sees the sheet at once, but only when the fragment that the nav host id
            // resolves to is this class. Any exception from that lookup is ignored.
            if (appState.isLoggedIn) {
                binding?.signOut?.visibility = View.VISIBLE
            } else {
                binding?.signOut?.visibility = View.GONE
                try {
                    val navHostFragment = parentFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
                    if (navHostFragment is UserFragment) {
                        dialogLogin.show()
                    }
                } catch (e: Exception) {
                }
            }

            // For a signed-in user the row hides the sign-in sheet by setting its state to hidden;
            // for a guest it shows the sheet.
            binding?.rlAccount?.setOnClickListener {
                if (appState.isLoggedIn) {
                    dialogLogin.behavior.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    dialogLogin.show()
                }
            }

            // Registered during onViewCreated, before the fragment reaches the started state,
            // which the Activity Result API requires of registerForActivityResult.
            lang_country_resultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    onLanguageCountryResult(this@UserFragment, it)
                }
            binding?.countryLanguage?.text =
                appState.getLocale(getString(R.string.country_language), null)
            binding?.countryLanguage?.setOnClickListener {
                openLanguageCountrySelection(this@UserFragment, it)
            }

            // These lookups are nullable and used through ?., so a view missing from
            // bottom_sheet_login only loses its own behavior. The !! lookups for headings,
            // loadingLayout and the resend texts are the exception and end setup if missing.
            val loginBtn = dialogLogin.findViewById<Button?>(R.id.btn_login)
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
            // The terms switch starts on, so at first the sign-up button depends only on the email
            // and password fields.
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

            // lifecycleScope runs this on the main dispatcher, so views can be changed directly.
            // The row and both social buttons are shown or hidden together, depending on
            // appState.getCheckSocialLogin().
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

            // From here the texts of the fragment rows and of every step in the sign-in sheet are
            // set through appState.getLocale. Each back button shares the same back label.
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

            // passwordRecoveryResendCodeDesc is used later by the Continue handler and
            // requestPasswordReset, which both write the resend message into it.
            val insert_code_desc = dialogLogin.findViewById<TextView>(R.id.insert_code_desc)!!
            val passwordRecoveryResendCodeDesc = dialogLogin.findViewById<TextView>(R.id.password_recovery_resend_code_desc)!!

            (activity as MainActivity?)?.handle?.let {
                Recaptcha.getClient(requireActivity())
                    .execute(it, RecaptchaAction(RecaptchaActionType("login")))
                    .addOnSuccessListener {
                        onRecaptchaSuccess(this@UserFragment, it)
                    }
                    .addOnFailureListener {
                        onRecaptchaFailure(it)
                    }
            }

            // Gate for the sheet's sign-up button: switch on, email non-empty and password
            // non-empty. The password watcher applies the same three checks, while the email
            // watcher checks only the two fields.
            if (termsCheckbox != null) {
                termsCheckbox.setOnClickListener {
                    signUpBtn?.isEnabled = termsCheckbox.isChecked &&
                        !signupEmail?.text.isNullOrEmpty() &&
                        !signupPassword?.text.isNullOrEmpty()
                }
            }

            // Localizes the cta label with an empty argument and makes the whole link text one
            // clickable span. The step change itself comes from the signUpLink click listener
            // below.
            if (signUpLink != null) {
                setMessageWithClickableSignUpLink(appState,
                    signUpLink,
                    requireContext(),
                    "user_form_generic_cta_label",
                    ""
                )
            }

            parentFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
            // Inside appState.run, this argument list resolves to XciteApp's own
            // setMessageWithClickableLink, not to the fragment's overload of the same name. The
            // lambda passed dismisses the sign-in sheet.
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
                        dialogLogin.dismiss()
                    }
                }
            }

            // Each tap flips the sign-up password between masked and plain text. The icon is left
            // unchanged.
            togglePassword?.setOnClickListener {
                signupPassword?.transformationMethod =
                    if (signupPassword?.transformationMethod is PasswordTransformationMethod) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
            }

            // Same flip for the password step's field.
            togglePassword1?.setOnClickListener {
                loginPassword?.transformationMethod =
                    if (loginPassword?.transformationMethod is PasswordTransformationMethod) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
            }

            // Back on the sign-up step hides it and reopens the entry step.
            back2Button?.setOnClickListener {
                layout2?.visibility = View.GONE
                signUpBtn?.visibility = View.VISIBLE
                layout1?.visibility = View.VISIBLE
            }

            // Back on the verify step hides it and reopens the entry step.
            back3Button?.setOnClickListener {
                layout3?.visibility = View.GONE
                verifyBtn?.visibility = View.VISIBLE
                layout1?.visibility = View.VISIBLE
            }

            // Back on the password step hides it and reopens the entry step.
            back4Button?.setOnClickListener {
                layout4?.visibility = View.GONE
                layout1?.visibility = View.VISIBLE
            }

            // Back on the recovery email step returns to the password step. Returning from recovery
            // clears the login password so a stale value is not submitted.
            passwordRecoveryBack1Button?.setOnClickListener {
                passwordRecoveryLayout1?.visibility = View.GONE
                layout4?.visibility = View.VISIBLE
                loginPassword?.text?.clear()
            }

            // Steps back from the code step to the recovery email step: shows the email step and
            // hides the code step.
            passwordRecoveryBack2Button?.setOnClickListener {
                passwordRecoveryLayout1?.visibility = View.VISIBLE
                passwordRecoveryLayout2?.visibility = View.GONE
            }

            // Moves from the password step to the recovery email step and pre-fills the email with
            // the login email. Setting that text fires the watcher below, which enables Continue
            // when the text is not empty.
            forgottenPasswordLink?.setOnClickListener {
                layout4?.visibility = View.GONE
                passwordRecoveryLayout1?.visibility = View.VISIBLE
                passwordRecoveryEmailEditText?.setText(loginEmail?.text.toString())
            }

            // Continue stays usable only while the recovery email field holds text.
            passwordRecoveryEmailEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    continueButton?.isEnabled = !s.isNullOrEmpty()
                }
            })
            // Switches to the code step at once and installs a resend message whose click does
            // nothing. requestPasswordReset rewrites that message once the reset request succeeds.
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
                requestPasswordReset(
                    passwordRecoveryEmailEditText, passwordRecoveryLayout1, passwordRecoveryLayout2, this@UserFragment,
                    passwordRecoveryResendCodeDesc, passwordRecoveryNewPasswordEditText, passwordRecoveryCodeEditText, it
                )
            }
            // Shared by the recovery code and new password fields to gate the confirm button
            var isValid = false
            // Both watchers compute the same condition, so the field that changed last sets the
            // flag. For example, code "12345" with an empty new password gives false, shows the
            // password error and disables confirm.
            passwordRecoveryCodeEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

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
                // The click passes the shared flag on; the login step returns with the password
                // field cleared only once the reset is confirmed.
                confirmPasswordReset(
                    isValid, passwordRecoveryNewPasswordEditText, passwordRecoveryCodeEditText, this@UserFragment,
                    passwordRecoveryLayout2, layout4, loginPassword, it
                )
            }

            togglePasswordRecovery?.setOnClickListener {
                passwordRecoveryNewPasswordEditText?.transformationMethod =
                    if (passwordRecoveryNewPasswordEditText?.transformationMethod is PasswordTransformationMethod) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
            }

            // Carries the entry email into the password step's email field and moves from the
            // entry step to the password step, also hiding the sign-up step.
            loginBtn?.setOnClickListener {
                loginEmail?.setText(loginEdt?.text.toString())
                layout1?.visibility = View.GONE
                layout4?.visibility = View.VISIBLE
                layout2?.visibility = View.GONE
            }

            // Copies the entry email into the sign-up email field and opens the sign-up step with
            // its button visible.
            signUpLink?.setOnClickListener {
                signupEmail?.text = loginEdt?.text.toString()
                layout1?.visibility = View.GONE
                layout2?.visibility = View.VISIBLE
                signUpBtn?.visibility = View.VISIBLE
            }

            // Does nothing while the terms switch is off. Otherwise the email is copied to the
            // verify step's display and back to the entry field, and the verify step opens; this
            // handler only moves between steps.
            signUpBtn?.setOnClickListener {
                if (termsCheckbox?.isChecked == true) {
                    emailText?.text = signupEmail?.text.toString()
                    loginEdt?.setText(signupEmail?.text.toString())
                    layout2?.visibility = View.GONE
                    layout3?.visibility = View.VISIBLE
                    verifyBtn?.visibility = View.VISIBLE
                }
            }

            // Moves from verification to the password step and fills the login email from the
            // entry field.
            verifyBtn?.setOnClickListener {
                emailText?.text = loginEdt?.text.toString()
                layout3?.visibility = View.GONE
                layout4?.visibility = View.VISIBLE
                loginEmail?.setText(loginEdt?.text.toString())
            }

            // Copies the login email into the welcome sheet's email field.
            confirmPasswordButton?.setOnClickListener {
                loadingLayout.visibility = View.VISIBLE
                edtEmail.setText(loginEmail?.text.toString())
                loadingLayout.visibility = View.GONE
            }
            binding?.signOut?.setOnClickListener {
            }

            // Any posted value leads to a profile request through onAuthStateChanged, as long as
            // the app reports a signed-in user.
            userProfileData.observe(viewLifecycleOwner) {
                onAuthStateChanged(this@UserFragment, it)
            }

            // A new Ref around loginEmail is built for each value, so onSignedInSession reads the
            // login email field's current text for the analytics unique id.
            isSignIn.observe(viewLifecycleOwner) {
                onSignedInSession(this@UserFragment, apiService, Ref.ObjectRef<EditText>().apply { element = loginEmail }, it)
            }

            // Enables sign-up when both email and password are filled; unlike the password
            // watcher, this one does not look at the terms switch.
            signupEmail?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    signUpBtn?.isEnabled = !s.isNullOrEmpty() && !signupPassword?.text.isNullOrEmpty()
                }
            })
            // The entry step's login button is enabled only while the entry email is not empty.
            loginEdt?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    loginBtn?.isEnabled = !s.isNullOrEmpty()
                }
            })
            // An empty password shows the password error. The sign-up button needs the switch on
            // and both fields filled.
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
            // The verify button is enabled only while a code is typed.
            editCode?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    verifyBtn?.isEnabled = !s.isNullOrEmpty()
                }
            })
            // The password step's login button is enabled only while a password is typed.
            loginPassword?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    confirmPasswordButton?.isEnabled = !s.isNullOrEmpty()
                }
            })

            dialogLogin.setOnDismissListener {
            }

            // The orders row is visible only for a signed-in user. A guest tapping it through
            // onOrderHistoryClick gets the sign-in sheet.
            if (appState.isLoggedIn) {
                binding?.userOrders?.visibility = View.VISIBLE
            } else {
                binding?.userOrders?.visibility = View.GONE
            }
            binding?.userOrders?.setOnClickListener {
                onOrderHistoryClick(this@UserFragment, dialogLogin, it)
            }
            googleButton?.setOnClickListener {
                onGoogleLoginClick(this@UserFragment, it)
            }
            facebookButton?.setOnClickListener {
                onFacebookLoginClick(this@UserFragment, it)
            }
            // Done last in the setup block, so a failure earlier in the block skips the live-chat
            // badge update too.
            appState.setLiveChatBadge(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These lookups use the fragment's own view, so they find the inline profile form, not the
        // welcome sheet's fields that share these ids.
        val txt_email_error = view.findViewById<TextView>(R.id.txt_email_error)


        // Each field sits in a Ref that the profile observer and the click lambdas below share.
        val edt_first_name = Ref.ObjectRef<EditText?>()
        edt_first_name.element = view.findViewById(R.id.edt_first_name)

        val edt_last_name = Ref.ObjectRef<EditText?>()
        edt_last_name.element = view.findViewById(R.id.edt_last_name)

        val edt_email = Ref.ObjectRef<EditText?>()
        edt_email.element = view.findViewById(R.id.edt_email)

        val edt_dob = Ref.ObjectRef<TextView?>()
        edt_dob.element = view.findViewById(R.id.edt_dob)

        val edt_nationality = Ref.ObjectRef<AppCompatSpinner?>()
        edt_nationality.element = view.findViewById(R.id.edt_nationality)

        val edt_gender = Ref.ObjectRef<AppCompatSpinner?>()
        edt_gender.element = view.findViewById(R.id.edt_gender)

        val edt_marital_status = Ref.ObjectRef<AppCompatSpinner?>()
        edt_marital_status.element = view.findViewById(R.id.edt_marital_status)

        // Seeded from resource arrays so that key lookups work before the server lists arrive. The
        // attribute observer later clears and refills these lists. Replacing the keys list object
        // does not affect the adapters, which hold only the values lists.
        nationalities_keys =
            requireActivity().resources.getStringArray(R.array.nationality_array_values).toList()
                .toMutableList()

        genders_keys =
            requireActivity().resources.getStringArray(R.array.gender_array_values).toList()
                .toMutableList()

        marital_statuses_keys =
            requireActivity().resources.getStringArray(R.array.marital_status_array_values).toList()
                .toMutableList()

        val btn_save_update_profile = Ref.ObjectRef<Button?>()
        btn_save_update_profile.element = view.findViewById(R.id.btn_save_update_profile)

        val btn_access_account = view.findViewById<Button>(R.id.btn_access_account)

        // A second welcome sheet, inflated from fragment_welcome_preferences. The access-account
        // button opens it for guests, a successful profile save dismisses it, and its dismissal
        // moves focus and hides the keyboard.
        val welcome_dialog = BottomSheetDialog(requireContext(), R.style.bottom_dialog)
        val dialogView = layoutInflater.inflate(R.layout.fragment_welcome_preferences, null)

        welcome_dialog.setContentView(dialogView)

        // usertoken is updated on every profile result. The form is filled only while the user
        // go-to key is set, and that first fill clears the key and IS_SIGN_UP, so later results
        // only update usertoken.
        userViewModel.userProfileResponseBody.observe(viewLifecycleOwner) { body ->
            body?.let {
                appState.usertoken = it.customerNumber

                if (appState.GO_TO_CLICK_KEY == appState.GO_TO_CLICK_VALUE_USER) {

                    appState.GO_TO_CLICK_KEY = ""

                    appState.IS_SIGN_UP = false

                    body.firstName?.let { edt_first_name.element!!.setText(it) }
                    body.lastName?.let { edt_last_name.element!!.setText(it) }
                    body.email?.let { edt_email.element!!.setText(it) }
                    // A verified email is tinted green at low alpha, gets a check icon and is
                    // locked. False or null resets a white tint, removes the check and unlocks the
                    // field. Alpha runs from 0 to 255, so 20 is about 8% and 100 about 39% opaque.
                    if (it.emailVerified == true) {
                        DrawableCompat.setTint(
                            edt_email.element!!.background,
                            ContextCompat.getColor(edt_email.element!!.context, R.color.green_600)
                        )
                        edt_email.element!!.background.alpha = 20
                        edt_email.element!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_user_black,  // start
                            0,
                            R.drawable.ic_check_circle_1, // end
                            0
                        )
                        edt_email.element!!.isEnabled = false
                    } else {
                        DrawableCompat.setTint(
                            edt_email.element!!.background,
                            ContextCompat.getColor(edt_email.element!!.context, R.color.white)
                        )
                        edt_email.element!!.background.alpha = 100
                        edt_email.element!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_user_black,  // start
                            0,
                            0, // end
                            0
                        )
                        edt_email.element!!.isEnabled = true
                    }
                    // The date text is shown as the server sends it. The picker below parses it as
                    // yyyy-MM-dd.
                    body.dateOfBirth?.let { edt_dob.element!!.setText(it) }

                    // lastIndexOf picks the last matching key, so a duplicate key selects its
                    // later row. For example, keys ["", "KW", "SA"] with nationality "SA" select
                    // position 2. A key that is not found yields -1, and that -1 is passed to
                    // setSelection as it is.
                    body.nationality?.let {
                        val nat_index = nationalities_keys.lastIndexOf(it)
                        edt_nationality.element!!.setSelection(nat_index)
                    }
                    body.gender?.let {
                        val gender_index = genders_keys.lastIndexOf(it)
                        edt_gender.element!!.setSelection(gender_index)
                    }
                    body.maritalStatus?.let {
                        val marital_status_index = marital_statuses_keys.lastIndexOf(it)
                        edt_marital_status.element!!.setSelection(marital_status_index)
                    }

                    edt_nationality.element!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }
                    edt_gender.element!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }
                    edt_marital_status.element!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }

                    // Opens a date picker preset to the field's date when it parses as yyyy-MM-dd,
                    // and to today otherwise. The chosen date is written back in the same format,
                    // and future dates cannot be picked.
                    edt_dob.element!!.setOnClickListener { v ->

                        val calendar = Calendar.getInstance()

                        // Open the picker on the already entered date, if it parses
                        if (!edt_dob.element!!.text.toString().equals("")) {
                            try {
                                // The default locale was set to US during setup, so the digits
                                // parse the same way whatever the device language is.
                                val format = SimpleDateFormat(
                                    "yyyy-MM-dd",
                                    Locale.getDefault()
                                )
                                // SimpleDateFormat is lenient by default, so out-of-range text
                                // rolls over instead of failing; for example, 2020-13-01 becomes
                                // January 2021. A failed parse leaves the calendar at today.
                                val date = format.parse(edt_dob.element!!.text.toString())
                                calendar.timeInMillis = date.time
                            } catch (e: Exception) {

                            }
                        }

                        val year = calendar[Calendar.YEAR]
                        val month = calendar[Calendar.MONTH]
                        val day = calendar[Calendar.DAY_OF_MONTH]

                        val datePickerDialog = DatePickerDialog(
                            requireActivity(),
                            { view, selectedYear, monthOfYear, dayOfMonth ->
                                // Zero-pad month and day to get yyyy-MM-dd
                                val monthStr =
                                    (monthOfYear + 1).toString()
                                var monthfixed: String?
                                monthfixed =
                                    if (monthStr.length == 1) "0$monthStr" else monthStr
                                val dayStr = dayOfMonth.toString()
                                var dayfixed: String?
                                dayfixed =
                                    if (dayStr.length == 1) "0$dayStr" else dayStr

                                edt_dob.element!!.text =
                                    "$selectedYear-$monthfixed-$dayfixed"
                            },
                            year,
                            month,
                            day
                        )

                        // Capping at the current time keeps the picker from choosing a date of
                        // birth in the future.
                        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                        datePickerDialog.show()
                    }

                    // Starts true, so an untouched, prefilled email counts as valid. Only typing
                    // in the field updates it.
                    var email_ok = true
                    edt_email.element!!.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            // Validation runs on each change. An invalid address also shows the
                            // error and pulls focus back to the field.
                            if (isEmailValid(edt_email.element!!.text.toString())) {
                                txt_email_error.visibility = View.GONE
                                email_ok = true
                            } else {
                                edt_email.element!!.requestFocus()
                                txt_email_error.visibility = View.VISIBLE
                                email_ok = false
                            }
                        }

                        override fun afterTextChanged(s: Editable) {
                        }
                    })

                    var primary_phone_ok = true

                    // With both flags true, analytics receive the entered values and the profile
                    // update goes out; the catch below prints any failure, and the sheet then
                    // stays open.
                    btn_save_update_profile.element!!.setOnClickListener {

                        try {

                            if (primary_phone_ok && email_ok) {
                                var nationality = ""
                                // Position 0 is the placeholder, so only a real choice maps to a
                                // key. For example, position 3 sends nationalities_keys[3], while
                                // position 0 sends an empty string to analytics and null to the
                                // server.
                                if (edt_nationality.element!!.selectedItemPosition > 0) {
                                    nationality =
                                        nationalities_keys[edt_nationality.element!!.selectedItemPosition]
                                }
                                var dob = ""
                                if (!edt_dob.element!!.text.isNullOrEmpty()) {
                                    dob =
                                        edt_dob.element!!.text.toString()
                                }
                                var gender = ""
                                if (edt_gender.element!!.selectedItemPosition > 0) {
                                    gender = genders_keys[edt_gender.element!!.selectedItemPosition]
                                }

                                // Reported on every successful save. The date of birth,
                                // nationality and gender strings are empty when not chosen.
                                context?.let { ctx ->
                                    analyticsManager.signupSuccessEvent(
                                        context = ctx,
                                        userId = appState.COGNITO_SUB_ID_ONLY_ID,
                                        userEmail = edt_email.element!!.text.toString(),
                                        firstName = edt_first_name.element!!.text.toString(),
                                        lastName = edt_last_name.element!!.text.toString(),
                                        appState = appState,
                                        dob = dob,
                                        nationality = nationality,
                                        gender = gender
                                    )
                                }

                                // Blank text fields and placeholder selections are sent as null,
                                // and phonenumber is always null. COGNITO_SUB_ID!! throws for a
                                // missing sub id, which the surrounding catch prints before
                                // anything else is saved.
                                userViewModel.updateUserProfile(
                                    appState.COGNITO_SUB_ID!!,
                                    UpdateUserProfileBody(
                                        dateOfBirth = if (edt_dob.element!!.text.isNullOrEmpty()) null else edt_dob.element!!.text.toString(),
                                        email = if (edt_email.element!!.text.isNullOrEmpty()) null else edt_email.element!!.text.toString(),
                                        firstName = if (edt_first_name.element!!.text.isNullOrEmpty()) null else edt_first_name.element!!.text.toString(),
                                        gender = if (edt_gender.element!!.selectedItemPosition <= 0) null else genders_keys[edt_gender.element!!.selectedItemPosition],
                                        lastName = if (edt_last_name.element!!.text.isNullOrEmpty()) null else edt_last_name.element!!.text.toString(),
                                        maritalStatus = if (edt_marital_status.element!!.selectedItemPosition <= 0) null else marital_statuses_keys[edt_marital_status.element!!.selectedItemPosition],
                                        nationality = if (edt_nationality.element!!.selectedItemPosition <= 0) null else nationalities_keys[edt_nationality.element!!.selectedItemPosition],
                                        phonenumber = null
                                    )
                                )
                                // Freshchat gets the new names together with the stored
                                // appState.userEmail, not the email typed in the form.
                                appState.firstName = edt_first_name.element!!.text.toString()
                                appState.lastName = edt_last_name.element!!.text.toString()

                                appState.setFreshChatUser(appState.firstName, appState.lastName, appState.userEmail, null)

                                // Closes the welcome sheet opened by the access-account button, if
                                // it is showing.
                                welcome_dialog.dismiss()
                            } else if (!isEmailValid(edt_email.element!!.text.toString())) {
                                edt_email.element!!.parent.requestChildFocus(
                                    edt_email.element!!,
                                    edt_email.element!!
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // A signed-in user goes to the account screen, and a guest gets the welcome sheet.
        btn_access_account.setOnClickListener {
            if (appState.isLoggedIn()) {
                val action = UserFragmentDirections.actionNavigationUserToAccountFragment()
                findNavController().navigate(action)
            } else {
                welcome_dialog.show()
            }
        }

        // Fill the nationality, gender and marital status choices; Arabic labels fall back to English when empty
        userViewModel.profileAttributeResponseBody.observe(viewLifecycleOwner, Observer { res ->
            res?.let {
                // Each rebuild starts with index 0 as an empty key and the placeholder label from
                // resources, then appends one key per server entry. The label comes from the en or
                // ar field of the current store: KSA stores match either KSA constant, ignoring
                // case, and the KW store matches its own.
                res.nationality?.let { nationalities ->
                    nationalities_keys.clear()
                    nationalities_values.clear()
                    nationalities_keys.add("")
                    nationalities_values.add(resources.getString(R.string.nationality))
                    nationalities.forEach { nationality ->

                        when (appState.savedLanguage) {
                            appState.LANG_ENG -> {
                                nationalities_keys.add((nationality.key).toString())
                                if (appState.savedStore.equals(appState.COUNTRY_KSA, true) || appState.savedStore.equals(appState.COUNTRY_KSA_, true)) {
                                    nationalities_values.add((nationality.label?.enSA).toString())
                                }
                                else if(appState.savedStore.equals(appState.COUNTRY_KW, true)){
                                    nationalities_values.add((nationality.label?.enKW).toString())
                                }
                            }
                            appState.LANG_ARABIC -> {
                                nationalities_keys.add((nationality.key).toString())
                                if (appState.savedStore.equals(appState.COUNTRY_KSA, true) || appState.savedStore.equals(appState.COUNTRY_KSA_, true)) {
                                    if(nationality.label?.arSA.isNullOrEmpty()){
                                        nationalities_values.add((nationality.label?.enSA).toString())
                                    }
                                    else{
                                        nationalities_values.add((nationality.label?.arSA).toString())
                                    }
                                }
                                else if(appState.savedStore.equals(appState.COUNTRY_KW, true)){
                                    if(nationality.label?.arKW.isNullOrEmpty()){
                                        nationalities_values.add((nationality.label?.enKW).toString())
                                    }
                                    else{
                                        nationalities_values.add((nationality.label?.arKW).toString())
                                    }
                                }
                            }
                        }
                    }
                }
                res.gender?.let { genders ->
                    genders_keys.clear()
                    genders_values.clear()
                    genders_keys.add("")
                    genders_values.add(resources.getString(R.string.gender))
                    genders.forEach { gender ->
                        if (appState.savedLanguage == appState.LANG_ENG) {
                            genders_keys.add((gender.key).toString())
                            if (appState.savedStore.equals(appState.COUNTRY_KSA, true) || appState.savedStore.equals(appState.COUNTRY_KSA_, true)) {
                                genders_values.add((gender.label?.enSA).toString())
                            }
                            else if(appState.savedStore.equals(appState.COUNTRY_KW, true)){
                                genders_values.add((gender.label?.enKW).toString())
                            }

                        } else if (appState.savedLanguage == appState.LANG_ARABIC) {
                            genders_keys.add((gender.key).toString())
                            if (appState.savedStore.equals(appState.COUNTRY_KSA, true) || appState.savedStore.equals(appState.COUNTRY_KSA_, true)) {
                                if(gender.label?.arSA.isNullOrEmpty()){
                                    genders_values.add((gender.label?.enSA).toString())
                                }
                                else{
                                    genders_values.add((gender.label?.arSA).toString())
                                }
                            }
                            else if(appState.savedStore.equals(appState.COUNTRY_KW, true)){
                                if(gender.label?.arKW.isNullOrEmpty()){
                                    genders_values.add((gender.label?.enKW).toString())
                                }
                                else{
                                    genders_values.add((gender.label?.arKW).toString())
                                }
                            }
                        }
                    }
                }
                // Marital statuses come from local resource arrays, not from the response. They
                // are rebuilt on every non-null attribute result.
                marital_statuses_keys.clear()
                marital_statuses_values.clear()
                marital_statuses_keys.add("")
                marital_statuses_values.add(resources.getString(R.string.marital_status))
                marital_statuses_keys.addAll(resources.getStringArray(R.array.marital_status_keys).toMutableList())
                marital_statuses_values.addAll(resources.getStringArray(R.array.marital_status_values).toMutableList())
                // The adapters hold the values lists themselves, so notifying is enough for the
                // spinners to show the new rows. These lateinit adapters are assigned in the setup
                // block, so this call needs that block to have reached them.
                natAdapter.notifyDataSetChanged()
                genderAdapter.notifyDataSetChanged()
                maritalStatusAdapter.notifyDataSetChanged()
            }
        })



        // Move focus away and hide the keyboard once the welcome sheet closes
        welcome_dialog.setOnDismissListener { dialog ->
            try
            {
                binding?.otherView?.requestFocus()
                welcome_dialog.window?.decorView
                requireActivity().hideKeyboard(welcome_dialog.window!!.decorView)
            }
            catch(e : Exception)
            {
                Log.d("Ex", e.toString())
            }
        }

        binding?.apply {


            // A signed-in user gets the profile loaded. A guest's account row opens the sign-in
            // sheet, and the form starts at the email-check step.
            if (appState.loggedIn == true) {
                initProductList()
            } else {
                userAccount.setOnClickListener {
                    showAlertDialog("login")
                }
                initLoginRegisterTab()
            }
            // Giving the progress view a click listener makes it clickable, so taps on it are
            // consumed rather than passed to the views beneath it.
            binding!!.progress.setOnClickListener {  }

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
            val btnConfirmLogin = view.findViewById<Button>(R.id.btn_confirm_login)
            rbTermsAndCond.setOnClickListener(SwitchClickListener(edtPassword, rbTermsAndCond, this@UserFragment, edtEmail, btnSignUp))
            tvPasswordError.text = requireContext().resources.getString(R.string.signup_password_hint_message)

            /**
             * Click on check button to verify whether the entered email or phone number
             * belongs to an existing user.
             */

            btnEmailCheck.setOnClickListener(
                View.OnClickListener {

                    // The trimmed input is sorted into cases. Empty gives an error. A match of the
                    // international phone pattern must be 9 to 14 characters long, so a
                    // 15-character number is rejected. Anything else must be an email address.
                    val inputText = edtEmailCheckUser?.text.toString().trim()

                    var inputCheckPasses = true

                    if (TextUtils.isEmpty(inputText)) {
                        edtEmailCheckUser?.error = "Please Enter Input"
                        inputCheckPasses = false
                    } else if (inputText.matches(Regex("^\\+((?:9[679]|8[035789]|6[789]|5[90]|42|3[578]|2[1-689])|9[0-58]|8[1246]|6[0-6]|5[1-8]|4[013-9]|3[0-469]|2[70]|7|1)(?:\\W*\\d){0,13}\\d\$"))) {
                        Log.i("length", inputText.length.toString() + " ")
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

                    // checkUser is sent only for input that passed. UserFragmentLoginCallback
                    // receives the trimmed input and the views it switches between when the reply
                    // comes.
                    if (!TextUtils.isEmpty(inputText) && inputCheckPasses == true) {
                        val emailOrPhone = edtEmailCheckUser?.text?.trim().toString()
                        apiService.element.checkUser(
                            emailOrPhone,
                            "android"
                        ).enqueue(
                            UserFragmentLoginCallback(
                                this@UserFragment, edtEmail, emailOrPhone,
                                linear_email,
                                layoutEditEmail,
                                edtPassword,
                                btnSignUp,
                                edtEmail,
                                insertCodeDesc,
                                layoutConfirmSignUp,
                                btnConfirmSignUp,
                                edtLoginEmail,
                                llEmailCheck,
                                edtPassword,
                                tv_btnEditEmail,
                                btnConfirmLogin
                            )
                        )
                    }
                })
            // Returns to the first step, copies the trimmed checked input into the sign-up email
            // view, unlocks that view and enables the check button again.
            tv_btnEditEmail.setOnClickListener {
                edtEmail?.isEnabled = true

                edtEmail?.text = edtEmailCheckUser?.text?.trim()
                llEmailCheck?.visibility = View.GONE
                linear_email?.visibility = View.VISIBLE
                btnEmailCheck?.isEnabled = true
            }
            // Runs only while userStatus is empty or "unknown" and the password passes
            // isPasswordValid. With the terms switch off nothing happens. With it on, a missing
            // reCAPTCHA token shows a failure toast, and a present one sends the Cognito sign-up
            // with the email as both username and attribute.
            btnSignUp.setOnClickListener(View.OnClickListener {
                try {
                    Log.d("setclick", "btnSignUp");
                    Log.d("setclick", userStatus);

                    if (userStatus.equals("unknown", ignoreCase = true)  || userStatus.isEmpty()) {

                    val username = edtEmail?.text.toString().trim()
                        val password = edtPassword?.text.toString()
                        val isPasswordValid: Boolean = isPasswordValid(edtPassword, null)
                        if (isPasswordValid) {
                            // The toast shows reCaptchaError, which stays null until a
                            // handleRecaptcha run has failed.
                            if (rbTermsAndCond?.isChecked == true && reCaptchaToken == null) {
                                Toast.makeText(context, "Captcha failure $reCaptchaError", Toast.LENGTH_SHORT).show()
                            } else if (rbTermsAndCond?.isChecked == true) {
                                Log.i("signUpToken: ", (reCaptchaToken != null).toString())
                                val userAttributes = HashMap<String, String>().apply {
                                    this["email"] = username
                                }
                                val metaData = HashMap<String, String>().apply {
                                    this["anonymousId"] = appState.anonymousId
                                    // A null token is handled above with a message, so no
                                    // sign-up request is sent without one.
                                    this["reCaptchaEnterpriseToken"] = reCaptchaToken!!
                                    this["deviceType"] = "android"
                                }
                                // SignUpCallback receives the views needed to move to the confirm
                                // step, and it handles the sign-up response.
                                AWSMobileClient.getInstance().signUp(
                                    username,
                                    password,
                                    userAttributes,
                                    null,
                                    metaData,
                                    SignUpCallback(
                                        edtEmail, edtEmailCheckUser, edtEmail,
                                        this@UserFragment, insertCodeDesc, layoutEditEmail,
                                        layoutConfirmSignUp,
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

                    // userStatus "unconfirmed" or a completed sign-up lets a code be confirmed.
                    // Any other state makes the button do nothing.
                    if (userStatus.equals("unconfirmed", ignoreCase = true) || signUpComplete) {
                        val username = edtEmail?.text.toString().trim()
                        val code = edtConfirmSignUp?.text.toString()
                        // Matches any character that is not a letter, digit or space, ignoring
                        // case. Finding one rejects the code: "12345" passes, while "1234" and
                        // "12-345" get "Invalid code".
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
                            // The result handlers change views only through
                            // ThreadUtils.runOnUiThread or a lifecycleScope coroutine, which runs
                            // on the main dispatcher.
                            Amplify.Auth.confirmSignUp(
                                username, code,
                                { result ->
                                    if (result.isSignUpComplete) {
                                            // The login email comes from the email-check input,
                                            // not from the sign-up field. userStatus becomes
                                            // "confirmed", so the login button's handler will act
                                            // from now on.
                                            var enteredText = edtEmailCheckUser?.text?.trim()
                                            ThreadUtils.runOnUiThread { edtLoginEmail?.setText(enteredText) }
                                            userStatus = "confirmed"
                                            Log.i(
                                                "AuthConfirmSignUp", "Confirm signUp succeeded"
                                            )
                                            lifecycleScope.launch {

                                                loginFieldsUpdate(
                                                    edtLoginEmail,
                                                    enteredText ?: "",
                                                    layoutConfirmSignUp,
                                                    llEmailCheck,
                                                    edtPassword,
                                                    btnConfirmLogin
                                                )
                                            }

                                    } else {
                                        Log.i("AuthConfirmSignUp", "Confirm sign up not complete")
                                    }
                                },
                                { error ->
                                    Log.e("AuthConfirmSignUp", "Failed to confirm sign up", error)
                                    // A failed confirmation only shows the error message;
                                    // userStatus and the step stay as they were.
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

                // Each tap builds a new confirmation sheet with its own email and password fields.
                // The sign-in it sends uses those fields, not the inline ones.
                val dialog = BottomSheetDialog(context!!, R.style.BottomSheetDialogTheme)

                val dialogView = View.inflate(context, R.layout.lyt_dialog_confirm_login, null)
                dialog.setContentView(dialogView)
                val edtEmail = dialog.findViewById<EditText>(R.id.edt_confirm_email)
                val edtPassword = dialog.findViewById<EditText>(R.id.edt_confirm_password)
                val btnLogin = dialog.findViewById<Button>(R.id.btn_confirmLogin)
               val loginProgressBar = Ref.ObjectRef<ProgressBar>().apply {
                    this.element = dialog.findViewById<ProgressBar>(R.id.loginProgressBar)
                }
                val edt_email = Ref.ObjectRef<EditText?>().apply {
                    this.element = edtEmail
                }

                var clear: TextView? = null
                // The if only checks that the activity exists. addClearbutton returns Unit, so the
                // let yields Unit, which is non-null, when an activity is present and null
                // otherwise, and only then is addClearbutton3's control stored in clear.
                edtEmail?.let { edtPassword?.let { password ->
                    if (this@UserFragment.activity?.let { activity ->
                            addClearbutton(
                                it,
                                password, activity
                            )
                        } != null
                    )

                    clear =  this@UserFragment.activity?.let { activity -> addClearbutton3(it, password, activity) }
                } }
                dialog.show()
                // Clearing FLAG_NOT_FOCUSABLE after show lets the sheet's window take focus, so
                // its fields can bring up the soft keyboard.
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

                linear_email?.let { email ->
                    ApplotKeyboardChanges(dialog,email)
                }



                // Acts only while userStatus is "confirmed". A non-empty password sends the
                // Cognito sign-in with anonymous id, store, device type and the reCAPTCHA token as
                // metadata, and SignInCallback gets the progress bar, this fragment, the sheet and
                // its email field.
                btnLogin?.setOnClickListener(View.OnClickListener {
                    try {
                        ThreadUtils.runOnUiThread {
                            loginProgressBar.element.visibility = View.VISIBLE
                        }
                        Log.i("confirmLogin", userStatus.toString())
                        if (userStatus.equals("confirmed", ignoreCase = true)) {
                            val username = edtEmail?.text.toString().trim()
                            val changedUserName: String = username
                            val password = edtPassword?.text.toString()
                            if (password.isNotEmpty()){

                                val metaData = HashMap<String, String>().apply {
                                    this["anonymousId"] = appState.anonymousId
                                    this["store"] = appState.savedStore.toString()
                                    Log.i("reCaptcha", (reCaptchaToken != null).toString())
                                    this["reCaptchaEnterpriseToken"] = reCaptchaToken.toString()
                                    this["deviceType"] = "android"
                                }

                                AWSMobileClient.getInstance().signIn(
                                    changedUserName,
                                    password,
                                    null,
                                    metaData,
                                    SignInCallback(
                                        loginProgressBar.element, this@UserFragment, dialog, edt_email.element!!
                                    )
                                )

                            }
                            else
                            {
                                // With an empty password, a held token leads to a field error,
                                // while a missing token shows the captcha toast instead.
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
           // On success the signed-in fields of appState are reset, a new anonymous id is drawn,
           // the API client is rebuilt and the cart emptied. MoEngage and Freshchat sessions are
           // reset and the user goes to the home tab. On error only the progress view is hidden.
           signOut.setOnClickListener(View.OnClickListener {
                try {

                    // Shown for the whole sign-out and hidden again when it succeeds or fails.
                    binding?.progress?.visibility = View.VISIBLE

                    Amplify.Auth.signOut(
                        {
                            Log.i("AuthQuickstart", "Signed out successfully")
                            ThreadUtils.runOnUiThread {
                                Toast.makeText(this@UserFragment.activity, "You have been signed out", Toast.LENGTH_SHORT).show()
                            }
                            // Logged before the state below is cleared, because it reads the sub
                            // id, email and names that the following lines reset.
                            context?.let { ctx ->
                                analyticsManager.logoutSuccess(
                                    ctx,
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
                            // The anonymous id is replaced with a new value from
                            // getuniQueRandString, so guest calls after sign-out carry a different
                            // id.
                            appState.anonymousId = appState.getuniQueRandString(appState.STRING_LENGTH)


                            // Code that reads apiService.element at call time, such as the email
                            // check, uses the new client from here on. The CommonRepo built during
                            // setup keeps the client it was given.
                            apiService.element = ApiService.create(

                                requireContext(),
                                requireActivity()
                            )
                            // postValue can be called from this callback's thread. The cart
                            // observer then sees null, counts zero items and removes the badge.
                            userViewModel.cartData.postValue(null)


                            context?.let { ctx -> MoECoreHelper.logoutUser(ctx) }
                            Freshchat.resetUser(requireContext())

                            ThreadUtils.runOnUiThread {
                                gotoFragment("home")
                                binding?.progress?.visibility = View.GONE
                                Toast.makeText(this@UserFragment.activity, "Please click on menu to load data", Toast.LENGTH_SHORT).show()
                            }

                        },
                        { error -> Log.e("AuthQuickstart", error.toString())
                            ThreadUtils.runOnUiThread { binding?.progress?.visibility = View.GONE }
                        }
                    )

                } catch (e: Exception) {
                    val errorMessage = e.message
                    Log.d("LogOUT", errorMessage.toString())
                }
            })

            // Runs at the end of setup, so the progress view starts hidden whatever the loading
            // observer showed before.
            binding?.progress?.visibility = View.GONE

        }
    }

    // Opens the bottom sheet at the full screen height.
    private fun setupBottomSheet(di: DialogInterface) {
        // Unlike the welcome sheet's show listener, this sets only the peek height; it does not
        // force the expanded state or block dragging.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheetView =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        val displayMetrics = Resources.getSystem().displayMetrics
        val deviceHeight = displayMetrics.heightPixels
        val behavior = BottomSheetBehavior.from(bottomSheetView!!)
        behavior.peekHeight = deviceHeight
    }

    /**
     * Dismisses the given sheet. The clicked view argument only fits the shape of a click handler.
     */
    private fun dismissDialog(welcomeDialog: BottomSheetDialog, it: View) {
        welcomeDialog.dismiss()
    }

    /** Opens the sign-in sheet; "login" is the only kind the form asks for. */
    private fun showAlertDialog(type: String) {
        // Does nothing when called before onViewCreated has assigned loginDialog. The type
        // argument is not read.
        loginDialog?.show()
    }

    /** Starts the sign-in/sign-up form at its first step, the email check. */
    private fun initLoginRegisterTab() {
        // view is null before onCreateView returns and after onDestroyView, and in that case both
        // lookups are skipped.
        view?.findViewById<LinearLayout>(R.id.linear_email)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.ll_email_check)?.visibility = View.GONE
    }

    /** The signed-in state of the form: the customer's own data is loaded. */
    private fun initProductList() {
        loadUserProfileIfLoggedIn(this)
    }

    /** Opens a top-level page of the bottom navigation by name. */
    private fun gotoFragment(name: String) {
        // Only "home" is handled, and any other name does nothing. Setting selectedItemId makes
        // the bottom navigation switch as if the item had been tapped.
        if (name == "home") navView.selectedItemId = R.id.navigation_home
    }

    /**
     * When the email is non-empty and well-formed, shows a confirmation dialog whose positive
     * button runs PositiveButtonClick with the form fields, the language-country value and the
     * store. Otherwise it shows the email error with an error border.
     */
    private fun submitNewsletter(
        edtEmail: Ref.ObjectRef<EditText>,
        txtEmailError: TextView,
        edtFirstName: Ref.ObjectRef<EditText>,
        fragment: UserFragment,
        edtLastName: Ref.ObjectRef<EditText>,
        edtDob: Ref.ObjectRef<TextView>,
        edtGender: Ref.ObjectRef<AppCompatSpinner>,
        edtNationality: Ref.ObjectRef<AppCompatSpinner>,
        it: View,
    ) {
        if (edtEmail.element!!.text.isNotEmpty() && isEmailValid(edtEmail.element!!.text.toString())) {
            val alertDialogBuilder = AlertDialog.Builder(context)
            val langCountry = appState.getLangCountry()
            Log.i("langCountry: ", langCountry.toString())
            val store = appState.savedStore
            Log.i("store: ", "$store")

            // Language-country and store are read when the dialog is built, so the positive button
            // uses those values even if they change while the dialog is open.
            val positiveButtonClick = { dialog: DialogInterface, which: Int ->
                PositiveButtonClick(
                    it,
                    edtEmail,
                    edtFirstName,
                    fragment,
                    edtLastName,
                    edtDob,
                    edtGender,
                    edtNationality,
                    langCountry.toString(),
                    store.toString()
                ).invoke(dialog, which)
            }

            val negativeButtonClick = { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }

            // The message and both button labels are localized through appState.getLocale with no
            // argument.
            val message = appState.getLocale(
                getString(R.string.user_form_newsletter_signup_message),
                null
            )
            val neutralButtonText =
                appState.getLocale(
                    getString(R.string.not_now_label),
                    null
                )
            val positiveButtonText =
                appState.getLocale(
                    getString(R.string.user_form_signup_submit_label),
                    null
                )

            alertDialogBuilder.apply {
                setTitle("")
                setMessage(message)
                setPositiveButton(
                    positiveButtonText
                ) { dialog, which -> positiveButtonClick.invoke(dialog, which) }
                setNegativeButton(
                    neutralButtonText
                ) { dialog, which -> negativeButtonClick.invoke(dialog, which) }
            }.show()

        } else {
            txtEmailError.visibility = View.VISIBLE
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.error_border)
            txtEmailError.background = drawable

        }

    }

    /**
     * A non-null home result shows the footer menu built from the first section of the footer's
     * middle column; the !! requires that navigation list to be present and throws otherwise. The
     * app version is made visible either way.
     */
    private fun renderHome(home: HomeData?) {
        if (home != null) {
            binding?.recyclerView?.visibility = View.VISIBLE
            footerMenuAdapter = FooterMenuAdapter(appState, requireActivity(), this@UserFragment, home.content?.siteLayout?.footer?.middle?.firstSection?.navigation!!)
            binding?.recyclerView?.adapter = footerMenuAdapter
            binding?.appVersion?.visibility = View.VISIBLE
        } else {
            binding?.appVersion?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the progress overlay while loading is true and hides it otherwise.
     */
    private fun renderLoading(boolean: Boolean) {
        if (boolean) {
            binding?.progress?.visibility = ProgressBar.VISIBLE
        } else {
            binding?.progress?.visibility = ProgressBar.GONE
        }
    }

    /**
     * Stores the cart in both oldCartData and cartData, then shows its item count on the cart
     * badge. For example, 5 items show 5, while zero or a null cart removes the badge; exceptions
     * while updating the badge of a non-null cart are swallowed.
     */
    private fun renderCart(resource: CartModel?) {
        appState.oldCartData = resource
        appState.cartData = resource
        if (resource != null) {
            try {
                Log.d("CART_DATA_o", "${appState.cartData}")
                if (resource.totalItems > 0) {
                    navView.getOrCreateBadge(R.id.navigation_cart)
                        .apply {
                            number = resource.totalItems
                        }
                }else navView.removeBadge(R.id.navigation_cart)
            } catch (e: Exception) {
            }
        } else navView.removeBadge(R.id.navigation_cart)
    }

    /**
     * Handles the reply of the language and country screen, and only when it is RESULT_OK.
     * CART_NUM updates the badge. A SET_LANG value applies the language, clears the go-to key and
     * recreates the activity. Each part swallows its own failure.
     */
    private fun onLanguageCountryResult(fragment: UserFragment, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            var num_of_products: Int?
            try {
                // Bundle.getInt returns 0 for a missing key, so a reply that has extras but no
                // CART_NUM removes the badge. Only a reply without extras leaves the badge
                // untouched.
                num_of_products = data?.getExtras()?.getInt("CART_NUM")
                if (num_of_products != null) {
                    if (num_of_products > 0) {
                        fragment.navView.getOrCreateBadge(R.id.navigation_cart).setNumber(num_of_products)
                    } else {
                        fragment.navView.removeBadge(R.id.navigation_cart)
                    }
                }
            } catch (_: Exception) {
            }
            try {
                val selected_lang = data?.getExtras()?.getString("SET_LANG")
                if (selected_lang != null) {
                    fragment.appState.setApplicationlanguage(
                        selected_lang,
                        fragment.requireContext(),
                        fragment.requireActivity().findViewById(R.id.main_parent)
                    )
                    Log.i("LANG", selected_lang.toString())
                    fragment.appState.setGO_TO_CLICK_KEY("")
                    // Recreating the activity rebuilds every screen, this fragment included, so
                    // its texts are loaded again in the chosen language.
                    fragment.requireActivity().recreate()
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Tags the request with from = "USER". Nothing is launched while the launcher is still null.
     */
    private fun openLanguageCountrySelection(fragment: UserFragment, v: View) {
        val intent = Intent(fragment.requireContext(), LanguageCountrySelectionActivity::class.java)
        intent.putExtra("from", "USER")
        fragment.lang_country_resultLauncher?.launch(intent)
    }

    /**
     * Stores a non-empty token on the given fragment. An empty token leaves any earlier one in
     * place.
     */
    private fun onRecaptchaSuccess(fragment: UserFragment, response: RecaptchaResultData) {
        Log.i("reCAPTCHA response: ", response.toString())
        val tokenResult = response.getTokenResult()
        if (tokenResult.isNotEmpty()) {
            Log.d("reCAPTCHA token:", "received")
            fragment.reCaptchaToken = tokenResult
        }
    }

    /**
     * Reads the status code of a reCAPTCHA ApiException. Unlike handleRecaptcha, it does not store
     * that code in reCaptchaError.
     */
    private fun onRecaptchaFailure(e: Exception) {
        if (e is ApiException) {
            e.getStatusCode()
        }
    }

    /**
     * Enables the sign-up button and colors it blue only when the terms switch is on, the EditText
     * argument is non-empty and passes isPasswordValid, and the TextView argument holds a valid
     * email. Every other case disables it in grey. isPasswordValid also repaints the EditText's
     * border as a side effect.
     */
    private fun updateSignUpButton(
        editTextTextEmailAddress: EditText?,
        switch_terms: SwitchCompat?,
        fragment: UserFragment,
        editTextPhoneSignUpPhoneNumber: TextView?,
        btnSignUp: Button?,
        v: View
    ) {
        val isEmailEmpty = editTextTextEmailAddress?.text.isNullOrEmpty()
        if (switch_terms?.isChecked == true && !isEmailEmpty && fragment.isPasswordValid(
                editTextTextEmailAddress, null
            )
        ) {
            if (!editTextPhoneSignUpPhoneNumber?.text.isNullOrEmpty() && fragment.isEmailValid(
                    editTextPhoneSignUpPhoneNumber?.text.toString().trim())
            ) {
                btnSignUp?.setEnabled(true)
                btnSignUp?.setBackgroundColor(fragment.requireContext().resources.getColor(R.color.primary_blue_primary_900))
                btnSignUp?.setTextColor(fragment.resources.getColor(R.color.white))
            } else {
                btnSignUp?.setEnabled(false)
                btnSignUp?.setBackgroundColor(fragment.requireContext().resources.getColor(R.color.grey_300))
                btnSignUp?.setTextColor(fragment.resources.getColor(R.color.white))
            }
        } else {
            btnSignUp?.setEnabled(false)
            btnSignUp?.setBackgroundColor(fragment.requireContext().resources.getColor(R.color.grey_300))
            btnSignUp?.setTextColor(fragment.resources.getColor(R.color.white))
        }
    }

    /**
     * Masked text becomes visible with the hide icon, and anything else becomes masked with the
     * show icon. PasswordTransformationMethod.getInstance() returns a shared instance, so == works
     * as an identity check here.
     */
    private fun onViewCreatedLambda27(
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

    /**
     * Same toggle as onViewCreatedLambda27, for a second password field and icon pair.
     */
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

    /**
     * Moves from the first layout to the verification layout and disables the verify button, which
     * stays off until something enables it.
     */
    private fun onViewCreatedLambda29(
        llSignUp: LinearLayout?,
        llSignUpVerification: LinearLayout?,
        btnSignUpVerify: Button?,
        view: View
    ) {
        llSignUp?.setVisibility(View.GONE)
        llSignUpVerification?.setVisibility(View.VISIBLE)
        btnSignUpVerify?.setEnabled(false)
    }

    /**
     * Same step change and disabled verify button as onViewCreatedLambda29.
     */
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

    /**
     * Moves from the first layout to the second without touching any button.
     */
    private fun onViewCreatedLambda31(
        llSignUp: LinearLayout?,
        llSignUpVerification: LinearLayout?,
        view: View
    ) {
        llSignUp?.setVisibility(View.GONE)
        llSignUpVerification?.setVisibility(View.VISIBLE)
    }

    /**
     * Moves to the second layout and empties the given field and its error, so that step opens
     * blank.
     */
    private fun onViewCreatedLambda32(
        llSignUp: LinearLayout?,
        llSignUpVerification: LinearLayout?,
        editText: EditText?,
        view: View
    ) {
        llSignUp?.setVisibility(View.GONE)
        llSignUpVerification?.setVisibility(View.VISIBLE)
        editText?.text?.clear()
        editText?.error = null
    }

    /**
     * Moves from the sign-in layout to the recovery input layout.
     */
    private fun onViewCreatedLambda33(
        llSignIn: LinearLayout?,
        llPasswordRecoveryInput: LinearLayout?,
        view: View
    ) {
        llSignIn?.setVisibility(View.GONE)
        llPasswordRecoveryInput?.setVisibility(View.VISIBLE)
    }

    /**
     * Opens recovery and copies a non-empty email into the user-name field. An empty email leaves
     * that field as it was.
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
     * Checks the recovery input as a phone number or an email, the same way the email-check button
     * does, then asks Cognito to send a reset code for it. On success the recovery step shows a
     * message naming email or SMS as the channel, and the code and new-password fields are
     * emptied. On failure the error is toasted.
     */
    private fun requestPasswordReset(
        editTextTextUserName: EditText?,
        llSignIn: LinearLayout?,
        llPasswordRecovery: LinearLayout?,
        fragment: UserFragment,
        passwordRecoveryResendCodeDesc: TextView,
        newPassword: EditText?,
        verificationCode: EditText?,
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
                    // Phone input must be 9 to 14 characters including the plus sign; for example,
                    // a 15-character number gets the phone error.
                    if (!(9 <= email.length && email.length < 15)) {
                        editTextTextUserName?.setError("Please Enter valid phone number")
                        editTextTextUserName?.requestFocus()
                        valid = false
                    }
                }
            }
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
                        // Amplify's result handler hands every view change to the main thread
                        // here.
                        ThreadUtils.runOnUiThread {
                        llSignIn?.setVisibility(View.GONE)
                        llPasswordRecovery?.setVisibility(View.VISIBLE)
                        val sendToMedium: String
                        // An input that is a valid email picks the email wording. Anything else,
                        // that is a phone number, picks the SMS wording.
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
                        // The arguments follow the fragment's overload: the user name, the target
                        // view, two template keys, the channel text in the email slot, no second
                        // argument, and resend off, so the link in this message does nothing when
                        // tapped.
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

                        // The new-password and code fields are emptied so each reset attempt starts
                        // without stale input or errors.
                        newPassword?.text?.clear()
                        newPassword?.error = null
                        verificationCode?.text?.clear()
                        verificationCode?.error = null
                        }
                    },
                    { error: AuthException ->
                        Log.e(
                            "AuthQuickstart",
                            "Password reset failed",
                            error.cause
                        )
                        ThreadUtils.runOnUiThread {
                            Toast.makeText(fragment.context, error.localizedMessage.toString(), Toast.LENGTH_SHORT).show()
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the new password first and then the code, but only when the flag passed in is true.
     * Success toasts a confirmation and brings back the sign-in layout; failure toasts the error
     * and stays on the recovery step.
     */
    private fun confirmPasswordReset(
        confirmNewPasswordFlag: Boolean,
        newPassword: EditText?,
        verificationCode: EditText?,
        fragment: UserFragment,
        llPasswordRecovery: LinearLayout?,
        llSignIn: LinearLayout?,
        loginPassword: EditText?,
        view: View
    ) {
        if (confirmNewPasswordFlag) {
            Amplify.Auth.confirmResetPassword(
                newPassword?.text.toString(),
                verificationCode?.text.toString(),
                {
                    Log.i("AuthQuickstart", "New password confirmed")
                    ThreadUtils.runOnUiThread {
                    Toast.makeText(fragment.context, "New password confirmed", Toast.LENGTH_SHORT).show()
                    llPasswordRecovery?.setVisibility(View.GONE)
                    llSignIn?.setVisibility(View.VISIBLE)
                    loginPassword?.text?.clear()
                    loginPassword?.error = null
                    }
                },
                { error ->
                    Log.e(
                        "AuthQuickstart",
                        "Failed to confirm password reset",
                        error.cause
                    )
                    ThreadUtils.runOnUiThread {
                        Toast.makeText(fragment.context, error.message, Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    /**
     * Same masked and plain toggle as onViewCreatedLambda27, for the recovery new-password field
     * and its icon.
     */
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

    /**
     * Sets the signed-out look: sign-out text "Signed Out", sign-out row and progress hidden. Once
     * binding is null, it changes nothing.
     */
    protected fun showSignedOutState(fragment: UserFragment) {
        fragment.binding?.signOut?.text = "Signed Out"
        fragment.binding?.signOutLayout?.visibility = View.GONE
        fragment.binding?.progress?.visibility = View.GONE
    }

    /**
     * Navigation errors are logged and ignored; findNavController().navigate throws, for example,
     * when the destination cannot be reached from the current one.
     */
    protected fun navigateToUserScreen(fragment: UserFragment) {
        try {
            fragment.findNavController().navigate(R.id.navigation_user)
        } catch (e: Exception) {
            Log.d("SignedOUT", e.message.toString())
        }
    }

    /**
     * Logs a failed sign-out with its exception attached.
     */
    protected fun logSignOutFailure(error: AuthException) {
        Log.e("AuthQuickstart", "Sign out failed", error)
    }

    /**
     * The posted Boolean is ignored. Only appState.isLoggedIn decides whether the profile is
     * requested, with cOGNITO_SUB_ID as the id text.
     */
    protected fun onAuthStateChanged(fragment: UserFragment, value: Boolean) {
        if (fragment.appState.isLoggedIn == true) {
            val userId = fragment.appState.cOGNITO_SUB_ID.toString()
            fragment.userViewModel.getUserProfile(userId, fragment.appState)
        }
    }

    /**
     * Fetches the Amplify session and copies the email, id token and Cognito ids into appState. A
     * background coroutine then refreshes the stored profile while this path updates analytics and
     * chat and restarts the hosting activity on the main thread. Any exception in the success path
     * is printed, and the steps after it are skipped. On error, only the progress view is hidden.
     */
    protected fun onSignedInSession(
        fragment: UserFragment,
        apiServiceRef: Ref.ObjectRef<ApiService>,
        emailEditTextRef: Ref.ObjectRef<android.widget.EditText>,
        value: Boolean
    ) {
        Amplify.Auth.fetchAuthSession(
            { result ->
                try {
                    Log.i("SIGN_IN_RES", result.toString())
                    val myFormatObj = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")

                    val dtime = LocalDateTime.now()
                    println(myFormatObj.format(dtime))
                    // The cast throws for any session type other than AWSCognitoAuthSession, and
                    // the catch below prints it.
                    val cognitoAuthSession = result as AWSCognitoAuthSession
                    // Token values are secrets, so only their presence is logged
                    Log.i("XXX-test " + myFormatObj.format(dtime), "id-token present: " + ((cognitoAuthSession.userPoolTokens.value as AWSCognitoUserPoolTokens).idToken != null))

                    Log.i("XXX-test " + myFormatObj.format(dtime), "access-token present: " + ((cognitoAuthSession.userPoolTokens.value as AWSCognitoUserPoolTokens).accessToken != null))
                    Log.i(
                        "XXX-test " + myFormatObj.format(dtime),
                        "refresh-token present: " + ((cognitoAuthSession.userPoolTokens.value as AWSCognitoUserPoolTokens).refreshToken != null)
                    )
                    fragment.appState.userEmail = Amplify.Auth.currentUser.username.toString()
                    fragment.appState.isLoggedIn = true
                    fragment.appState.id_tkn_VL = (cognitoAuthSession.userPoolTokens.value as AWSCognitoUserPoolTokens).idToken
                    try {
                        // Stores the whole attribute map as text. The next line stores only its
                        // sub entry in cOGNITO_SUB_ID_ONLY_ID.
                        fragment.appState.cOGNITO_SUB_ID = AWSMobileClient.getInstance().userAttributes.toString()
                    } catch (e: Exception) {
                        Log.d("E", e.toString())
                    }
                    fragment.appState.cOGNITO_SUB_ID_ONLY_ID = AWSMobileClient.getInstance().userAttributes["sub"]
                    fragment.appState.setCartData(null)

                    // The signed-in user gets a new anonymous id, so ids from the guest session
                    // are not reused.
                    fragment.appState.anonymousId = fragment.appState.getuniQueRandString(fragment.appState.sTRING_LENGTH)
                    // Not tied to the fragment's lifecycle, so the refresh keeps running after the
                    // restart below destroys this fragment. repeat(1) runs the delay once, so the
                    // wait is 4000 ms in total.
                    CoroutineScope(Dispatchers.IO).launch {
                        repeat(1) {
                            delay(4000) // Wait for 4 seconds
                        }
                        val awsMobileClient: AWSMobileClient = AWSMobileClient.getInstance()
                        // The header value is "Bearer " followed by the raw id-token string from
                        // AWSMobileClient.
                        val identityId = "Bearer " + awsMobileClient.tokens.idToken.tokenString

                        try {
                            val userProfileResponse = fragment.appState.offlineData.getUserProfile(identityId)
                            val userProfileEntity = userProfileResponse.body()?.toUserProfile(true)
                            // A profile whose retries count is 1 or more takes highlightSteps from
                            // appState. The !! throws on an empty body, and the catch swallows it
                            // before the stored profile is touched.
                            if (userProfileEntity?.userProfileRetriesCount!! >= 1) {
                                userProfileEntity.highlightSteps = appState.highlightSteps
                            }
                            // The stored profile is cleared only after the retries check, so a
                            // missing profile leaves the stored one in place.
                            fragment.appState.igRoomDatabase?.offlineDataDao()?.clearUserProfileData()
                            fragment.appState.igRoomDatabase?.offlineDataDao()?.insertUserProfileChunk(userProfileEntity)

                            // Every row from get_setData is written back through addToMonitorData
                            // with sYNC_INGREDIENTS_ON set to "0", one call per row.
                            val list = fragment.appState.igRoomDatabase?.offlineDataDao()?.get_setData()?.toMutableList()
                            for (item in list!!) {
                                item.sYNC_INGREDIENTS_ON = "0"
                                fragment.appState.igRoomDatabase?.offlineDataDao()?.addToMonitorData(item)
                            }
                            fragment.appState.setCartData(null)
                        } catch (e: Exception) {
                            // A failed profile refresh is ignored
                        }
                    }
                    // Analytics, MoEngage, Freshchat and the live-chat badge are updated only
                    // while the fragment still has a context.
                    val context = fragment.context
                    if (context != null) {
                        // The MoEngage unique id is the text of the login email field wrapped by
                        // the Ref, read at this moment.
                        MoEAnalyticsHelper.setUniqueId(context, emailEditTextRef.element.text)
                        fragment.analyticsManager.loginSuccessEvent(context, fragment.appState.cOGNITO_SUB_ID_ONLY_ID,false, fragment.appState.userEmail.toString(),
                            fragment.appState.firstName,fragment.appState.lastName, fragment.appState)
                        // Freshchat gets the user only when a first name is known.
                        if (!fragment.appState.firstName.isNullOrEmpty()) {
                            val email = fragment.appState.userEmail
                            fragment.appState.setFreshChatUser(fragment.appState.firstName, fragment.appState.lastName,email,null)
                        }
                        fragment.appState.setLiveChatBadge(fragment.requireActivity())
                    }
                    // Callers that read this Ref's element afterwards use a client created after
                    // sign-in.
                    apiServiceRef.element = ApiService.create(
                        fragment.requireContext(), fragment.requireActivity()
                    )

                    // popBackStack runs first. Then the activity is finished and its own intent
                    // started again with CLEAR_TOP, NEW_TASK and NO_ANIMATION. The
                    // overridePendingTransition(0, 0) calls around finish turn off both transition
                    // animations.
                    ThreadUtils.runOnUiThread {
                        if (fragment.signUpComplete) {
                            fragment.appState.gO_TO_CLICK_KEY = fragment.appState.gO_TO_CLICK_VALUE_USER
                        }
                        fragment.binding?.progress?.visibility = View.GONE
                        fragment.findNavController().popBackStack()
                        // The restart only happens while the fragment is still added to an
                        // activity, because requireActivity would throw otherwise.
                        if (fragment.activity != null && fragment.isAdded) {
                            val intent = fragment.requireActivity().intent
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            fragment.requireActivity().overridePendingTransition(0, 0)
                            fragment.requireActivity().finish()
                            fragment.requireActivity().overridePendingTransition(0, 0)
                            fragment.startActivity(intent)
                        }
                    }
                    // Only logs whether an identity id came with the session. Nothing here depends
                    // on it.
                    when (cognitoAuthSession.identityId.type) {
                        AuthSessionResult.Type.SUCCESS -> Log.i("AuthQuickStart", "IdentityId: ${cognitoAuthSession.identityId.value}")
                        AuthSessionResult.Type.FAILURE -> Log.i("AuthQuickStart", "IdentityId not present because: ${cognitoAuthSession.identityId.error}")
                        else -> null
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            { error ->
                ThreadUtils.runOnUiThread { fragment.binding?.progress?.visibility = View.GONE }
                Log.e("AuthQuickStart", error.toString())
            }
        )
    }

    /**
     * A signed-in user opens order history, and a guest gets the sign-in sheet passed in.
     * isLoggedIn!! throws if the flag is null.
     */
    protected fun onOrderHistoryClick(fragment: UserFragment, mBottomSheetDialog: BottomSheetDialog, clickView: View) {
        if (fragment.appState.isLoggedIn!!) {
            val action = UserFragmentDirections.actionNavigationAccountMainToOrderHistoryFragment()
            fragment.findNavController().navigate(action)
        } else {
            mBottomSheetDialog.show()
        }
    }

    /**
     * Routes the Google button to loginGoogle; the clicked view is not used.
     */
    protected fun onGoogleLoginClick(fragment: UserFragment, clickView: View) {
        fragment.loginGoogle()
    }

    /**
     * Routes the Facebook button to loginFacebook; the clicked view is not used.
     */
    protected fun onFacebookLoginClick(fragment: UserFragment, clickView: View) {
        fragment.loginFacebook()
    }

    /**
     * Looks up the string resource named by `string` at runtime, localizes it with `s` as its
     * argument and makes the whole text one clickable span that does nothing when tapped.
     * getIdentifier returns 0 for an unknown name and getString(0) throws; the catch prints that,
     * and the view keeps its text.
     */
    private fun setMessageWithClickableSignUpLink(
        appState: XciteApp,
        textView: TextView,
        context: Context,
        string: String,
        s: String
    ) {
        try {
            val res: Resources = context.resources
            val packagename = context.getApplicationInfo().packageName
            val sign_in_message = res.getIdentifier(string, "string", packagename)
            val messageTemplate = context.getString(sign_in_message)
            val message = appState.getLocale(messageTemplate, s)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }

            if (!message.isNullOrEmpty()) {
                val length = message.length
                val spannableString = SpannableString(message)
                // The span covers the whole message; for example, a 20-character message gets a
                // span over characters 0 to 20.
                spannableString.setSpan(clickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                Log.d("value2", "" + spannableString.toString())
                textView.text = spannableString
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Forces the soft keyboard open for the email field's window, then reports whether the default
     * input method belongs to a non-system app. The loop stops at the first enabled method whose
     * isDefaultResourceId is 0, so methods after it are not checked.
     */
    fun isUsingCustomInputMethod(edtEmail: EditText?): Boolean {

        val mImm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val inputMethods: List<InputMethodInfo> = mImm.enabledInputMethodList

        mImm.toggleSoftInputFromWindow(
            edtEmail?.applicationWindowToken,
            InputMethodManager.SHOW_FORCED, 0
        )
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

    /**
     * Builds the Google client to ask for an ID token for the app's client id, the email and read
     * scopes for phone numbers, birthday and gender. loginGoogle uses the stored client.
     */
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

    /**
     * Signing out a cached account first makes the sign-in intent ask for an account again instead
     * of reusing the last one. The result comes back through onActivityResult.
     */
    private fun loginGoogle() {
        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        if (account != null) {
            mGoogleSignInClient.signOut()
        }

        val signInIntent = mGoogleSignInClient.signInIntent
        // 1001 is the request code of the Google sign-in
        startActivityForResult(signInIntent, 1001)
    }

    /**
     * Results with any other request code are ignored here, including Facebook's, which go to the
     * Facebook handler instead.
     */
    private fun handleGoogleLoginActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == 1001) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled. Only its status code is
     * logged, and no sign-in follows.
     */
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

    /**
     * Copies the account's email, display name, id and ID token, then calls the four-value
     * handleGoogleSignedInAccount on the IO dispatcher in lifecycleScope, so that work is
     * cancelled once the fragment is destroyed.
     */
    private fun handleGoogleSignedInAccount(account: GoogleSignInAccount) {

        val email = account.email.toString()
        val firstName = account.displayName
        val id = account.id
        val idToken = account.idToken

        lifecycleScope.launch(Dispatchers.IO) {
            handleGoogleSignedInAccount(email, firstName, id, idToken)
        }
    }

    /**
     * Creates the callback manager and registers a callback on the shared LoginManager. Success
     * goes to a new FacebookLoginCallback for this fragment, cancel is ignored and errors are
     * logged. Each call registers again with a new manager.
     */
    private fun initFacebookLogin() {
        fbCallbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(fbCallbackManager, object :
            FacebookCallback<LoginResult> {

            override fun onSuccess(loginResult: LoginResult) {

                FacebookLoginCallback(this@UserFragment).onSuccess(loginResult)
            }

            override fun onCancel() {

            }

            override fun onError(exception: FacebookException) {
                Timber.e(exception)
            }
        })
    }

    /**
     * Sets the SDK's current token only for a non-null value. Null leaves the current token as it
     * is and returns null.
     */
    internal fun setCurrentAccessToken(accessToken: AccessToken?) =
        accessToken?.let {
            AccessToken.setCurrentAccessToken(accessToken)
        }

    /**
     * NATIVE_WITH_FALLBACK tries the Facebook app first and falls back to a web dialog. The email
     * and public_profile permissions are requested, and the result reaches fbCallbackManager
     * through onActivityResult.
     */
    private fun loginFacebook() {

        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        LoginManager.getInstance().logIn(this, listOf("email", "public_profile"))
    }

    /**
     * Forwards every result to the Facebook callback manager, which ignores results that are not
     * its own.
     */
    private fun handleFacebookLoginActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Every result goes to both handlers: the Google one filters on request code 1001, while the
     * Facebook manager receives all of them.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent();
        handleGoogleLoginActivityResult(requestCode, data)
        // Result returned from the Facebook login
        handleFacebookLoginActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Starts a new reCAPTCHA run for the login action and stores either a non-empty token or the
     * failure status code. It returns whether a token is held right now.
     */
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


    /**
     * Inflates without attaching to the container. binding is non-null from here until
     * onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentUserBinding.inflate(inflater, container, false)
        return binding!!.root

    }

    ////////////
    // Validators
    //////////

    internal fun isPasswordValid(edtPassword: EditText?, tvPasswordError: TextView?): Boolean {

        // Examples: "abc1234" passes, "abcdefg" fails for lack of a digit, and "a1" fails on
        // length. A failing password of 7 or more characters gets the error border. Every other
        // case gets the normal border, so input shorter than 7 keeps the normal look.
        val passwordSymbolsTester =
            Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
        val passwordUpperCaseLetterTester = Pattern.compile("[a-zA-Z]")
        val passwordNumberDigitTester = Pattern.compile("[0-9]")
        var isPasswordFormattedBool = false

        val password: String = edtPassword?.text.toString()
        // The length must be 7 to 99 inclusive, and the password needs at least one letter and one
        // digit. A space does not count as a digit.
        if (password.length >= 7 && password.length <= 99) {
            isPasswordFormattedBool =
                passwordNumberDigitTester.matcher(password).find() && passwordUpperCaseLetterTester.matcher(
                    password
                ).find()
        }

        if (!isPasswordFormattedBool && password.length >= 7) {

            edtPassword?.background =
                requireContext().resources.getDrawable(R.drawable.error_border)
        } else {

            edtPassword?.background =
                requireContext().resources.getDrawable(R.drawable.login_textview_border)
        }

        return isPasswordFormattedBool

    }

    internal fun isEmailValid(email: String?): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    ///////////////
    // UI helpers
    ///////////

    /** Lets a tap on the end icon of each sign-in field empty it. */
    @SuppressLint("ClickableViewAccessibility")
    private fun addClearbutton(email: EditText, password: EditText, activity: Activity) {
        // Each field gets a small close icon at its end, and a released touch on that icon empties
        // the field.
        for (field in listOf(email, password)) {
            field.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_close_small, 0)
            field.setOnTouchListener { v, event ->
                val icon = field.compoundDrawablesRelative[2]
                // A release within the icon's width from the end padding clears the field. For
                // example, a 300 px field with 20 px end padding and a 24 px icon clears for x at
                // 256 or more. Returning false lets normal touch handling continue.
                if (event.action == android.view.MotionEvent.ACTION_UP && icon != null &&
                    event.x >= v.width - v.paddingEnd - icon.bounds.width()
                ) {
                    field.text.clear()
                }
                false
            }
        }
    }

    /** A "clear" control that empties both sign-in fields. */
    private fun addClearbutton3(email: EditText, password: EditText, activity: Activity): TextView =
        TextView(activity).apply {
            // The control empties both fields at once; it only takes effect where it is placed in
            // a layout.
            setOnClickListener {
                email.text.clear()
                password.text.clear()
            }
        }

    /**
     * A member extension, so it can only be called inside this fragment. It closes the keyboard
     * for the window that the given view belongs to.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Clearing binding drops the view references once the view is gone. LiveData replays its last
     * value to new observers, so posting false and null means a re-created view starts without the
     * old product-added flag or error message.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        userViewModel.productAdded.postValue(false)
        userViewModel.errorMessage.postValue(null)
    }

    ////////////////
    // Layouting of views
    ////////////////
    internal fun setMessageWithClickableLink(
        appState: XciteApp,
        userName: String,
        textView: TextView?, context: Context, emailValueXMLId: String,
        emailValueXMLAttribute: String, email: String, emailName: String?, resendSignUpCode: Boolean
    ) {

        // Builds "<message> <link text>" from two string resources named at runtime, each
        // localized with its own argument, and makes the link part clickable. With
        // resendSignUpCode true, a tap runs handleRecaptcha and, if a token is held, asks the view
        // model to resend the verification code for userName; otherwise the tap does nothing.
        // Nothing is shown when the localized link text is null or empty.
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

                    if (!handleRecaptcha()) {
                        Toast.makeText(
                            context,
                            "${context.resources.getString(R.string.generic_error_value)} " +
                                    "${context.resources.getString(R.string.try_later_resend_again)}",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }


                    // handleRecaptcha has just returned true, so the token is non-null at this
                    // point.
                    userViewModel.resendVerifyEmailCode(userName, reCaptchaToken!!)
                }
            }
        }
        if (!resendSignUpLinkLocale.isNullOrEmpty()) {
            // the link starts at the first word of the second message
            val tag = try {
                // indexOf(' ') is -1 for link text made of one word, and substring(0, -1) throws,
                // so the catch falls back to the whole link text. For example, "Resend code" gives
                // the tag "Resend", and "Resend" alone also gives "Resend".
                resendSignUpLinkLocale.substring(
                    0,
                    resendSignUpLinkLocale.indexOf(' ')
                )
            } catch (e: Exception) {
                resendSignUpLinkLocale.substring(0, resendSignUpLinkLocale.length)
            }

            val ss = SpannableString(signUpConfirmValuePlusPlusEmailResend)
            // The span starts at the first occurrence of the tag in the full text, and its end
            // works out to the full text's length. For example, in "Code sent. Resend code" the
            // tag "Resend" sits at 11, and the end is 11 + 22 - 11 = 22. If the message part
            // already contains the tag, the span starts there instead.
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
            textView?.text = ss
            textView?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Drops the slug's first character before joining it to the web view base URL; for example,
     * base "B/" and slug "/help" give "B/help". The page opens in the web fragment with "false" as
     * its second argument.
     */
    override fun itemClicked(slug: String, reDirect: String) {

        val urlToOpen = this.appState.webViewBaseURL + slug.drop(1)

        val action = UserFragmentDirections.actionNavigationUserToWebFragment(
            urlToOpen,
            "false"
        )
        findNavController().navigate(action)
    }
}
