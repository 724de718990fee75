/*
 * Drives the older account information screen under Robolectric against the stub shop server,
 * which the OldShopBackend rule starts. Before each test, Ann is signed up with her session kept
 * and the account tab's "My account" row is opened. accountInfo then taps "Account information",
 * builds the started screen and waits until the shop's details fill it. The tests edit and save
 * through the real views. They check the result at the shop, either by opening the screen again or
 * by posting logins straight to the server.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuFragment
import com.pritelix.xcite.oldxcite.presentation.dialog.ErrorDialog
import com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.FormOptionsFieldView
import com.pritelix.xcite.oldxcite.utlis.extensions.toBase64
import com.pritelix.xcite.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The older account information screen as a signed-in customer reaches it (account tab, "My
 * account", "Account information"), against the stub server: edited details are kept by the shop,
 * and the password changes only when the current one is given.
 */
@RunWith(RobolectricTestRunner::class)
class AccountInfoActivityTest {
    @get:Rule val shop = OldShopBackend()
    private lateinit var activity: MainActivity

    @Before
    fun open() {
        // Signing up first stores the session, so the account menu shows the signed-in rows that
        // the tests tap.
        shop.signUp()
        activity = shop.openAccountRow("My account")
    }

    /** Taps "Account information" and returns the screen it starts, once the shop's details are shown. */
    private fun accountInfo(): AccountInfoActivity {
        shop.tapRow(shop.menuRows<AccountMenuFragment>(activity), "Account information")
        // Robolectric does not launch the activity that was started, so the screen is built here
        // from what Host.started returns for the main activity.
        val info = Robolectric.buildActivity(AccountInfoActivity::class.java, Host.started(activity)).setup().get()
        // The first name is filled only once the shop's details have arrived, so any check before
        // this would race the load.
        Host.await { field(info, R.id.et_first_name).text.isNotEmpty() }
        return info
    }

    private fun field(info: AccountInfoActivity, id: Int) = info.findViewById<FormInputFieldView>(id)

    /** Picks option [index] of an options field through its pop-up list. */
    private fun choose(info: AccountInfoActivity, id: Int, index: Int) {
        info.findViewById<FormOptionsFieldView>(id).etField.performClick()
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
        // The pop-up list has no child rows until it is laid out, and the index below counts those
        // rows from 0.
        Host.layout(options)
        options.getChildAt(index).performClick()
        // Lets the click's work finish before the next field is chosen or the form is saved.
        Host.idle()
    }

    @Test
    fun editedDetailsAreKeptByTheShop() {
        val info = accountInfo()
        // "Ann" is the first name that signUp registered.
        assertEquals("Ann", field(info, R.id.et_first_name).text)
        field(info, R.id.et_first_name).etField.setText("Anna")
        // The view-model test shows that an unchosen gender is refused, so each options field gets
        // a choice before saving.
        choose(info, R.id.et_nationality, 0)
        choose(info, R.id.et_marital_status, 1)
        choose(info, R.id.et_gender, 1)
        info.findViewById<View>(R.id.btn_save).performClick()
        // The screen finishes only after a save is accepted.
        Host.await { info.isFinishing }

        // A second accountInfo call opens the screen again and loads the details from the shop, so
        // "Anna" shows that the shop kept the edit.
        assertEquals("Anna", field(accountInfo(), R.id.et_first_name).text)
    }

    @Test
    fun thePasswordChangesOnlyWithTheCurrentOne() {
        val info = accountInfo()
        // Opens the password sheet, fills in the current and new passwords, and submits.
        fun change(current: String, new: String) {
            info.findViewById<View>(R.id.btn_update_password).performClick()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<FormInputFieldView>(R.id.et_current_password).etField.setText(current)
            sheet.findViewById<FormInputFieldView>(R.id.et_new_password).etField.setText(new)
            sheet.findViewById<View>(R.id.btn_change_password).performClick()
        }
        change("Wrong#123", "Newer#456")
        // the shop's answer shows in the error dialog over the screen
        Host.await { (ShadowDialog.getLatestDialog() as? ErrorDialog)?.isShowing == true }
        assertEquals("The current password is wrong", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_error_description).text.toString())
        // After a refusal the screen stays open.
        assertFalse(info.isFinishing)

        change("Secret#123", "Newer#456")
        Host.await { info.isFinishing }
        // The old password is now refused with 401 and the new one is accepted with 200. Both are
        // Base64-encoded the same way signUp encodes them.
        assertEquals(401, shop.post("customer/login", "email" to "ann@example.com", "password" to "Secret#123".toBase64()).code)
        assertEquals(200, shop.post("customer/login", "email" to "ann@example.com", "password" to "Newer#456".toBase64()).code)
    }

    @Test
    fun anEmptyCurrentPasswordIsMarkedOnTheOpenedSheet() {
        val info = accountInfo()
        info.findViewById<View>(R.id.btn_update_password).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Submits the sheet with both password fields left empty.
        sheet.findViewById<View>(R.id.btn_change_password).performClick()
        Host.idle()
        // The empty current-password field is marked by its text turning paletteRed. The idle call
        // above lets that change apply.
        assertEquals(ContextCompat.getColor(info, R.color.paletteRed), sheet.findViewById<FormInputFieldView>(R.id.et_current_password).etField.currentTextColor)
    }
}
