/*
 * Shows the account dashboard: user name and welcome rows, an active-order card, a menu built from
 * server data and an unread-notification button, all filled from OldDashboardViewModel's LiveData.
 * For guests it also offers a login bottom sheet that signs in through Google or Facebook.
 * onViewCreated reads the stored configs and session in a coroutine, and opens LoginDialog only
 * when no session exists; the dialog needs configModel to be loaded first. The sheet's buttons
 * start sign-in flows whose results come back through onActivityResult and go on to
 * LoginViewModel. Observers on that view model then dismiss the sheet, reload the dashboard or
 * restart the host activity, and onResume refreshes the dashboard and unread count each time the
 * screen returns.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.BottomSheetLoginBinding
import com.pritelix.xcite.databinding.FragmentUserDashboardBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.binding.bindLocalizedTextBindingAdapter
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListActivity
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user.LoginViewModel
import com.pritelix.xcite.oldxcite.presentation.dialog.ErrorDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ActiveOrderCardView
import com.pritelix.xcite.oldxcite.utils.extensions.getResourceColor
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.presentation.activities.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.imaginativeworld.whynotimagecarousel.utils.Utils
import timber.log.Timber

@AndroidEntryPoint
class OldDashboardFragment : Hilt_OldDashboardFragment() {

    companion object {
        /**
         * Ties the Google sign-in intent started in loginGoogle to its result in
         * handleGoogleLoginActivityResult; Facebook results are routed by the Facebook callback
         * manager instead.
         */
        private const val RC_GOOGLE_SIGN_IN = 1001
    }

    @Inject
    lateinit var localizer: Localizer

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository
    @Inject
    lateinit var userSessionRepository: UserSessionRepository
    /**
     * Stays null until the onViewCreated coroutine loads configs, and initLoginDialog returns
     * early while it is null, so a tap on the login button before then opens nothing.
     */
    private var configModel: ConfigsDto? = null
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var fbCallbackManager: CallbackManager
    /**
     * Reassigned by every initLoginDialog call. The observers in observeViewModel that read
     * dialog.binding or call dismiss rely on a sheet having been built first, because reading a
     * lateinit before assignment throws.
     */
    private lateinit var dialog: LoginDialog
    internal lateinit var binding: FragmentUserDashboardBinding
    /**
     * Inflated on its own in onCreateView; observeViewModel changes the visibility of its
     * btnGoogle, btnFacebook and layout2 views.
     */
    private lateinit var bottomSheetLoginBinding: BottomSheetLoginBinding
    val loginViewModel: LoginViewModel by viewModels()
    private val viewModel: OldDashboardViewModel by viewModels()
    /**
     * Set from the stored user session in onViewCreated and again after each sign-in; initLoginUI
     * reads it to choose between showing the user name and opening the login sheet.
     */
    var isUserLoggedIn: Boolean = false
    /**
     * Application object, cast in onViewCreated; supplies the API base URL, the Google client id
     * and language switching.
     */
    lateinit var appState: XciteApp
    lateinit var navView: BottomNavigationView
    /**
     * One loading dialog shared by loginViewModel.loading and viewModel.loading; it is created on
     * first need, and a false value from either observer dismisses it.
     */
    private var loadingDialog: LoadingDialog? = null
    internal var errorDialog: ErrorDialog? = null
    /**
     * Its callback reads the CART_NUM and SET_LANG extras from a result that came back with
     * RESULT_OK.
     */
    var lang_country_resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set in the onViewCreated coroutine to the session's customerId, or "Guest" when there is
     * none. logAnalytics sends it as both user_type and user_id, so it must be set before any
     * analytics call.
     */
    lateinit var userId: String

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks up the bottom navigation once the activity reaches ON_CREATE. If the activity is
        // already past that state, addObserver replays ON_CREATE at once, so navView is set in
        // either case.
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        navView =
                            requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
                        // Removing the observer after its first ON_CREATE means the lookup runs
                        // only once and later lifecycle events are ignored.
                        source.lifecycle.removeObserver(this)
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Data binding is used so the layout can take variables such as count, which the
        // unread-messages observer sets.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_user_dashboard, container, false
        )

        bottomSheetLoginBinding = BottomSheetLoginBinding.inflate(inflater, container, false)
        // Same lookup as the onAttach observer; both read the activity's nav_view, and whichever
        // runs later supplies the value.
        navView = requireActivity().findViewById(R.id.nav_view)

        // Lets LiveData-bound expressions in the layout follow the view's lifecycle, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The application context is cast to XciteApp; any other Application class would throw
        // ClassCastException here.
        appState = requireContext().applicationContext as XciteApp
        initUI()
        observeViewModel()
        // The coroutine runs after initUI and observeViewModel have wired listeners and observers,
        // so a tap on btnGoToLogin before the configs arrive does nothing.
        lifecycleScope.launch {
            // A null result from getConfigs leaves the previous configModel in place.
            dataStoreRepository.getConfigs()?.let { configModel = it }
            userId =
                userSessionRepository.getUserSession()?.customerId ?: "Guest"

            // Login state comes from dataStoreRepository's session, while userId above comes from
            // userSessionRepository; the two are read separately.
            isUserLoggedIn = dataStoreRepository.getUserSession() != null
            // Each time the view is created, guests get the login sheet opened automatically,
            // while logged-in users only see the name row.
            if (!isUserLoggedIn) {
                initLoginUI()
            }else{
                binding.tvUserName.visibility=View.VISIBLE
            }
            // Sends event screenview_manual with e_action "manual_screenview_selected" and e_label
            // "manual_screenview". It runs after userId is set in the same coroutine.
            logAnalytics(
                "screenview_manual",
                "manual_screenview",
                "Screen_view",
                "ProfilePage"
            )
        }
         // registerForActivityResult must be called before the fragment reaches STARTED, and
         // onViewCreated comes early enough for that.
         lang_country_resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {

                    // There are no request codes
                    val data: Intent? = result.data
                    try {
                        // getInt returns 0 when CART_NUM is absent but the extras exist. For
                        // example, CART_NUM 3 shows a badge of 3, while a missing value gives 0
                        // and removes the cart badge.
                        data?.getExtras()?.getInt("CART_NUM")?.let {
                            if (it > 0) {
                                navView.getOrCreateBadge(R.id.navigation_cart)
                                    .setNumber(it)
                            } else {
                                navView.removeBadge(R.id.navigation_cart)
                            }
                        }

                    } catch (e: Exception) {
                    }

                    try {
                        // Only when SET_LANG is present are the app language switched,
                        // GO_TO_CLICK_KEY cleared and the activity recreated.
                        data?.getExtras()?.getString("SET_LANG")?.let {
                            appState.setApplicationlanguage(
                                it,
                                requireContext(),
                                requireActivity().findViewById<View>(R.id.main_parent)
                            )
                            Log.i("LANG", it)
                            appState.GO_TO_CLICK_KEY = ""
                            // Recreating the activity rebuilds this fragment and its views, so the
                            // layouts are inflated again in the new language.
                            requireActivity().recreate()

                        }
                    } catch (e: Exception) {
                    }

                }
            }
        // Reports ProfilePage to Firebase Analytics each time the view is created, separate from
        // the analyticsManager event in the coroutine above.
        FirebaseAnalytics.getInstance(requireContext())
            .setCurrentScreen(requireActivity(), "ProfilePage"
                , "screen name")
    }

    /**
     * Called from the onViewCreated coroutine once isUserLoggedIn is known; for a guest it hides
     * both name rows before opening the login sheet.
     */
    private fun initLoginUI() {
        if (isUserLoggedIn) {
            binding.tvUserName.visibility=View.VISIBLE
            return
        }else{
            // Any failure while opening the sheet is printed and swallowed, so the dashboard
            // itself still shows.
            try {
                binding.tvNotLoggedIn.visibility=View.GONE
                binding.tvUserName.visibility=View.GONE
                initLoginDialog()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    /**
     * Runs on every return to the screen, including after the Google or Facebook sign-in activity
     * closes, so the unread count, the dashboard and the cart quantity are refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        // The host must be MainActivity, because the casts below throw ClassCastException
        // otherwise.
        viewModel.getUnreadMessagesCount_2()
        viewModel.loadDashboard()
        (activity as MainActivity).updateBottomNavView("PROFILE")
        (activity as MainActivity).getQty()
    }

    /**
     * Wires the fixed buttons. It runs before the config coroutine, so btnGoToLogin can be tapped
     * while configModel is still null.
     */
    private fun initUI() {
        binding.btnGoToLogin.setOnClickListener {
            initLoginDialog()
        }

        binding.btnSettings.setOnClickListener {
            findNavController().navigate(
                OldDashboardFragmentDirections.actionNavigationUserToSettings()
            )
        }

        binding.btnNotifications.setOnClickListener {
        }
    }

    /**
     * Builds a new bottom sheet on each call, and does nothing while configModel is null. The
     * Google client and the Facebook callback manager
     * are created right after show(). The login lambdas use them only once tapped, by which time
     * both exist.
     */
    fun initLoginDialog() {
        val config = configModel ?: return
        dialog = LoginDialog(
            requireContext(),
            config,
            loginViewModel,
            { loginGoogle() },
            { loginFacebook() },
            {
                // The terms page is the API base URL with "terms-and-conditions" appended. "false"
                // is passed as the web fragment's second argument, as for the payInstallemnt menu
                // item.
                findNavController().navigate(
                    OldDashboardFragmentDirections.actionNavigationUserToWebFragment(
                        appState.getApiBaseURL() + "terms-and-conditions", "false"
                    )
                )
                // Dismissed after navigating, so the sheet does not stay over the web page.
                dialog.dismiss()
            },
            )
        dialog.behavior.isDraggable
        dialog.dismissWithAnimation

        dialog.show()
        initGoogleLogin()
        initFacebookLogin()
    }

    /**
     * Asks for an ID token for the app's client id, for email, and for phone number, birthday and
     * gender read scopes. The client is rebuilt each time a sheet is built.
     */
    private fun initGoogleLogin() {
        // Create Google-SignIn request options
        val phoneNumberScope = Scope("https://www.googleapis.com/auth/user.phonenumbers.read")
        val birthdayScope = Scope("https://www.googleapis.com/auth/user.birthday.read")
        val genderScope = Scope("https://www.googleapis.com/auth/user.gender.read")
        val appClientId = appState.getGoogleAndroidClientId()
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(appClientId)
                .requestScopes(phoneNumberScope, birthdayScope, genderScope)
                .requestEmail()
                .build()

        // Build a GoogleSignInClient with the options specified by gso
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
    }

    /**
     * A new CallbackManager is created and registered on each sheet build, and
     * handleFacebookLoginActivityResult forwards activity results to whichever one was created
     * last.
     */
    private fun initFacebookLogin() {
        fbCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            fbCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // The token is stored as current before the Graph call, so
                    // getCurrentAccessToken below returns it.
                    setCurrentAccessToken(loginResult.accessToken)
                    if (AccessToken.getCurrentAccessToken() != null) {
                        val accessToken = AccessToken.getCurrentAccessToken()
                        // The /me request asks for id, name, link and email through the fields
                        // parameter set below, and its callback runs when the response arrives.
                        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, _ ->
                            val email = jsonObject?.getString("email")
                            val fullName = jsonObject?.getString("name")
                            val id = jsonObject?.getString("id")
                            val token = AccessToken.getCurrentAccessToken()?.token

                            // Any missing value shows a toast and stops. The isNullOrEmpty
                            // contracts smart-cast all four values to non-null String for the
                            // loginFacebook call.
                            if (email.isNullOrEmpty() ||
                                fullName.isNullOrEmpty() ||
                                id.isNullOrEmpty() ||
                                token.isNullOrEmpty()
                            ) {
                                Toast.makeText(
                                    context,
                                    R.string.login_facebook_error_msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@newMeRequest
                            }

                            loginViewModel.loginFacebook(email, fullName, id, token)
                        }
                        val parameters = Bundle()
                        parameters.putString("fields", "id,name,link,email")
                        request.parameters = parameters
                        request.executeAsync()
                    }
                }

                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                    exception.printStackTrace()
                }
            })
    }

    /**
     * A null token is ignored, so whatever token is already current stays in place.
     */
    private fun setCurrentAccessToken(accessToken: AccessToken?) {
        if (accessToken != null) {
            AccessToken.setCurrentAccessToken(accessToken)
        }
    }

    /**
     * NATIVE_WITH_FALLBACK tries the installed Facebook app first, then a web dialog. Passing this
     * fragment to logIn sends the result to this fragment's onActivityResult.
     */
    private fun loginFacebook() {
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        LoginManager.getInstance()
            .logIn(this, listOf("email", "public_profile"))
    }

    private fun loginGoogle() {
        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        if (account != null) {
            // user is signed in, sign-out first
            // then sign in
            // to present the account picker
            mGoogleSignInClient.signOut()
        }
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        // The result arrives in onActivityResult under RC_GOOGLE_SIGN_IN.
        startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN)
    }

    /**
     * Every result goes to both handlers. The Google one filters by RC_GOOGLE_SIGN_IN, and the
     * Facebook manager ignores request codes it did not register.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        handleGoogleLoginActivityResult(requestCode, data)
        handleFacebookLoginActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleFacebookLoginActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Skipped when no sheet has been built yet, since fbCallbackManager is lateinit and would
        // throw.
        if (::fbCallbackManager.isInitialized) {
            fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleGoogleLoginActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            // Exceptions other than ApiException, such as a failure on a null intent, are printed
            // and swallowed here.
            try {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(
                    data
                )
                handleGoogleSignInResult(task)

            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled; the status code is
            // then logged and no login is attempted.
            val account: GoogleSignInAccount = completedTask.getResult(ApiException::class.java)

            // Signed in successfully, show authenticated UI.
            handleGoogleSignedInAccount(account)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Timber.tag("Google Sign-In").w("signInResult:failed code=%s", e.statusCode)
        }
    }

    /**
     * Requires a non-empty display name, id and ID token before handing the account to the view
     * model.
     */
    private fun handleGoogleSignedInAccount(account: GoogleSignInAccount) {
        val email = account.email.toString()
        val fullName = account.displayName
        val id = account.id
        val token = account.idToken
        // Fetches an OAuth2 access token for the account's email. That value, not the ID token, is
        // what loginGoogle receives below.
        val accessToken =
            GoogleAuthUtil.getToken(requireContext(), email, "oauth2:https://www.googleapis.com/auth/plus.login");

        // The check fails if any of the four values is null or empty; a toast is shown and
        // loginGoogle is not called.
        if (email.isNullOrEmpty() ||
            fullName.isNullOrEmpty() ||
            id.isNullOrEmpty() ||
            token.isNullOrEmpty()
        ) {
            Toast.makeText(context, R.string.login_google_error_msg, Toast.LENGTH_LONG).show()
            return
        }

        loginViewModel.loginGoogle(email, fullName, id, accessToken)
    }

    /**
     * Observers are registered with viewLifecycleOwner, so they are dropped when the view is
     * destroyed and added again on the next onViewCreated.
     */
    private fun observeViewModel() {
        // Each change to the second recovery step's visibility also clears the recovery code and
        // new password fields and their errors. The !! means the value must be non-null.
        loginViewModel.continueBtnVisibility.observe(viewLifecycleOwner, { value ->
            dialog.binding.layoutPasswordRecovery2.visibility = value!!
            dialog.binding.passwordRecoveryCode.text?.clear()
            dialog.binding.passwordRecoveryCode.error = null
            dialog.binding.passwordRecoveryNewPassword.text?.clear()
            dialog.binding.passwordRecoveryNewPassword.error = null
        })
        loginViewModel.resendBtnVisibility.observe(viewLifecycleOwner, { value ->
            dialog.binding.layoutPasswordRecovery1.visibility = value!!
        })

        // Errors from loadDashboard are shown as a long toast; any exception while posting it is
        // printed.
        viewModel.loadDashboardError.observe(viewLifecycleOwner, { error ->
            try {
                lifecycleScope.launch {
                    Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        })

        // Each provider button shows only when its login params are non-null; for example, a null
        // googleLoginParams hides btnGoogle.
        loginViewModel.facebookLoginParams.observe(
            viewLifecycleOwner,
            { value ->
                bottomSheetLoginBinding.btnFacebook.visibility =
                    if (value != null) View.VISIBLE else View.GONE
            })
        loginViewModel.googleLoginParams.observe(
            viewLifecycleOwner,
            { value ->
                bottomSheetLoginBinding.btnGoogle.visibility =
                    if (value != null) View.VISIBLE else View.GONE
            })
        // Both loading observers share loadingDialog, which is created on first need and reused
        // after that.
        loginViewModel.loading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) {
                if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        })
        viewModel.loading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) {
                if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        })
        // The value "success" ends the login flow: it pops this destination, restarts the host
        // activity and dismisses the sheet. Any other value is shown as the message of a long
        // toast.
        loginViewModel.isSignUp.observe(viewLifecycleOwner, { result ->
            if (result == "success") {
                bottomSheetLoginBinding.layout2?.visibility = View.GONE
                findNavController().popBackStack()
                // Guards the requireActivity() calls, which throw when the fragment is detached.
                if (activity != null && isAdded) {
                    // Restart the activity without animation so the new session is picked up
                    val intent = requireActivity().intent
                    // Relaunches the activity's own intent with CLEAR_TOP, NEW_TASK and
                    // NO_ANIMATION, so the new session is read from a fresh start.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
                    // overridePendingTransition(0, 0) around finish() suppresses both the closing
                    // animation and the one that follows.
                    requireActivity().overridePendingTransition(0, 0)
                    requireActivity().finish()
                    requireActivity().overridePendingTransition(0, 0)
                    startActivity(intent)
                }
                dialog.dismiss()
            } else {
                Toast.makeText(context, result, Toast.LENGTH_LONG).show()
            }
        })
        // Each sign-in emission tags the user with the view model's email through
        // MoEAnalyticsHelper, then re-reads the session and reloads the dashboard. The !! means
        // email must be set by then.
        loginViewModel.isSignIn().observe(viewLifecycleOwner, {
            MoEAnalyticsHelper.setUniqueId(requireContext(), loginViewModel.email!!)
            lifecycleScope.launch {
                isUserLoggedIn = dataStoreRepository.getUserSession() != null
                viewModel.loadDashboard()
            }
        })
        // As with isSignUp, "success" reloads the dashboard and dismisses the sheet, and any other
        // value is shown as a toast.
        loginViewModel.apiError.observe(viewLifecycleOwner, { result ->
            if (result == "success") {
                lifecycleScope.launch {
                    viewModel.loadDashboard()
                }
                dialog.dismiss()
            } else {
                Toast.makeText(context, result, Toast.LENGTH_LONG).show()
            }
        })

        // Sets count for the layout, then for a positive count puts up a plain text first and
        // replaces it once the localized prefix arrives. For example, count 3 with prefix P ends
        // as "P 3".
        viewModel.unreadMessagesCount.observe(viewLifecycleOwner, { unreadMessagesCount ->
            binding.count = unreadMessagesCount
            if (unreadMessagesCount > 0) {
                binding.btnNotifications.setText(
                    "You have " + unreadMessagesCount + " notification"
                )
                (context?.applicationContext as Localizer).getLocalizedStringAsync(
                    "notificationsNotEmptyPart1"
                ) { localized ->
                    activity?.runOnUiThread {
                        binding.btnNotifications.text = "$localized $unreadMessagesCount"
                    }
                }
            } else {
                // A count of zero or less shows the text bound to the notificationsEmptyContent
                // key instead.
                binding.btnNotifications.bindLocalizedTextBindingAdapter(
                    "notificationsEmptyContent"
                )
            }
        })

        // tvWelcome and btnGoToLogin follow isLoggedIn both ways, while tvNotLoggedIn and
        // tvUserName change only when logged in; for a guest they keep what initLoginUI set.
        viewModel.isLoggedIn.observe(viewLifecycleOwner, { isLoggedIn ->
            binding.tvWelcome.visibility =
                if (isLoggedIn) View.VISIBLE else View.GONE

            if (isLoggedIn) {
                binding.tvNotLoggedIn.visibility =
                    if (!isLoggedIn) View.VISIBLE else View.GONE
                binding.tvUserName.visibility =
                    if (isLoggedIn) View.VISIBLE else View.GONE
            }
            binding.btnGoToLogin.visibility =
                if (isLoggedIn) View.GONE else View.VISIBLE
        })

        viewModel.userName.observe(viewLifecycleOwner, { userName ->
            lifecycleScope.launch {
                binding.tvUserName.text = userName
            }
        })
        // The card is hidden when there is no active order; otherwise its five fields are copied
        // into a DataHolder in constructor order.
        viewModel.activeOrder.observe(viewLifecycleOwner, { activeOrder ->

            binding.activeOrderView.visibility =
                if (activeOrder != null) View.VISIBLE else View.GONE

            if (activeOrder != null) {
                val dataHolder = ActiveOrderCardView.DataHolder(
                    activeOrder.orderImage,
                    activeOrder.backgroundImage,
                    activeOrder.orderTitle,
                    activeOrder.orderStatus,
                    activeOrder.orderButtonText,
                )
                binding.activeOrderView.populateData(
                    dataHolder
                )
            }
        })

        // Both containers are cleared first, so each emission replaces the menu instead of adding
        // to it. Every item is added to menuLinearLayout.
        viewModel.menuItemList.observe(viewLifecycleOwner, { menuItems ->
            binding.menuHighlightedLayout.removeAllViews()
            binding.menuLinearLayout.removeAllViews()

            for (item in menuItems) {
                val context = requireActivity()
                val itemView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_profile_dashboard, binding.menuLinearLayout, false)

                // For webstoreCredit with a non-null value, the value text replaces the icon; with
                // a null value the row looks like any other.
                if (item.type == "webstoreCredit") {
                    item.value?.let {
                        itemView.findViewById<TextView>(R.id.tv_value).apply {
                            text = it.toString()
                            visibility = View.VISIBLE
                        }
                        itemView.findViewById<ImageView>(R.id.iv_icon).visibility = View.GONE
                    }
                }

                itemView.findViewById<TextView>(R.id.tv_title).apply {
                    text = item.title
                }

                // The click passes the item's title, type and deeplink; id keeps its default of
                // null.
                itemView.setOnClickListener {
                    menuItemClicked(item.title, item.type, item.deeplink)
                }

                binding.menuLinearLayout.addView(
                    itemView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // Adds a 22 dp margin above and below each row, converted to pixels for
                        // the current screen density.
                        setMargins(0, Utils.dpToPx(22, requireActivity()), 0, Utils.dpToPx(22, requireActivity()))
                    }
                )

                // logout
                if (item.type?.lowercase() == "logout") {
                    // Logout rows get a red title and a red-tinted logout icon; SRC_IN keeps only
                    // the icon's shape in the tint colour.
                    itemView.findViewById<TextView>(R.id.tv_title)
                        .setTextColor(requireActivity().getResourceColor(R.color.paletteRed))

                    itemView.findViewById<ImageView>(R.id.iv_icon)?.apply {
                        setImageResource(R.drawable.ic_icons_logout)
                        setColorFilter(
                            requireActivity().getResourceColor(R.color.paletteRed),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        })
    }

    /**
     * A null or empty type returns before any logging. Unknown types navigate nowhere but are
     * still logged; for example, "myOrders" opens order history and logs my_account_section with
     * e_action "myOrders_selected" and e_label "myOrders".
     */
    fun menuItemClicked(title: String?, type: String?, deepLink: String?, id: String? = null) {

        if (type.isNullOrEmpty()) return
        when (type) {
            "payInstallemnt" -> if (!deepLink.isNullOrEmpty()) {
                findNavController().navigate(
                    OldDashboardFragmentDirections.actionNavigationUserToWebFragment(deepLink, "false")
                )
            }

            "storeLocator" -> {
                startActivity(Intent(requireActivity(), StoreListActivity::class.java))
            }
            "myOrders" -> {
                findNavController().navigate(
                    OldDashboardFragmentDirections.actionNavigationAccountMainToOrderHistoryFragment()
                )
            }
            "helpServices" -> {
                findNavController().navigate(
                    OldDashboardFragmentDirections.actionNavigationUserToAboutPageMenuFragment(type)
                )
            }

            "myAccount" -> {
                findNavController().navigate(
                    OldDashboardFragmentDirections.actionNavigationAccountMainToAccountMenu()
                )
            }
            "addressBook" -> {
                findNavController().navigate(
                    OldDashboardFragmentDirections.actionNavigationUserToAddressBook()
                )
            }
            "myWishlists" -> {
                findNavController().navigate(
                    OldDashboardFragmentDirections.actionNavigationAccountMainToWishlistFragment()
                )
            }
            "aboutXcite" -> {
                findNavController().navigate(
                    OldDashboardFragmentDirections.actionNavigationUserToAboutPageMenuFragment(type)
                )
            }
            "logout" -> {
                // After logOut, getQty asks the host to refresh the cart quantity.
                viewModel.logOut()
                (activity as MainActivity).getQty()
            }
        }
        logAnalytics(
            "my_account_section",
            type,
            "account_interactions",
            "ProfilePage"
        )
    }

    /**
     * screen_type and previous_screen_name are always "HomePage". user_type and user_id both carry
     * userId, which throws if read before the onViewCreated coroutine sets it.
     */
    private fun logAnalytics(eventName: String, eventAction: String, eventCategory: String, screenName: String) {
        analyticsManager.logEvent(eventName,
            bundleOf(
                "e_category" to eventCategory,
                "e_action" to eventAction + "_selected",
                "e_label" to eventAction,
                "screen_type" to "HomePage",
                "previous_screen_name" to "HomePage",
                "screen_name" to screenName,
                "user_type" to userId,
                "user_id" to userId
            ))
    }
}
