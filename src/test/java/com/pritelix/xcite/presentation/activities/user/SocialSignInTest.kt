/*
 * Signs in with Google and with Facebook from the account tab's sheet, and checks that the stored
 * user session ends up with the account's email. openSignInSheet starts the app, switches the
 * bottom bar to the user tab, opens the sheet and waits for the social button row. Each test
 * clicks a provider button and takes the intent the app started for a result. It then hands the
 * provider's result back through the shadow, so no provider screen runs. The session is polled
 * through sessionEmail until the sign-in has been stored.
 */
package com.pritelix.xcite.presentation.activities.user

import android.app.Activity
import android.content.Intent
import android.view.View
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Google and Facebook sign-in from the account tab's sign-in sheet into the older LoginViewModel
 * (`sociallogin/googlelogin`, `sociallogin/facebooklogin` on the stub server). The test answers for
 * what lies outside the app: the sign-in activity of each provider returns its account; Facebook's
 * Graph service is the app's own stand-in (`stubs/sdk/com/facebook/GraphRequestAsyncTask.java`).
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    private val server = Host.server()

    @After
    fun tearDown() = Host.stop(server)

    /** The account tab's sign-in sheet, with the social buttons the config enables. */
    private fun openSignInSheet(): Triple<MainActivity, UserFragment, BottomSheetDialog> {
        val activity = Host.startApp()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        Host.await { Host.screen(activity) is UserFragment }
        val fragment = Host.screen(activity) as UserFragment
        fragment.requireView().findViewById<View>(R.id.rlAccount).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The social row becomes visible only after it has loaded, so the buttons are clicked only
        // after this wait.
        Host.await { sheet.findViewById<View>(R.id.llSocialMedia)!!.visibility == View.VISIBLE }
        return Triple(activity, fragment, sheet)
    }

    /**
     * runBlocking reads the data store session on the test thread; before any session is stored it
     * is null, and so is the email.
     */
    private fun sessionEmail(fragment: UserFragment) = runBlocking { fragment.dataStoreRepository.getUserSession() }?.email

    @Test
    fun googleSignInLogsTheGoogleAccountIn() {
        val (activity, fragment, sheet) = openSignInSheet()
        sheet.findViewById<View>(R.id.btn_google)!!.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The value computed from the clock is one hour ahead in seconds, so the account is not
        // already past that time when the app reads it.
        val account = GoogleSignInAccount.zaa("1089", "google-id-token", "salma@example.com", "Salma Nasser",
            "Salma", "Nasser", null, System.currentTimeMillis() / 1000 + 3600, "1089", emptySet())
        // The result is delivered against the very intent the app started, so the app's result
        // handler receives it as if the provider had answered.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        Host.await { sessionEmail(fragment) == "salma@example.com" }
    }

    @Test
    fun facebookSignInLogsTheFacebookAccountIn() {
        val (activity, fragment, sheet) = openSignInSheet()
        sheet.findViewById<View>(R.id.btn_facebook)!!.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The login request that the Facebook SDK packed into the started intent is read back, so
        // the token and the result are built for that same request and its permissions.
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<LoginClient.Request>("request")!!
        val token = AccessToken("facebook-access-token", FacebookSdk.getApplicationId(), "4711", request.permissions,
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val result = Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        // The test supplies no email or name, only the user id 4711 in the token, so the session's
        // email and first name must come from the sign-in chain rather than from the token itself.
        Host.await { sessionEmail(fragment) == "4711@facebook.example" }
        assertEquals("Facebook", runBlocking { fragment.dataStoreRepository.getUserSession() }!!.firstName)
    }
}
