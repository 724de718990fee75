/*
 * Drives the account tab of MainActivity against the stub shop server. The tests cover sign-up,
 * sign-in, password recovery, sign-out, profile editing, order history, footer links and store
 * switching. Top-level helpers build the steps: mainScreen waits for the navigation graph, and
 * accountTab switches the bottom bar to the user item. signUp and askSignUp walk the inline form
 * through email check, password and code, signIn uses the confirmation sheet, and signedIn chains
 * these and returns the restarted main screen. setUp fixes the store, language and store id, so
 * the calls and expected strings are those of the Kuwait English store.
 */
package com.pritelix.xcite.presentation.activities.user

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.screen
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

/** A main screen as a returning customer opens it, once its graph is loaded. */
private fun mainScreen() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Host.await { Host.navHost(it).navController.graph != null } }

/** Opens the account tab of [activity]. */
private fun accountTab(activity: MainActivity): UserFragment {
    // Setting selectedItemId runs the same navigation as a tap, but the fragment becomes the
    // current screen only after that navigation has run, hence the wait.
    activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
    Host.await { screen(activity) is UserFragment }
    return screen(activity) as UserFragment
}

/**
 * setText on a TextView also fills EditText fields, so one helper serves both.
 */
private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
private fun View.click(id: Int) = findViewById<View>(id).performClick()

/** Waits until [step] is the only one of the form's step containers (check, sign-up, code, password) that shows. */
private fun View.awaitStep(step: Int) = Host.await {
    // Each container must be visible exactly when it is the step and hidden otherwise, so the wait
    // ends only once the form has settled. For example, awaitStep(R.id.layout_edit_email) keeps
    // waiting while the check container still shows.
    listOf(R.id.linear_email, R.id.layout_edit_email, R.id.layout_confirm_signUp, R.id.ll_email_check)
        .all { (findViewById<View>(it).visibility == View.VISIBLE) == (it == step) }
}

/** Checks the email, signs up with [password] and confirms the code, as the form asks, one step at a time. */
private fun signUp(fragment: UserFragment, email: String, password: String) {
    val form = askSignUp(fragment, email, password)
    // The code step is awaited only after the sign-up has reported completion, so the code is
    // typed into a field that is showing.
    Host.await { fragment.signUpComplete }
    form.awaitStep(R.id.layout_confirm_signUp)
    form.type(R.id.edt_confirm_signUp, "246810")
    form.click(R.id.btn_confirm_signUp)
    // A confirmed status should bring the form back to the password step, which the last wait
    // checks before signIn uses the form.
    Host.await { fragment.userStatus == "confirmed" }
    form.awaitStep(R.id.ll_email_check)
}

/** Checks [email] as a new account and asks to sign it up with [password]; returns the form. */
private fun askSignUp(fragment: UserFragment, email: String, password: String): View {
    val form = fragment.requireView()
    form.type(R.id.edt_email_check_user, email)
    form.click(R.id.btn_email_check)
    // Sign-up is pressed only after the email counts as unknown and a reCAPTCHA token exists.
    Host.await { fragment.userStatus == "unknown" && fragment.reCaptchaToken != null }
    form.awaitStep(R.id.layout_edit_email)
    form.type(R.id.edt_password, password)
    form.findViewById<SwitchCompat>(R.id.rb_terms_and_cond).isChecked = true
    form.click(R.id.btn_signUp)
    return form
}

private fun signIn(fragment: UserFragment, email: String, password: String) {
    // getLatestDialog picks the sheet only if it is the last dialog shown, so nothing else may
    // open a dialog between the click and the lookup.
    fragment.requireView().click(R.id.btn_confirm_login)
    val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
    sheet.findViewById<EditText>(R.id.edt_confirm_email)!!.setText(email)
    sheet.findViewById<EditText>(R.id.edt_confirm_password)!!.setText(password)
    sheet.findViewById<Button>(R.id.btn_confirmLogin)!!.performClick()
}

/**
 * Signs [email] up and in on the account tab of [activity], and returns the main screen that signing in restarts,
 * once the sign-in has done its work: 4 seconds on, it stores the account's profile on the device.
 */
