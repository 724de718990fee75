package com.pritelix.xcite.presentation.activities.user

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.cart.AddToCartReqBody
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.orderhistory.OrderHistoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity
import com.pritelix.xcite.presentation.activities.web.WebFragment
import com.pritelix.xcite.presentation.activities.web.WebFragmentArgs
import stubserver.StubServer

/**
 * The account tab of the newer screens, driven as a customer drives it (MainActivity, the bottom
 * bar's user item), against the stub shop server and the sign-in stand-in (any non-empty
 * confirmation code confirms).
 */
@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {

    private lateinit var server: StubServer
    private lateinit var app: XciteApp

    @Before
    fun setUp() {
        server = StubServer(0, "live").start()
        System.setProperty("xcite.server", server.baseUrl())
        app = RuntimeEnvironment.getApplication() as XciteApp
        app.savedLanguage = "en"
        app.savedStore = "kw"
        Host.startProviders()
    }

    @After
    fun tearDown() {
        System.clearProperty("xcite.server")
        server.stop()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

    private fun openAccountTab(): Pair<MainActivity, UserFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the navigation graph") { runCatching { navHost(activity).navController.graph }.isSuccess }
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        waitUntil("the account tab") { navHost(activity).childFragmentManager.primaryNavigationFragment is UserFragment }
        return activity to navHost(activity).childFragmentManager.primaryNavigationFragment as UserFragment
    }

    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /** Checks the email, signs up with [password] and confirms the code, as the form asks. */
    private fun signUp(fragment: UserFragment, email: String, password: String) {
        val form = fragment.requireView()
        form.type(R.id.edt_email_check_user, email)
        form.click(R.id.btn_email_check)
        waitUntil("the email check") { fragment.userStatus == "unknown" }
        waitUntil("the reCAPTCHA token") { fragment.reCaptchaToken != null }
        form.type(R.id.edt_password, password)
        form.findViewById<SwitchCompat>(R.id.rb_terms_and_cond).isChecked = true
        form.click(R.id.btn_signUp)
        waitUntil("the sign-up") { fragment.signUpComplete }
        form.type(R.id.edt_confirm_signUp, "246810")
        form.click(R.id.btn_confirm_signUp)
        waitUntil("the code confirmation") { fragment.userStatus == "confirmed" }
    }

    private fun signIn(fragment: UserFragment, email: String, password: String) {
        fragment.requireView().click(R.id.btn_confirm_login)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<EditText>(R.id.edt_confirm_email)!!.setText(email)
        sheet.findViewById<EditText>(R.id.edt_confirm_password)!!.setText(password)
        sheet.findViewById<Button>(R.id.btn_confirmLogin)!!.performClick()
    }

    /** Signs up and in, then returns the account tab of the restarted activity. */
    private fun signedInAccountTab(email: String, password: String): Pair<MainActivity, UserFragment> {
        val (activity, fragment) = openAccountTab()
        signUp(fragment, email, password)
        signIn(fragment, email, password)
        waitUntil("the session") { app.isLoggedIn() }
        waitUntil("the restart") { activity.isFinishing }
        return openAccountTab()
    }

    @Test
    fun signingUpThenInShowsTheProfileFromTheServer() {
        val (activity, fragment) = signedInAccountTab("mona@example.com", "secret123")
        fragment.requireView().click(R.id.btn_access_account)
        waitUntil("the account screen") { navHost(activity).childFragmentManager.primaryNavigationFragment is UserAccountFragment }
        val account = navHost(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
        waitUntil("the profile") { account.findViewById<EditText>(R.id.edt_email).text.toString() == "mona@example.com" }
    }

    @Test
    fun aWrongPasswordShowsTheSignInError() {
        val (_, fragment) = openAccountTab()
        signUp(fragment, "sami@example.com", "secret123")
        signIn(fragment, "sami@example.com", "wrong1234")
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect username or password", ShadowToast.getTextOfLatestToast().trim().removeSuffix("."))
        assertFalse(app.isLoggedIn())
    }

    @Test
    fun theFormRejectsAnEmptyOrMalformedEmail() {
        val (_, fragment) = openAccountTab()
        val form = fragment.requireView()
        form.type(R.id.edt_email_check_user, "mona@")
        form.click(R.id.btn_email_check)
        assertEquals("Please Enter valid email", form.findViewById<EditText>(R.id.edt_email_check_user).error)
        form.type(R.id.edt_email_check_user, "")
        form.click(R.id.btn_email_check)
        assertEquals("Please Enter Input", form.findViewById<EditText>(R.id.edt_email_check_user).error)
    }

    @Test
    fun aNewPasswordSetWithTheRecoveryCodeSignsIn() {
        val (activity, fragment) = openAccountTab()
        signUp(fragment, "lina@example.com", "secret123")
        fragment.requireView().click(R.id.rlAccount)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.forgotten_your_password)!!.performClick()
        sheet.findViewById<EditText>(R.id.password_recovery_email)!!.setText("lina@example.com")
        sheet.findViewById<Button>(R.id.btn_continue)!!.performClick()
        waitUntil("the recovery code step") { sheet.findViewById<View>(R.id.layout_password_recovery2)!!.visibility == View.VISIBLE }
        sheet.findViewById<EditText>(R.id.password_recovery_code)!!.setText("135790")
        sheet.findViewById<EditText>(R.id.password_recovery_new_password)!!.setText("renewed123")
        sheet.findViewById<Button>(R.id.btn_confirm_new_password)!!.performClick()
        waitUntil("the confirmation") { ShadowToast.getTextOfLatestToast() == "New password confirmed" }
        signIn(fragment, "lina@example.com", "renewed123")
        waitUntil("the session") { app.isLoggedIn() }
    }

    @Test
    fun theOrderHistoryListsAPlacedOrderWithItsTrackingLinkAndDigitalCard() {
        val (activity, fragment) = signedInAccountTab("omar@example.com", "secret123")
        // an order of a delivered item and a digital gift card, placed through the checkout's own calls
        runBlocking {
            val repo = CommonRepo(ApiService.create(activity, activity))
            repo.addProductToCart("kw", "en", null, "en-KW", AddToCartReqBody(sku = "100001", quantity = "1"))
            repo.addProductToCart("kw", "en", null, "en-KW", AddToCartReqBody(sku = "300001", quantity = "1"))
            repo.addPaymentToUser("kw", "en", "en-KW", null, "cashondelivery")
            val cart = repo.verifyCartData("kw", "en", null, "en-KW").body()!!
            repo.processCodOrder("kw", "en", cart.cartVersion, "en-KW")
        }
        fragment.requireView().click(R.id.user_orders)
        waitUntil("the order history") { navHost(activity).childFragmentManager.primaryNavigationFragment is OrderHistoryFragment }
        val history = navHost(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
        val orders = history.findViewById<RecyclerView>(R.id.recycler_view_parent)
        waitUntil("the order") { (orders.adapter?.itemCount ?: 0) == 1 }
        fun rows(list: Int): RecyclerView { Host.layout(orders); return orders.getChildAt(0).findViewById<RecyclerView>(list).also { Host.layout(it) } }

        val tracking = rows(R.id.recycler_scheduled_delivery).getChildAt(0).findViewById<View>(R.id.tracking_item)
        assertEquals(View.VISIBLE, tracking.visibility)
        tracking.performClick()
        assertEquals(server.baseUrl() + "track/", shadowOf(activity).nextStartedActivity.data.toString().substringBeforeLast('/') + "/")

        val card = rows(R.id.recycler_digital_products).getChildAt(0)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.digital_card_code_container).visibility)
    }

    @Test
    fun anEditedNameIsSavedByTheServerAndShownAfterReopening() {
        val (activity, fragment) = signedInAccountTab("huda@example.com", "secret123")
        fragment.requireView().click(R.id.btn_access_account)
        waitUntil("the account screen") { navHost(activity).childFragmentManager.primaryNavigationFragment is UserAccountFragment }
        var account = navHost(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
        waitUntil("the profile") { account.findViewById<EditText>(R.id.edt_email).text.isNotEmpty() }
        account.click(R.id.personal_data_and_privacy)
        account.type(R.id.edt_first_name, "Huda")
        account.type(R.id.edt_last_name, "Karim")
        account.click(R.id.btn_save_update_profile)
        waitUntil("the save") { account.findViewById<View>(R.id.account_home).visibility == View.VISIBLE }

        navHost(activity).navController.popBackStack()
        waitUntil("the account tab again") { (navHost(activity).childFragmentManager.primaryNavigationFragment as? UserFragment)?.view != null }
        navHost(activity).childFragmentManager.primaryNavigationFragment!!.requireView().click(R.id.btn_access_account)
        waitUntil("the account screen again") { navHost(activity).childFragmentManager.primaryNavigationFragment is UserAccountFragment }
        account = navHost(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
        waitUntil("the saved name") { account.findViewById<EditText>(R.id.edt_first_name).text.toString() == "Huda" }
        assertEquals("Karim", account.findViewById<EditText>(R.id.edt_last_name).text.toString())
    }

    @Test
    fun signingOutEndsTheSessionAndRenewsTheAnonymousId() {
        val (_, fragment) = signedInAccountTab("nora@example.com", "secret123")
        val anonymousId = app.anonymousId
        fragment.binding!!.signOut.performClick()
        waitUntil("the sign-out") { !app.isLoggedIn() }
        assertNotEquals(anonymousId, app.anonymousId)
        assertEquals(null, app.COGNITO_SUB_ID)
    }

    @Test
    fun theResendLinkSendsTheCodeAgainAndTheCodeStillConfirms() {
        val (_, fragment) = openAccountTab()
        val form = fragment.requireView()
        form.type(R.id.edt_email_check_user, "rami@example.com")
        form.click(R.id.btn_email_check)
        waitUntil("the reCAPTCHA token") { fragment.userStatus == "unknown" && fragment.reCaptchaToken != null }
        form.type(R.id.edt_password, "secret123")
        form.findViewById<SwitchCompat>(R.id.rb_terms_and_cond).isChecked = true
        form.click(R.id.btn_signUp)
        waitUntil("the sign-up") { fragment.signUpComplete }
        val message = form.findViewById<TextView>(R.id.tv_insert_code_desc)
        waitUntil("the resend link") { (message.text as? Spanned)?.getSpans(0, message.text.length, ClickableSpan::class.java)?.isNotEmpty() == true }
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)
        waitUntil("the resend") { fragment.userViewModel.loading.value == false }
        assertEquals(null, fragment.userViewModel.errorMessage.value)
        form.type(R.id.edt_confirm_signUp, "246810")
        form.click(R.id.btn_confirm_signUp)
        waitUntil("the code confirmation") { fragment.userStatus == "confirmed" }
    }

    @Test
    fun aFooterMenuLinkOpensItsPage() {
        val (activity, fragment) = openAccountTab()
        val menu = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the footer menu") { (menu.adapter?.itemCount ?: 0) > 0 }
        Host.layout(menu)
        val children = menu.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view_children)
        Host.layout(children)
        val link = children.getChildAt(0).findViewById<TextView>(R.id.child_item_title)
        assertEquals("About us", link.text.toString())
        link.performClick()
        waitUntil("the page") { navHost(activity).childFragmentManager.primaryNavigationFragment is WebFragment }
        val page = navHost(activity).childFragmentManager.primaryNavigationFragment!!
        assertEquals(app.webViewBaseURL + "about-us", WebFragmentArgs.fromBundle(page.requireArguments()).url)
    }

    @Test
    fun choosingArabicAndSaudiArabiaFromTheAccountTabSwitchesTheStore() {
        val (activity, fragment) = openAccountTab()
        fragment.requireView().click(R.id.country_language)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("USER", started.intent.getStringExtra("from"))
        val chooser = Robolectric.buildActivity(LanguageCountrySelectionActivity::class.java, started.intent).setup().get()
        waitUntil("the choices") { chooser.findViewById<View>(R.id.country_saudi) != null }
        listOf(R.id.btn_ar_language, R.id.country_saudi, R.id.btn_done).forEach { chooser.findViewById<View>(it).performClick() }
        waitUntil("the choice's result") { chooser.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        Host.idle()
        assertEquals("ar-SA", app.langCountry)
        assertEquals("sa", app.savedStore)
        assertEquals("ar", app.savedLanguage)
    }
}
