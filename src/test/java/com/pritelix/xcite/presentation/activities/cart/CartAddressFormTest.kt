/*
 * Opens the newer checkout's address form in setUp and checks what saving it does. setUp starts
 * the app, fills the guest cart and opens the order summary through openSummaryWithTwoProducts. It
 * then grants fine location and gives the shadow LocationManager a last GPS fix at here. Finally
 * it clicks the shipping Change and waits for a shown dialog that contains edt_home_text, which it
 * keeps as form. The tests fill the four fields and click save. They then compare the summary's
 * text with the cart read back through verifyCartData.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.Manifest
import android.app.Dialog
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.await
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.convertGoogleAddress
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.ordersummary.OrderSummaryFragment
import com.pritelix.xcite.presentation.activities.ordersummary.openSummaryWithTwoProducts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A new shipping address from the newer checkout: a guest's cart with two products, checkout, the order summary's
 * shipping "Change", which opens the cart's address form, against the stub shop server.
 */
@RunWith(RobolectricTestRunner::class)
class CartAddressFormTest {

    private val server = Host.server()
    private lateinit var activity: MainActivity
    private lateinit var appState: XciteApp
    private lateinit var repo: CommonRepo
    private lateinit var form: Dialog
    /**
     * The coordinates of this address become the device's known location and the point the
     * geocoding test converts.
     */
    private val here = convertGoogleAddress(29.3375, 48.0, emptyList())

    @Before
    fun openTheAddressFormFromTheSummary() {
        activity = Host.startApp()
        appState = activity.applicationContext as XciteApp
        repo = Host.repo()
        openSummaryWithTwoProducts(activity, repo, appState.anonymousId)
        // the device knows where it is and the app may read it
        shadowOf(appState).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The fix is set as the GPS provider's last known location, so the form can read it
        // without waiting for an update.
        shadowOf(appState.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = here.lat; longitude = here.lng })
        summary()!!.requireView().findViewById<View>(R.id.tvShippingChange).performClick()
        // The also block stores the matching dialog into form as a side effect of the condition.
        await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.edt_home_text) != null }?.also { form = it } != null }
    }

    @After
    fun stop() = Host.stop(server)

    @Test
    fun aSavedShippingAddressIsHeldByTheServersCartAndShownOnTheSummary() {
        fill("Sara Ali", "50000000", "Salmiya", "Salem Al Mubarak")
        form.findViewById<View>(R.id.edt_home_text).performClick()
        await { summary()?.view?.findViewById<TextView>(R.id.tvShippingDetails)?.text?.contains("Salmiya") == true }
        val held = serverCart().shippingAddress!!
        // One name field is split at the space into first and last name. The phone "50000000" is
        // held as "+96550000000", and the country is "KW".
        assertEquals(listOf("Sara", "Ali", "+96550000000", "Salmiya", "Salem Al Mubarak", "KW"),
            listOf(held.firstName, held.lastName, held.primaryPhoneNumber, held.address?.area, held.address?.streetName, held.address?.country))
        assertEquals(held.formattedAddress, summary()!!.requireView().findViewById<TextView>(R.id.tvShippingDetails).text.toString())
        // Without the billing toggle, only the shipping address is set.
        assertNull(serverCart().billingAddress)
        // After a save the form is closed, and the flags that routed the change from the summary
        // are cleared.
        assertTrue(!form.isShowing && !appState.CHANGE_REQ_FROM_ORDER_SUMMARY && appState.GO_TO_CLICK_KEY.isEmpty())
    }

    @Test
    fun theFormOpensWithTheAreaAndAddressTheGeocoderGivesTheDevicesLocation() {
        val area = form.findViewById<EditText>(R.id.edt_store)
        val street = form.findViewById<EditText>(R.id.edt_home_delivery_search_bar)
        await { area.text.isNotEmpty() && street.text.isNotEmpty() }
        // The same location is converted through the repository, so the expected area comes from
        // the server rather than a fixed string.
        val converted = runBlocking { repo.convertGoogleAddress(appState.savedStore, appState.savedLanguage, here, appState.langCountry).body()!! }
        assertEquals(converted.area, area.text.toString())
        // The street field is expected to start with the area followed by ", ", and the assertion
        // message shows its actual text.
        assertTrue(street.text.toString(), street.text.startsWith(converted.area + ", "))
    }

    @Test
    fun withTheBillingToggleOnTheServersCartHoldsItAlsoAsBillingAddress() {
        fill("Sara Ali", "50000000", "Salmiya", "Salem Al Mubarak")
        form.findViewById<View>(R.id.billing_address_toggle).performClick()
        form.findViewById<View>(R.id.edt_home_text).performClick()
        await { summary()?.view?.findViewById<TextView>(R.id.tvBillingDetails)?.text?.contains("Salmiya") == true }
        val cart = serverCart()
        assertEquals(cart.shippingAddress!!.formattedAddress, cart.billingAddress!!.formattedAddress)
        assertEquals(cart.billingAddress!!.formattedAddress, summary()!!.requireView().findViewById<TextView>(R.id.tvBillingDetails).text.toString())
    }

    @Test
    fun anEmptyPhoneNumberShowsItsErrorAndNothingIsSent() {
        fill("Sara Ali", "", "Salmiya", "Salem Al Mubarak")
        form.findViewById<View>(R.id.edt_home_text).performClick()
        // Host.idle runs the pending work instead of awaiting a change, because nothing is
        // expected to change.
        Host.idle()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.txt_second_error).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.txt_area_error).visibility)
        assertTrue(form.isShowing)
        // The server's cart still has no shipping address, so nothing was sent.
        assertNull(serverCart().shippingAddress)
    }

    private fun fill(name: String, phone: String, area: String, street: String) {
        form.findViewById<EditText>(R.id.edt_firstname).setText(name)
        form.findViewById<EditText>(R.id.second_number).setText(phone)
        form.findViewById<EditText>(R.id.edt_store).setText(area)
        form.findViewById<EditText>(R.id.edt_home_delivery_search_bar).setText(street)
    }

    /**
     * Reads the guest's cart by its anonymousId, with the app's saved store and language.
     */
    private fun serverCart() = runBlocking {
        repo.verifyCartData(appState.savedStore, appState.savedLanguage, appState.anonymousId, appState.langCountry).body()!!
    }
    private fun primary() = Host.screen(activity)
    /**
     * This is null while any other screen is on top.
     */
    private fun summary() = primary() as? OrderSummaryFragment
}
