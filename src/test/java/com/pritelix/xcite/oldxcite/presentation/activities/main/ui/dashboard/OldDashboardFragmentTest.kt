/*
 * Tests the older account tab's login sheet against the stub server through the OldShopBackend
 * rule. Most tests sign the customer up without keeping a session, open the account tab, and drive
 * the sheet's email, password and confirm steps by clicks. A good login is checked by the name and
 * the rows the dashboard then shows, and a bad one by the server's toast and the guest rows.
 * Recovery is checked by which of the sheet's recovery layouts is visible.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.oldxcite.utlis.extensions.toBase64
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The older account tab as a guest reaches it (appEnvironment "magento"): the login sheet the
 * dashboard's button opens signs her in against the stub server, and the dashboard shows her name.
 */
@RunWith(RobolectricTestRunner::class)
class OldDashboardFragmentTest {
    /**
     * JUnit rule whose methods register customers, post to the server and open the account tab.
     */
    @get:Rule val shop = OldShopBackend()

    /** Ann, signed up but not signed in, logs in through the dashboard's login sheet with [password]. */
    private fun logIn(password: String, email: String = "ann@example.com"): OldDashboardFragment {
        // The account exists on the server but the app is left without a session, so the dashboard
        // offers its login button.
        shop.signUp(keepSession = false)
        val dashboard = shop.dashboard(shop.openAccountTab())
        dashboard.requireView().findViewById<View>(R.id.btn_go_to_login).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edt_email).setText(email)
        // The sheet asks for the email first. btn_login moves on to the password step, which
        // btn_confirm_login submits.
        sheet.findViewById<View>(R.id.btn_login).performClick()
        sheet.findViewById<EditText>(R.id.edt_login_password).setText(password)
        sheet.findViewById<View>(R.id.btn_confirm_login).performClick()
        return dashboard
    }

    /**
     * Typed as TextView for the name checks. It is also used for btn_go_to_login, where only its
     * visibility is read.
     */
    private fun OldDashboardFragment.view(id: Int) = requireView().findViewById<TextView>(id)

    /**
     * Titles of the account menu rows in order, each read from the row's tv_title.
     */
    private fun OldDashboardFragment.rows() = requireView().findViewById<ViewGroup>(R.id.menu_linear_layout).let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    @Test
    fun loggingInShowsTheUsersNameAndHerAccountRows() {
        val dashboard = logIn("Secret#123")
        Host.await { dashboard.view(R.id.tv_user_name).text.toString() == "Ann Lee" && "My orders" in dashboard.rows() }
        assertEquals(View.VISIBLE, dashboard.view(R.id.tv_user_name).visibility)
        assertEquals(View.GONE, dashboard.view(R.id.btn_go_to_login).visibility)
    }

    @Test
    fun anAddressWithALongTopLevelDomainLogsIn() {
        // Registers Bob directly through the registration endpoint, with the password passed
        // through toBase64. His email ends in a six-letter top-level domain.
        shop.post("customer/registration/", "email" to "bob@example.online", "password" to "Secret#123".toBase64(),
            "firstName" to "Bob", "lastName" to "Ray", "mobileNo" to "55500022")
        val dashboard = logIn("Secret#123", "bob@example.online")
        Host.await { dashboard.view(R.id.tv_user_name).text.toString() == "Bob Ray" }
    }

    @Test
    fun aWrongPasswordShowsTheShopsMessageAndStaysAGuest() {
        val dashboard = logIn("Wrong#123")
        // The server's refusal arrives as a toast. idle then lets the remaining work settle before
        // the guest state is read.
        Host.await { ShadowToast.getTextOfLatestToast() == "Invalid email or password" }
        Host.idle()
        assertEquals(View.GONE, dashboard.view(R.id.tv_user_name).visibility)
        // Only these three rows, with no My orders row, show that the app stayed a guest.
        assertEquals(listOf("Help", "About", "Store locator"), dashboard.rows())
    }

    /**
     * After the email step, the forgotten link and the recovery email, continuing must hide the
     * first recovery layout and show the code step.
     */
    @Test
    fun passwordRecoveryShowsItsCodeStepOnceTheShopHasSentTheCode() {
        shop.signUp(keepSession = false)
        shop.dashboard(shop.openAccountTab()).requireView().findViewById<View>(R.id.btn_go_to_login).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edt_email).setText("ann@example.com")
        sheet.findViewById<View>(R.id.btn_login).performClick()
        sheet.findViewById<View>(R.id.forgotten_your_password).performClick()
        sheet.findViewById<EditText>(R.id.password_recovery_email).setText("ann@example.com")
        sheet.findViewById<View>(R.id.btn_continue).performClick()
        Host.await { sheet.findViewById<View>(R.id.layout_password_recovery2).visibility == View.VISIBLE }
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.layout_password_recovery1).visibility)
    }
}