internal fun signedIn(activity: MainActivity, email: String, password: String): MainActivity {
    val fragment = accountTab(activity)
    signUp(fragment, email, password)
    signIn(fragment, email, password)
    val app = activity.application as XciteApp
    // Signing in finishes the current activity, so the login flag and isFinishing are both awaited
    // before a fresh MainActivity is built.
    Host.await { app.isLoggedIn() && activity.isFinishing }
    // The returned screen is built only after the profile row exists in the room database, so
    // screens opened from it can read the profile.
    Host.await { app.igRoomDatabase?.offlineDataDao()?.userProfile != null }
    return mainScreen()
}

/**
 * The account tab of the newer screens, driven as a customer drives it (MainActivity, the bottom
 * bar's user item), against the stub shop server and the sign-in stand-in (any non-empty
 * confirmation code confirms).
 */
@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {
    private val server = Host.server()
    private val app = RuntimeEnvironment.getApplication() as XciteApp

    @Before
    fun setUp() {
        // These three values place every request in the Kuwait English store, which the "kw", "en"
        // and "en-KW" arguments in the tests mirror.
        app.savedLanguage = "en"
        app.savedStore = "kw"
        app.storeId = "1" // as the country screen sets it for Kuwait in English
        Host.startProviders()
    }

    @After
    fun tearDown() = Host.stop(server)

    /**
     * Returns the activity together with its account tab, for tests that start signed out.
     */
    private fun openAccountTab() = mainScreen().let { it to accountTab(it) }

    /**
     * Signs up and in, then returns the account tab of the restarted activity once the shown tab has loaded the account's
     * profile (which ends the sign-up's redirect of the home tab to the account tab, so a tab opened before it may give way).
     */
    private fun signedInAccountTab(email: String, password: String) = signedIn(mainScreen(), email, password).let { activity ->
        accountTab(activity)
        Host.idle() // the bottom bar's navigation, pending until the main thread runs
        // The safe cast keeps polling while another screen is current instead of failing, and
        // screen is read again afterwards to get the instance that passed.
        Host.await { (screen(activity) as? UserFragment)?.run { isResumed && userViewModel.userProfileResponseBody.value != null } == true }
        activity to screen(activity) as UserFragment
    }

    @Test
    fun signingUpThenInShowsTheProfileFromTheServer() {
        val (activity, fragment) = signedInAccountTab("mona@example.com", "secret123")
        fragment.requireView().click(R.id.btn_access_account)
        Host.await { screen(activity) is UserAccountFragment }
        val account = screen(activity)!!.requireView()
        Host.await { account.findViewById<EditText>(R.id.edt_email).text.toString() == "mona@example.com" }
    }

    @Test
    fun theGuestsCartIsCarriedIntoTheAccountAtSignIn() {
        // The guest cart is filled under the anonymous id before any sign-in, so the sign-in has
        // an item to carry over.
        runBlocking { Host.repo().addProductToCart("kw", "en", app.anonymousId, "en-KW", AddToCartReqBody(sku = "100002", quantity = "1")) }
        val activity = signedIn(mainScreen(), "dana@example.com", "secret123")
        // The cart badge reaching 1 shows the carried cart has been loaded for the account.
        Host.await { activity.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_cart)?.number == 1 }
        // Here null is passed where the anonymous id went before, and the cart must hold exactly
        // the guest's item.
        val cart = runBlocking { Host.repo().verifyCartData("kw", "en", null, "en-KW") }.body()!!
        assertEquals(listOf("100002"), cart.items!!.map { it.sku })
    }

    @Test
    fun aWrongPasswordShowsTheSignInError() {
        val (_, fragment) = openAccountTab()
        signUp(fragment, "sami@example.com", "secret123")
        signIn(fragment, "sami@example.com", "wrong1234")
        Host.await { ShadowToast.getTextOfLatestToast() != null }
        // trim and removeSuffix make the comparison ignore surrounding spaces and a trailing full
        // stop in the message.
        assertEquals("Incorrect username or password", ShadowToast.getTextOfLatestToast().trim().removeSuffix("."))
        assertFalse(app.isLoggedIn())
    }

    @Test
    fun aReturningCustomersEmailCheckOpensThePasswordStepWithTheEmailAndSignsIn() {
        val (signedInScreen, signedInTab) = signedInAccountTab("adel@example.com", "secret123")
        signedInTab.binding!!.signOut.performClick()
        // Signing out leaves the account tab, and only once the old screen no longer shows a
        // UserFragment is a new main screen opened.
        Host.await { !app.isLoggedIn() && screen(signedInScreen) !is UserFragment }
        val (_, fragment) = openAccountTab()
        val form = fragment.requireView()
        form.type(R.id.edt_email_check_user, "adel@example.com")
        form.click(R.id.btn_email_check)
        // A confirmed status means the account exists, so the form skips sign-up and fills the
        // login email.
        Host.await { fragment.userStatus == "confirmed" }
        assertEquals("adel@example.com", form.findViewById<EditText>(R.id.edt_login_email).text.toString())
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.ll_email_check).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.linear_email).visibility)
        signIn(fragment, "adel@example.com", "secret123")
        Host.await { app.isLoggedIn() }
    }

    @Test
    fun theFormRejectsAnEmptyOrMalformedEmail() {
        val (_, fragment) = openAccountTab()
        val form = fragment.requireView()
        form.type(R.id.edt_email_check_user, "mona@")
        form.click(R.id.btn_email_check)
        // The error is read right after the click without a wait, so this validation has to run
        // before any server call.
        assertEquals("Please Enter valid email", form.findViewById<EditText>(R.id.edt_email_check_user).error)
        form.type(R.id.edt_email_check_user, "")
        form.click(R.id.btn_email_check)
        assertEquals("Please Enter Input", form.findViewById<EditText>(R.id.edt_email_check_user).error)
    }

    @Test
    fun aPasswordWithASpaceButNoDigitIsNotSignedUp() {
        val (_, fragment) = openAccountTab()
        val form = askSignUp(fragment, "yara@example.com", "abcdef g")
        // Pending main-thread work is run before the flag is read, so a sign-up answer already
        // posted there would be seen.
        Host.idle()
        assertFalse(fragment.signUpComplete)
        // with a digit the same password signs up
        form.type(R.id.edt_password, "abcdef g1")
        form.click(R.id.btn_signUp)
        Host.await { fragment.signUpComplete }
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
        // The code step appears only once the recovery request for the email has been answered,
        // hence the wait.
        Host.await { sheet.findViewById<View>(R.id.layout_password_recovery2)!!.visibility == View.VISIBLE }
        // Back on the code step returns to the email step, from which the code is asked for again
        sheet.findViewById<View>(R.id.password_recovery_back2)!!.performClick()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.layout_password_recovery1)!!.visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.layout_password_recovery2)!!.visibility)
        sheet.findViewById<Button>(R.id.btn_continue)!!.performClick()
        Host.await { sheet.findViewById<View>(R.id.layout_password_recovery2)!!.visibility == View.VISIBLE }
        sheet.findViewById<EditText>(R.id.password_recovery_code)!!.setText("135790")
        sheet.findViewById<EditText>(R.id.password_recovery_new_password)!!.setText("renewed123")
        sheet.findViewById<Button>(R.id.btn_confirm_new_password)!!.performClick()
        // The toast is the signal that the new password was accepted; signing in with it then
        // proves it took effect.
        Host.await { ShadowToast.getTextOfLatestToast() == "New password confirmed" }
        signIn(fragment, "lina@example.com", "renewed123")
        Host.await { app.isLoggedIn() }
    }

    @Test
    fun theOrderHistoryListsAPlacedOrderWithItsTrackingLinkAndDigitalCard() {
        val (activity, fragment) = signedInAccountTab("omar@example.com", "secret123")
        // an order of a delivered item and a digital gift card, placed through the checkout's own calls
        runBlocking {
            // The calls run on the signed-in activity with null for the anonymous id, so the cart
            // and the order belong to the account.
            val repo = CommonRepo(ApiService.create(activity, activity))
            repo.addProductToCart("kw", "en", null, "en-KW", AddToCartReqBody(sku = "100001", quantity = "1"))
            repo.addProductToCart("kw", "en", null, "en-KW", AddToCartReqBody(sku = "300001", quantity = "1"))
            repo.addPaymentToUser("kw", "en", "en-KW", null, "cashondelivery")
            // The cart is read back for its version, which the cash-on-delivery order call takes.
            val cart = repo.verifyCartData("kw", "en", null, "en-KW").body()!!
            repo.processCodOrder("kw", "en", cart.cartVersion, "en-KW")
        }
        fragment.requireView().click(R.id.user_orders)
        Host.await { screen(activity) is OrderHistoryFragment }
        val history = screen(activity)!!.requireView()
        val orders = history.findViewById<RecyclerView>(R.id.recycler_view_parent)
        // One row for the single order placed above.
        Host.await { (orders.adapter?.itemCount ?: 0) == 1 }
        // RecyclerView children exist only after layout, so rows lays out the order list and then
        // the first order's inner list; it is called again inside waits so views built later are
        // read.
        fun rows(list: Int): RecyclerView { Host.layout(orders); return orders.getChildAt(0).findViewById<RecyclerView>(list).also { Host.layout(it) } }

        val tracking = rows(R.id.recycler_scheduled_delivery).getChildAt(0).findViewById<View>(R.id.tracking_item)
        assertEquals(View.VISIBLE, tracking.visibility)
        tracking.performClick()
        // Only the part up to the last slash is compared: a link of base URL plus "track/" plus an
        // identifier becomes base URL plus "track/", so the path is checked and the identifier is
        // not.
        assertEquals(server.baseUrl() + "track/", shadowOf(activity).nextStartedActivity.data.toString().substringBeforeLast('/') + "/")

        val card = rows(R.id.recycler_digital_products).getChildAt(0)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.digital_card_code_container).visibility)
        card.findViewById<View>(R.id.show_hide_code_container).performClick()
        // The code is hidden until the toggle is pressed; the wait accepts only a shown code of
        // two groups of four upper-case hex characters joined by a hyphen.
        Host.await { rows(R.id.recycler_digital_products).getChildAt(0).findViewById<TextView>(R.id.item_code).run { isShown && text.matches(Regex("[0-9A-F]{4}-[0-9A-F]{4}")) } }
    }

    @Test
    fun anEditedNameIsSavedByTheServerAndShownAfterReopening() {
        val (activity, fragment) = signedInAccountTab("huda@example.com", "secret123")
        fragment.requireView().click(R.id.btn_access_account)
        Host.await { screen(activity) is UserAccountFragment }
        var account = screen(activity)!!.requireView()
        // The email field fills once the profile has loaded, so the edit is not overwritten by a
        // later load.
        Host.await { account.findViewById<EditText>(R.id.edt_email).text.isNotEmpty() }
        account.click(R.id.personal_data_and_privacy)
        account.type(R.id.edt_first_name, "Huda")
        account.type(R.id.edt_last_name, "Karim")
        account.click(R.id.btn_save_update_profile)
        // account_home showing again marks that the save has returned and the edit panel has
        // closed.
        Host.await { account.findViewById<View>(R.id.account_home).visibility == View.VISIBLE }

        // Going back and opening the account screen again builds a new screen, so the names it
        // shows must come from the server.
        Host.navHost(activity).navController.popBackStack()
        Host.await { (screen(activity) as? UserFragment)?.view != null }
        screen(activity)!!.requireView().click(R.id.btn_access_account)
        Host.await { screen(activity) is UserAccountFragment }
        account = screen(activity)!!.requireView()
        Host.await { account.findViewById<EditText>(R.id.edt_first_name).text.toString() == "Huda" }
        assertEquals("Karim", account.findViewById<EditText>(R.id.edt_last_name).text.toString())
    }

    @Test
    fun signingOutEndsTheSessionAndRenewsTheAnonymousId() {
        val (_, fragment) = signedInAccountTab("nora@example.com", "secret123")
        // Read before signing out; the test expects sign-out to issue a new anonymous id and clear
        // the stored sub id.
        val anonymousId = app.anonymousId
        fragment.binding!!.signOut.performClick()
        Host.await { !app.isLoggedIn() }
        assertNotEquals(anonymousId, app.anonymousId)
        assertEquals(null, app.COGNITO_SUB_ID)
    }

    @Test
    fun theResendLinkSendsTheCodeAgainAndTheCodeStillConfirms() {
        val (_, fragment) = openAccountTab()
        val form = fragment.requireView()
        form.type(R.id.edt_email_check_user, "rami@example.com")
        form.click(R.id.btn_email_check)
        Host.await { fragment.userStatus == "unknown" && fragment.reCaptchaToken != null }
        form.type(R.id.edt_password, "secret123")
        form.findViewById<SwitchCompat>(R.id.rb_terms_and_cond).isChecked = true
        form.click(R.id.btn_signUp)
        Host.await { fragment.signUpComplete }
        val message = form.findViewById<TextView>(R.id.tv_insert_code_desc)
        // The resend link is a ClickableSpan inside the description text, not a view, so it is
        // found through the Spanned and clicked by calling onClick directly.
        Host.await { (message.text as? Spanned)?.getSpans(0, message.text.length, ClickableSpan::class.java)?.isNotEmpty() == true }
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)
        // The resend has finished once loading is false, and no error message may have been set.
        Host.await { fragment.userViewModel.loading.value == false }
        assertEquals(null, fragment.userViewModel.errorMessage.value)
        form.type(R.id.edt_confirm_signUp, "246810")
        form.click(R.id.btn_confirm_signUp)
        Host.await { fragment.userStatus == "confirmed" }
    }

    @Test
    fun aFooterMenuLinkOpensItsPage() {
        val (activity, fragment) = openAccountTab()
        val menu = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The footer menu is a list of groups, each with a nested list of links; both lists must
        // be laid out before their first child can be read.
        Host.await { (menu.adapter?.itemCount ?: 0) > 0 }
        Host.layout(menu)
        val children = menu.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view_children)
        Host.layout(children)
        val link = children.getChildAt(0).findViewById<TextView>(R.id.child_item_title)
        assertEquals("About us", link.text.toString())
        link.performClick()
        Host.await { screen(activity) is WebFragment }
        val page = screen(activity)!!
        // The link opens WebFragment with the site's base URL plus the page path as its argument.
        assertEquals(app.webViewBaseURL + "about-us", WebFragmentArgs.fromBundle(page.requireArguments()).url)
    }

    @Test
    fun choosingArabicAndSaudiArabiaFromTheAccountTabSwitchesTheStore() {
        val (activity, fragment) = openAccountTab()
        fragment.requireView().click(R.id.country_language)
        // The chooser is started for a result with "from" set to "USER", and it is built from that
        // same intent so it behaves as it does when launched from here.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("USER", started.intent.getStringExtra("from"))
        val chooser = Robolectric.buildActivity(LanguageCountrySelectionActivity::class.java, started.intent).setup().get()
        Host.await { chooser.findViewById<View>(R.id.country_saudi) != null }
        // Arabic, then Saudi Arabia, then Done, in the order a customer taps them.
        listOf(R.id.btn_ar_language, R.id.country_saudi, R.id.btn_done).forEach { chooser.findViewById<View>(it).performClick() }
        Host.await { chooser.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        // Robolectric does not pass the result between the two activities by itself, so it is
        // handed back by hand.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        // Lets the main screen apply the result before the stored store values are read.
        Host.idle()
        assertEquals("ar-SA", app.langCountry)
        assertEquals("sa", app.savedStore)
        assertEquals("ar", app.savedLanguage)
    }

    @Test
    fun backOnEachSignInStepReturnsToTheEntryStepOrFromRecoveryToThePasswordStep() {
        val (_, fragment) = openAccountTab()
        fragment.requireView().click(R.id.rlAccount)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // All the steps of the sign-in sheet; after each click exactly one of them must be
        // visible.
        val steps = listOf(R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout_password_recovery1, R.id.layout_password_recovery2)
        // Email and password are filled first, so the login and sign-up buttons move on to their
        // next step.
        sheet.findViewById<EditText>(R.id.edt_email)!!.setText("mona@example.com")
        sheet.findViewById<EditText>(R.id.edt_password)!!.setText("secret123")
        // Each pair is a control and the only step it must leave showing: for example back4
        // returns from the password step to layout1, and password_recovery_back1 returns from
        // recovery to layout4.
        listOf(R.id.btn_login to R.id.layout4, R.id.back4 to R.id.layout1, R.id.signUpLink to R.id.layout2, R.id.back2 to R.id.layout1,
            R.id.signUpLink to R.id.layout2, R.id.btn_signup to R.id.layout3, R.id.back3 to R.id.layout1, R.id.btn_login to R.id.layout4,
            R.id.forgotten_your_password to R.id.layout_password_recovery1, R.id.password_recovery_back1 to R.id.layout4).forEach { (control, step) ->
            sheet.findViewById<View>(control)!!.performClick()
            assertEquals(listOf(step), steps.filter { sheet.findViewById<View>(it)!!.visibility == View.VISIBLE })
        }
    }

    @Test
    fun theTabsSpinnerHidesOnceTheShopsMenuHasLoaded() {
        val (_, fragment) = openAccountTab()
        // The spinner is checked only after the menu has items, so the test cannot pass before
        // loading has begun.
        Host.await { (fragment.binding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        Host.await { fragment.binding!!.progress.visibility == View.GONE }
    }
}
