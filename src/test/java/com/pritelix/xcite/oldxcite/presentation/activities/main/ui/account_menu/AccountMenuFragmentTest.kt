package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.oldxcite.utlis.extensions.toBase64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Deleting the account from the older account menu (account tab, "My account", its delete row),
 * against the stub server: the delete dialog and its reason dialog close the account at the shop
 * and sign the customer out.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMenuFragmentTest {
    @get:Rule val shop = OldShopBackend()

    @Test
    fun deletingTheAccountClosesItAndSignsOut() {
        shop.signUp()
        val activity = shop.openAccountRow("My account")
        val rows = shop.menuRows<AccountMenuFragment>(activity) { it.childCount == 3 }
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("Account information", "Address book"), titles.take(2))
        shop.tapRow(rows, titles[2])
        Host.idle()

        fun dialog(tag: String) = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
        dialog("deleteAccountFragment").findViewById<View>(R.id.btn_delete).performClick()
        Host.idle()
        val reason = dialog("DeleteAccountConfirmationInfoFragment")
        reason.findViewById<EditText>(R.id.et_info).setText("Moving away")
        reason.findViewById<View>(R.id.btn_submit).performClick()

        val app = RuntimeEnvironment.getApplication() as XciteApp
        Host.await { runBlocking { app.dataStoreRepository.getUserSession() } == null }
        // the reason dialog closes once the account is deleted
        Host.await { activity.supportFragmentManager.findFragmentByTag("DeleteAccountConfirmationInfoFragment") == null }
        assertEquals(401, shop.post("customer/login", "email" to "ann@example.com", "password" to "Secret#123".toBase64()).code)
    }
}
