package com.pritelix.xcite.presentation.activities.user

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.cognito.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.databinding.FragmentUserBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment(), MenuOnClicks {

    companion object

    private lateinit var userViewModel : UserViewModel
    private var binding: FragmentUserBinding? = null
    var signUpComplete = false

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var appState: XciteApp

    protected fun showSignedOutState(fragment: UserFragment) {
        fragment.binding?.signOut?.text = "Signed Out"
        fragment.binding?.signOutLayout?.visibility = View.GONE
        fragment.binding?.progress?.visibility = View.GONE
    }

    protected fun navigateToUserScreen(fragment: UserFragment) {
        // A navigation failure is logged and ignored, leaving the current screen shown.
        try {
            fragment.findNavController().navigate(R.id.navigation_user)
        } catch (e: Exception) {
            Log.d("SignedOUT", e.message.toString())
        }
    }

    protected fun logSignOutFailure(error: AuthException) {
        Log.e("AuthQuickstart", "Sign out failed", error)
    }

    protected fun onAuthStateChanged(fragment: UserFragment, value: Boolean) {
        // Comparing with true treats a null login flag as logged out.
        if (fragment.appState.isLoggedIn == true) {
            val userId = fragment.appState.cOGNITO_SUB_ID.toString()
            fragment.userViewModel.getUserProfile(userId, fragment.appState)
        }
    }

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
                    // The cast assumes a Cognito session; any exception from here on is caught at
                    // the bottom, and none of the later login steps run.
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
                    // If reading the attributes fails, the previous value stays and the login
                    // steps continue.
                    try {
                        fragment.appState.cOGNITO_SUB_ID = AWSMobileClient.getInstance().userAttributes.toString()
                    } catch (e: Exception) {
                        Log.d("E", e.toString())
                    }
                    fragment.appState.cOGNITO_SUB_ID_ONLY_ID = AWSMobileClient.getInstance().userAttributes["sub"]
                    fragment.appState.setCartData(null)

                    // A new anonymous ID of sTRING_LENGTH characters is generated on every
                    // successful sign-in.
                    fragment.appState.anonymousId = fragment.appState.getuniQueRandString(fragment.appState.sTRING_LENGTH)
                    // This runs on the IO dispatcher after a 4 second delay, independent of the UI
                    // block below. The activity may already have been restarted, so it only
                    // touches app state and the database.
                    CoroutineScope(Dispatchers.IO).launch {
                        repeat(1) {
                            delay(4000) // Wait for 4 seconds
                        }
                        val awsMobileClient: AWSMobileClient = AWSMobileClient.getInstance()
                        // The profile endpoint expects the ID token in bearer form.
                        val identityId = "Bearer " + awsMobileClient.tokens.idToken.tokenString

                        try {
                            val userProfileResponse = fragment.appState.offlineData.getUserProfile(identityId)
                            val userProfileEntity = userProfileResponse.body()?.toUserProfile(true)
                            // The stored profile is cleared before the retries check, so any
                            // exception after this point leaves the profile table empty until the
                            // next refresh.
                            fragment.appState.igRoomDatabase?.offlineDataDao()?.clearUserProfileData()
                            // Once the profile has been retried at least once, the app-held
                            // highlight steps replace the ones from the server.
                            if (userProfileEntity?.userProfileRetriesCount!! >= 1) {
                                userProfileEntity.highlightSteps = appState.highlightSteps
                            }
                            fragment.appState.igRoomDatabase?.offlineDataDao()?.insertUserProfileChunk(userProfileEntity)

                            // Every monitor item is rewritten with its ingredient sync flag set to
                            // "0".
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
                    // Analytics and chat setup happen only while the fragment still has a context.
                    val context = fragment.context
                    if (context != null) {
                        MoEAnalyticsHelper.setUniqueId(context, emailEditTextRef.element.text)
                        fragment.analyticsManager.loginSuccessEvent(context, fragment.appState.cOGNITO_SUB_ID_ONLY_ID,false, fragment.appState.userEmail.toString(),
                            fragment.appState.firstName,fragment.appState.lastName, fragment.appState)
                        // The chat user is registered only when a first name is known.
                        if (!fragment.appState.firstName.isNullOrEmpty()) {
                            val email = fragment.appState.userEmail
                            fragment.appState.setFreshChatUser(fragment.appState.firstName, fragment.appState.lastName,email,null)
                        }
                        fragment.appState.setLiveChatBadge(fragment.requireActivity())
                    }
                    // requireContext throws when the fragment is detached; the outer catch then
                    // skips the UI block below.
                    apiServiceRef.element = ApiService.create(
                        fragment.requireContext(), fragment.requireActivity()
                    )

                    // The session callback may arrive off the main thread, so navigation and the
                    // activity restart are posted to the UI thread.
                    ThreadUtils.runOnUiThread {
                        if (fragment.signUpComplete) {
                            fragment.appState.gO_TO_CLICK_KEY = fragment.appState.gO_TO_CLICK_VALUE_USER
                        }
                        fragment.binding?.progress?.visibility = View.GONE
                        fragment.findNavController().popBackStack()
                        // The same intent is relaunched. The zero transitions around finish
                        // suppress the exit and enter animations, so the screen reloads with the
                        // logged-in state.
                        if (fragment.activity != null && fragment.isAdded) {
                            val intent = fragment.requireActivity().intent
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            fragment.requireActivity().overridePendingTransition(0, 0)
                            fragment.requireActivity().finish()
                            fragment.requireActivity().overridePendingTransition(0, 0)
                            fragment.startActivity(intent)
                        }
                    }
                    // The identity ID is only logged. This runs right after the UI block is
                    // posted, not after it finishes.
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
                fragment.binding?.progress?.visibility = View.GONE
                Log.e("AuthQuickStart", error.toString())
            }
        )
    }

    protected fun onOrderHistoryClick(fragment: UserFragment, mBottomSheetDialog: BottomSheetDialog, clickView: View) {
        // The !! requires isLoggedIn to be set before this click; null throws here.
        if (fragment.appState.isLoggedIn!!) {
            val action = UserFragmentDirections.actionNavigationAccountMainToOrderHistoryFragment()
            fragment.findNavController().navigate(action)
        } else {
            mBottomSheetDialog.show()
        }
    }

    protected fun onGoogleLoginClick(fragment: UserFragment, clickView: View) {
        fragment.loginGoogle()
    }

    protected fun onFacebookLoginClick(fragment: UserFragment, clickView: View) {
        fragment.loginFacebook()
    }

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
            // The string resource is looked up by name. An unknown name gives 0, getString then
            // throws, and the catch leaves the text view unchanged.
            val sign_in_message = res.getIdentifier(string, "string", packagename)
            val mycustommsg2 = context.getString(sign_in_message)
            val value2 = appState.getLocale(mycustommsg2, s)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }

            // An empty localized value leaves the text view as it was.
            if (!value2.isNullOrEmpty()) {
                val length = value2.length
                val spannableString = SpannableString(value2)
                // The span covers the whole message, so the entire text is the clickable area.
                spannableString.setSpan(clickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                Log.d("value2", "" + spannableString.toString())
                textView.text = spannableString
                // Without LinkMovementMethod the clickable span would not receive taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }
}
