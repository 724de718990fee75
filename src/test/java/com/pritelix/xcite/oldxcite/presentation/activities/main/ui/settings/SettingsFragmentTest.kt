/*
 * Checks the older settings screen with a freshly signed-up customer, opened from the account
 * tab's settings button. Before each test the rows list is captured once it has five children. The
 * subscribed closure asks the shop each time it runs, so it sees the shop's current state rather
 * than the app's. One test flips the newsletter switch and waits for the shop to report the
 * subscription. The other picks Arabic and checks which activity is started next, that the chooser
 * finishes, and the language the app saved.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The older settings screen as a signed-in customer reaches it (account tab, settings button),
 * against the stub server: the newsletter switch subscribes her at the shop, and the country and
 * language row changes the app's language and restarts the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * As a JUnit rule it wraps every test, so each test gets its own shop.
     */
    @get:Rule val shop = OldShopBackend()
    private lateinit var activity: MainActivity
    private lateinit var rows: ViewGroup

    @Before
    fun open() {
        val ann = shop.signUp()
        // The check is a plain substring match on "isSubscribed":true with no spaces, so it
        // depends on the shop's compact JSON.
        subscribed = { shop.post("setting/", "customerId" to ann.customerId!!, "customerToken" to ann.customerToken!!).body!!.string().contains("\"isSubscribed\":true") }
        activity = shop.openAccountTab()
        shop.dashboard(activity).requireView().findViewById<View>(R.id.btn_settings).performClick()
        // Rows are taken only once all five are laid in, so tests never index a half-built list.
        rows = shop.menuRows<SettingsFragment>(activity) { it.childCount == 5 }
    }

    /**
     * Assigned in open(), which runs before every test, so reading it in a test is always
     * initialised.
     */
    private lateinit var subscribed: () -> Boolean

    @Test
    fun theNewsletterSwitchSubscribes() {
        // single() throws unless exactly one row holds a switch, which pins the newsletter row.
        val switch = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<SwitchCompat>(R.id.switch_view) }.single()
        assertEquals(false, switch.isChecked)
        // Setting isChecked in code fires the switch's change listener, the same path a tap takes.
        switch.isChecked = true
        Host.await { subscribed() }
    }

    @Test
    fun choosingArabicChangesTheLanguageAndRestartsTheMainScreen() {
        shop.tapRow(rows, "Country and language")
        // The chooser is built from the intent the main activity started when the row was tapped.
        val choice = Robolectric.buildActivity(LanguageCountrySelectionActivity::class.java, Host.started(activity)).setup().get()
        // The looper is idled after each click so the language choice is applied before Done is
        // handled.
        listOf(R.id.btn_ar_language, R.id.btn_done).forEach { choice.findViewById<View>(it).performClick(); Host.idle() }
        assertEquals(MainActivity::class.java.name, Host.started(choice).component!!.className)
        assertTrue(choice.isFinishing)
        assertEquals("ar", (RuntimeEnvironment.getApplication() as XciteApp).savedLanguage)
    }
}
