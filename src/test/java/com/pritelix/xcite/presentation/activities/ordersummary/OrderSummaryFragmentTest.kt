/*
 * Drives OrderSummaryFragment end to end inside MainActivity. Each test starts the app, signs a
 * new customer up and in through UserFragment, and adds skus 100001 and 100004 through CommonRepo.
 * It then opens the summary from the cart tab's checkout button. Tests act on the summary's views
 * and dialogs and check results both on screen and in the cart that verifyCartData returns, so the
 * fragment and the server must agree. Server flags and CheckoutAPIClient.approveTokenisation
 * decide card approval, tokenisation and 3-D Secure; stop resets the tokenisation flag so one
 * test's setting does not reach the next.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.checkout.android_sdk.CheckoutAPIClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.await
import com.pritelix.xcite.Host.row
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.cart.AddToCartReqBody
import com.pritelix.xcite.data.cart.Address
import com.pritelix.xcite.data.cart.CartClickAndCollectOption
import com.pritelix.xcite.data.cart.CheckOutAddress
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.customlibs.WebViewBSFragment
import com.pritelix.xcite.presentation.activities.orderhistory.OrderHistoryFragment
import com.pritelix.xcite.presentation.activities.user.UserFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * The newer checkout (OrderSummaryFragment) as a customer reaches it: launcher, Kuwait/English, sign-in on the
 * account tab (payment calls carry the customer's token, not an anonymous id), two products in the cart, then
 * the cart tab's checkout button, against the stub shop server.
 */
/** Two products in the cart (a guest's when anonymousId is given), then the cart tab's checkout button. */
internal fun openSummaryWithTwoProducts(activity: MainActivity, repo: CommonRepo, anonymousId: String?) {
    // XciteApp supplies the store, language and langCountry that every cart call here passes.
    val appState = activity.applicationContext as XciteApp
    // Both adds finish before the cart tab opens, so the cart screen loads a cart that already
    // holds the two lines.
    runBlocking {
        listOf("100001", "100004").forEach { repo.addProductToCart(appState.savedStore, appState.savedLanguage, anonymousId, appState.langCountry, AddToCartReqBody(it, "1")) }
    }
    activity.findViewById<View>(R.id.navigation_cart).performClick()
    // The wait is for the checkout button to be shown, not merely present, before it is clicked.
    await { Host.screen(activity)?.view?.findViewById<View>(R.id.checkout)?.isShown == true }
    Host.screen(activity)!!.requireView().findViewById<View>(R.id.checkout).performClick()
    // A non-empty total marks the summary as filled from the server's cart; every caller relies on
    // that before reading other views.
    await { (Host.screen(activity) as? OrderSummaryFragment)?.view?.findViewById<TextView>(R.id.tvTotal)?.text?.isNotEmpty() == true }
}

@RunWith(RobolectricTestRunner::class)
class OrderSummaryFragmentTest {

    private val server = Host.server()
    private lateinit var activity: MainActivity
    private lateinit var appState: XciteApp
    private lateinit var repo: CommonRepo

    @Before
    fun openOrderSummaryWithTwoProducts() {
        // signedIn returns a newly built MainActivity; the one from startApp is not used
        // afterwards.
        activity = signedIn(Host.startApp())
        appState = activity.applicationContext as XciteApp
        // The test's own repo, used to seed the cart and to read it back from the server.
        repo = CommonRepo(ApiService.create(appState, activity))
        openSummaryWithTwoProducts(activity, repo, null)
    }

    @After
    fun stop() {
        // approveTokenisation is static, so it is reset here.
        CheckoutAPIClient.approveTokenisation = false
        Host.stop(server)
    }

    @Test
    fun theSummaryShowsTheCartsTwoLinesAndTheServersTotal() {
        // Each serverCart call reads the cart from the server again.
        val cart = serverCart()
        assertEquals(cart.totalPrice?.formattedPrice, text(R.id.tvTotal))
        // Row 0 of rvDeliveryGroups is the one group both lines fall into.
        val group = row(list(R.id.rvDeliveryGroups), 0)
        assertEquals(2, group.findViewById<RecyclerView>(R.id.rvCheckoutItems).adapter!!.itemCount)
    }

    @Test
    fun theSavedShippingAddressIsShownAndHeldByTheServersCart() {
        runBlocking {
            // The address is saved through the repo, outside the summary. The summary is then left
            // and reopened so that it loads the saved address.
            repo.addEditShippingAddress(appState.savedStore, appState.savedLanguage, null, CheckOutAddress(firstName = "Sara", lastName = "Ali",
                primaryPhoneNumber = "+96550000000", address = Address(area = "Salmiya", streetName = "Salem Al Mubarak", country = "KW")))
        }
        Host.navHost(activity).navController.popBackStack()
        await { fragment<View>(R.id.checkout) { it.isShown } }
        fragmentView().findViewById<View>(R.id.checkout).performClick()
        // the saved addresses arrive after the cart: wait for the default one on the shipping card
        await { summary()?.view?.findViewById<TextView>(R.id.tvShippingAddress)?.text?.contains("Sara") == true }
        val shown = text(R.id.tvShippingAddress)
        assertTrue(shown, shown.contains("Sara") && shown.contains("Ali") && shown.contains("+96550000000"))
        // the summary's cart (which carries the address) may land after the saved addresses
        val held = serverCart().shippingAddress!!.formattedAddress
        await { text(R.id.tvShippingDetails) == held }
        // the cart's lines go to that address: the shipping address section stays
        assertTrue(view(R.id.shippingLayout).isShown)
        // the same saved address, picked for billing, is put on the server's cart
        view(R.id.tvBillingChange).performClick()
        var picker: RecyclerView? = null
        // The picker is the first child of the sheet's design_bottom_sheet container; the wait
        // ends only once its adapter is an AddressAdapter.
        await { (ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(R.id.design_bottom_sheet)?.getChildAt(0) as? RecyclerView)?.also { picker = it }?.adapter is AddressAdapter }
        row(picker!!, 0).performClick()
        // Both the server's billing name and the summary's billing text must match the server's
        // formatted address.
        await { serverCart().billingAddress?.firstName == "Sara" && text(R.id.tvBillingDetails) == serverCart().billingAddress!!.formattedAddress }
        assertTrue(text(R.id.tvBillingAddress).contains("Sara"))
    }

    @Test
    fun expressDeliveryChosenIsHeldByTheServersCart() {
        chooseExpress()
        // The first group's selected shipping detail is the one the express click put on the
        // server.
        val home = serverCart().groups!!.first()!!
        assertEquals("express-2h", home.shippingDetails!!.first { it.selected == true }.key)
        // Express delivery alone enables pay; the payment method is asked for later, when pay is
        // clicked.
        assertTrue(view(R.id.btn_pay).isEnabled)
    }

    @Test
    fun aChosenDeliverySlotIsHeldByTheServersCart() {
        // Pay stays disabled until a delivery option is complete.
        assertFalse(view(R.id.btn_pay).isEnabled)
        // Option 0 is scheduled delivery; its select button opens DeliverySlotSelectionDialog.
        option(0).findViewById<View>(R.id.btnSelect).performClick()
        await { ShadowDialog.getLatestDialog() is DeliverySlotSelectionDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // The first row of rvSlots is a day; the first row of its rvSelectedDate carries
        // btnCharges, which picks that slot.
        val day = row(dialog.findViewById(R.id.rvSlots), 0).findViewById<RecyclerView>(R.id.rvSelectedDate)
        row(day, 0).findViewById<View>(R.id.btnCharges).performClick()
        dialog.findViewById<View>(R.id.tvSave).performClick()
        // The server must record scheduled delivery before the pay button becomes enabled.
        await { serverCart().scheduledDeliveryInOrder == true }
        await { view(R.id.btn_pay).isEnabled }
    }

    @Test
    fun aLineSoldOutWhileInTheCartIsMarkedOutOfStock() {
        // A third line, one unit of sku 200002, for this customer.
        runBlocking { repo.addProductToCart(appState.savedStore, appState.savedLanguage, null, appState.langCountry, AddToCartReqBody("200002", "1")) }
        // two other shoppers buy the laptop's last four (2 each) by cash on delivery
        listOf("shopper-a", "shopper-b").forEach { other ->
            listOf("com/addToCart" to "{\"sku\":\"200002\",\"quantity\":2}", "com/payment/addPaymentToCart?method=cashondelivery" to "{}", "payments/cod" to "{}").forEach { (path, body) ->
                val call = URL(server.baseUrl() + "api/" + path + (if ("?" in path) "&" else "?") + "store=${appState.savedStore}&anonymousId=$other").openConnection() as java.net.HttpURLConnection
                // The path gets store and anonymousId joined with & when it already has a query
                // and with ? otherwise; each call posts JSON and must answer 200.
                call.requestMethod = "POST"; call.doOutput = true; call.setRequestProperty("Content-Type", "application/json")
                call.outputStream.use { it.write(body.toByteArray()) }
                assertEquals(200, call.responseCode)
            }
        }
        // The summary is reopened so that it loads the cart as it stands after the other shoppers'
        // orders.
        Host.navHost(activity).navController.popBackStack()
        await { fragment<View>(R.id.checkout) { it.isShown } }
        fragmentView().findViewById<View>(R.id.checkout).performClick()
        var items: RecyclerView? = null
        // The wait is for one delivery group holding three lines; items is captured inside the
        // same check.
        await { summary()?.view?.findViewById<RecyclerView>(R.id.rvDeliveryGroups)?.adapter?.itemCount == 1 &&
            row(list(R.id.rvDeliveryGroups), 0).findViewById<RecyclerView>(R.id.rvCheckoutItems).also { items = it }.adapter?.itemCount == 3 }
        // The laptop's line is found by its name, since the test does not fix the order of lines.
        val line = (0 until 3).map { row(items!!, it) }.first { it.findViewById<TextView>(R.id.cart_item_name).text.toString() == "Atlas 16 Laptop i7 32GB" }
        val label = line.findViewById<TextView>(R.id.status_out_of_stock)
        assertEquals(View.VISIBLE, label.visibility)
        // The label shows the app's out-of-stock string.
        assertEquals(activity.getString(R.string.pdp_product_outofstock_label), label.text.toString())
    }

    /** Signs up and in on the account tab, as a customer does, and returns the main screen it restarts. */
    private fun signedIn(main: MainActivity): MainActivity {
        // Selecting the account tab opens UserFragment on the given activity.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        await { primary(main) is UserFragment }
        val user = primary(main) as UserFragment
        val form = user.requireView()
        // the sign-in stand-in keeps its accounts for the whole run: a new customer each time
        val email = "sara${System.nanoTime()}@example.com"
        form.findViewById<EditText>(R.id.edt_email_check_user).setText(email)
        form.findViewById<View>(R.id.btn_email_check).performClick()
        // The email check must report the status "unknown" and produce a reCaptcha token before
        // sign-up is possible.
        await { user.userStatus == "unknown" && user.reCaptchaToken != null }
        form.findViewById<EditText>(R.id.edt_password).setText("secret123")
        form.findViewById<SwitchCompat>(R.id.rb_terms_and_cond).isChecked = true
        form.findViewById<View>(R.id.btn_signUp).performClick()
        await { user.signUpComplete }
        // After sign-up completes, the confirmation code is entered and sent, and the status must
        // become "confirmed".
        form.findViewById<EditText>(R.id.edt_confirm_signUp).setText("246810")
        form.findViewById<View>(R.id.btn_confirm_signUp).performClick()
        await { user.userStatus == "confirmed" }
        form.findViewById<View>(R.id.btn_confirm_login).performClick()
        // The sign-in form is the latest dialog, a BottomSheetDialog opened by btn_confirm_login.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<EditText>(R.id.edt_confirm_email)!!.setText(email)
        sheet.findViewById<EditText>(R.id.edt_confirm_password)!!.setText("secret123")
        sheet.findViewById<Button>(R.id.btn_confirmLogin)!!.performClick()
        // The intent that main started is built into a new MainActivity, which is returned once
        // its cart tab exists and the app reports signed in.
        return Robolectric.buildActivity(MainActivity::class.java, Host.started(main)).setup().get().also { next ->
            await { next.findViewById<View>(R.id.navigation_cart) != null && (next.applicationContext as XciteApp).isLoggedIn() }
        }
    }

    /**
     * Reads the cart afresh from the server with runBlocking on the test thread, with no anonymous
     * id.
     */
    private fun serverCart() = runBlocking { repo.verifyCartData(appState.savedStore, appState.savedLanguage, null, appState.langCountry).body()!! }

    /**
     * These helpers read the current primary fragment each time, so they follow navigation.
     */
    private fun list(id: Int) = fragmentView().findViewById<RecyclerView>(id)
    /** The home delivery group's delivery options: scheduled (with a slot) first, then express. */
    private fun option(position: Int) = row(row(list(R.id.rvDeliveryGroups), 0).findViewById(R.id.rvDeliveryOptions), position)

    /**
     * Option 1 is express delivery. The wait lasts until the summary's cart data marks delivery
     * selection complete and pay is enabled.
     */
    private fun chooseExpress() {
        option(1).findViewById<View>(R.id.parent_all).performClick()
        await { summary()!!.summaryViewModel.cartData.value?.isDeliverySelectionCompleted == true && view(R.id.btn_pay).isEnabled }
    }

    /**
     * view and text assume the summary is the current screen; otherwise summary() is null and !!
     * throws.
     */
    private fun view(id: Int): View = summary()!!.requireView().findViewById(id)
    private fun primary(main: MainActivity) = Host.screen(main)
    private fun summary() = primary(activity) as? OrderSummaryFragment
    private fun fragmentView(): View = primary(activity)!!.requireView()
    /**
     * Yields false instead of throwing while the view or id is missing, so it can be used inside
     * await.
     */
    private fun <T : View> fragment(id: Int, check: (T) -> Boolean) = primary(activity)?.view?.findViewById<T>(id)?.let(check) == true
    private fun text(id: Int) = summary()!!.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun aDeclinedCardShowsTheCodesMessageAndKeepsTheCart() {
        // approveTokenisation is false here, so the toast shows generic_error followed by the
        // code, and the cart keeps both lines with no payment method.
        chooseExpress()
        val card = cardForm()
        fillCard(card, "4242424242424242", "Sara Ali")
        card.findViewById<View>(R.id.btn_confirm_payment_details)!!.performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.generic_error) + " request_invalid", ShadowToast.getTextOfLatestToast())
        assertEquals(2, serverCart().items!!.size)
        assertEquals(null, serverCart().paymentMethod)
    }

    @Test
    fun theCardFormRefusesAnEmptyNameOrCardNumber() {
        chooseExpress()
        val card = cardForm()
        val pay = card.findViewById<View>(R.id.btn_confirm_payment_details)!!
        // With an empty name the field shows invalid_name and pay stays disabled; clicking it
        // leaves the sheet open.
        fillCard(card, "", "")
        assertFalse(pay.isEnabled)
        assertEquals(activity.getString(R.string.invalid_name), card.findViewById<EditText>(R.id.edt_name_on_card)!!.error)
        pay.performClick()
        assertTrue(card.isShowing)
        fillCard(card, "", "Sara Ali")
        assertFalse(pay.isEnabled)
        fillCard(card, "4242424242424242", "Sara Ali")
        assertTrue(pay.isEnabled)
        // a card number emptied again is refused too
        card.findViewById<EditText>(R.id.edt_card_number)!!.setText("")
        pay.performClick()
        Host.idle()
        assertTrue(card.isShowing)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    /** Pays the express order with a tokenised card and returns the web view of the payment page that opens. */
    private fun payByCardOnItsPage(): WebView {
        // The wait is for CreditCard to be on the cart data and pay to be enabled. The page is the
        // nav host's last child fragment, a ThreeDSWebFragment.
        chooseExpress()
        val card = cardForm()
        fillCard(card, "4242424242424242", "Sara Ali")
        card.findViewById<View>(R.id.btn_confirm_payment_details)!!.performClick()
        await { summary()!!.summaryViewModel.cartData.value?.paymentMethod?.name == "CreditCard" && view(R.id.btn_pay).isEnabled }
        pay()
        var page: ThreeDSWebFragment? = null
        await { (Host.navHost(activity).childFragmentManager.fragments.lastOrNull() as? ThreeDSWebFragment)?.also { page = it } != null }
        return page!!.requireView() as WebView
    }

    @Test
    fun anApprovedCardThatNeedsThreeDSecureOpensItsPageWhoseReceiptShowsTheOrder() {
        // Approved, 3-D Secure required and tokenised: the full path to a placed order.
        server.approveCardPayments(true)
        server.requireThreeDSecure(true)
        CheckoutAPIClient.approveTokenisation = true
        val web = payByCardOnItsPage()
        // the customer confirms on the bank's page: its link leads to the receipt
        val receipt = Regex("href=\"([^\"]+)\"").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        // Passing the receipt link to the view's client stands in for the page navigating there.
        web.webViewClient.shouldOverrideUrlLoading(web, receipt)
        // The hidden summary_container and a filled order_places_desc mark the confirmation, which
        // must name the order number and leave the server's cart empty.
        await { view(R.id.summary_container).visibility == View.GONE && text(R.id.order_places_desc).isNotEmpty() }
        assertTrue(text(R.id.order_places_desc).contains(summary()!!.summaryViewModel.orderProcessedResponse.value!!.orderNumber))
        assertEquals(0, serverCart().items!!.size)
    }

    @Test
    fun aCardTheServerDeclinesShowsTheErrorAndStaysOnTheSummary() {
        CheckoutAPIClient.approveTokenisation = true
        // the server's answer is the payment's failure address, which the page reaches
        val web = payByCardOnItsPage()
        // The URL the view last loaded is passed back to its client, as a navigation to it would
        // be.
        web.webViewClient.shouldOverrideUrlLoading(web, shadowOf(web).lastLoadedUrl)
        // The error appears as a dialog whose tv_description shows generic_error.
        await { dialogWith(R.id.tv_description)?.findViewById<TextView>(R.id.tv_description)?.text?.toString() == activity.getString(R.string.generic_error) }
        // the closed page leaves the customer on the summary
        await { Host.navHost(activity).navController.currentDestination?.id == R.id.orderSummaryFragment }
        // The summary is visible again and the server still holds both lines.
        assertEquals(View.VISIBLE, view(R.id.summary_container).visibility)
        assertEquals(2, serverCart().items!!.size)
    }

    @Test
    fun aKnetPaymentOpensThePaymentPageWhoseReceiptShowsTheOrderListedAsPaidByKnet() {
        // The KNET path needs only card approval on the server, not tokenisation.
        server.approveCardPayments(true)
        val web = knetPage()
        // the payment page answered with its receipt: the page reaches it
        web.webViewClient.shouldOverrideUrlLoading(web, shadowOf(web).lastLoadedUrl)
        await { view(R.id.summary_container).visibility == View.GONE && text(R.id.order_places_desc).isNotEmpty() }
        assertTrue(text(R.id.order_places_desc).contains(summary()!!.summaryViewModel.orderProcessedResponse.value!!.orderNumber))
        assertEquals(0, serverCart().items!!.size)
        // the history lists the order as paid by KNET
        assertEquals(activity.getString(R.string.profile_order_history_rap_payment_option_xctk),
            firstOrderInHistory().findViewById<TextView>(R.id.tvPaymentMethod).text.toString())
    }

    @Test
    fun theKnetPageOpenWhenTheActivityIsRecreatedLeavesNoPageWithoutItsCallback() {
        knetPage()
        // Takes a snapshot of the resumed activities, so the recreated one is the only new entry.
        val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).toSet() }
        val before = resumed()
        // as a rotation does: the fragment manager re-creates the page's sheet, which has lost its callback
        activity.recreate()
        Host.idle()
        // single throws unless exactly one new MainActivity was resumed.
        val main = (resumed() - before).single() as MainActivity
        // Passes once no WebViewBSFragment is left whose paymentWebviewCallback is null.
        await { main.supportFragmentManager.fragments.none { it is WebViewBSFragment && it.paymentWebviewCallback == null } }
    }

    /** Express delivery and KNET chosen, then pay: the web view of the payment page, once it has loaded the page's answer. */
    private fun knetPage(): WebView {
        // The page is found by the WEBVIEW_URL tag on the activity's fragment manager, and the
        // wait ends once its blog_info_web_view has loaded a URL.
        chooseExpress()
        choosePayment("KNET")
        await { summary()!!.summaryViewModel.cartData.value?.paymentMethod?.name == "Knet" && view(R.id.btn_pay).isEnabled }
        pay()
        var web: WebView? = null
        await { (activity.supportFragmentManager.findFragmentByTag(appState.WEBVIEW_URL)?.view?.findViewById<WebView>(R.id.blog_info_web_view))
            ?.also { web = it }?.let { shadowOf(it).lastLoadedUrl != null } == true }
        return web!!
    }

    private fun cardForm(): BottomSheetDialog {
        // The card form is the showing dialog that holds edt_card_number.
        choosePayment("Credit / debit card")
        await { dialogWith(R.id.edt_card_number) != null }
        return dialogWith(R.id.edt_card_number) as BottomSheetDialog
    }

    /** [number], CVV and [name] typed, then this month picked as the expiry date. */
    private fun fillCard(card: BottomSheetDialog, number: String, name: String) {
        // Every fill types the CVV "123". The expiry field opens an AlertDialog whose positive
        // button accepts its preset value.
        card.findViewById<EditText>(R.id.edt_card_number)!!.setText(number)
        card.findViewById<EditText>(R.id.edt_cvv)!!.setText("123")
        card.findViewById<EditText>(R.id.edt_name_on_card)!!.setText(name)
        card.findViewById<View>(R.id.edt_expiry_date)!!.performClick()
        var picker: AlertDialog? = null
        // The picker is the last shown AlertDialog that is still showing.
        await { (ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing } as AlertDialog?)?.also { picker = it } != null }
        picker!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
    }

    @Test
    fun cashOnDeliveryPlacesTheOrderThatTheHistoryListsWithTheCartsTotal() {
        chooseExpress()
        choosePayment("Cash on delivery")
        await { summary()!!.summaryViewModel.cartData.value?.paymentMethod?.name == "CashOnDelivery" && view(R.id.btn_pay).isEnabled }
        // The total is read before paying, so it can be compared with the history row after the
        // cart is emptied.
        val total = text(R.id.tvTotal)
        pay()
        // the confirmation is laid out from the start: wait for the order's number on it
        await { view(R.id.summary_container).visibility == View.GONE && text(R.id.order_places_desc).isNotEmpty() }
        val placed = text(R.id.order_places_desc)
        val order = firstOrderInHistory()
        // The order number is the text after "#", trimmed. It must be non-empty and appear in the
        // confirmation.
        val number = order.findViewById<TextView>(R.id.order_no).text.toString().substringAfter("#").trim()
        assertTrue(placed, number.isNotEmpty() && placed.contains(number))
        assertEquals(total, order.findViewById<TextView>(R.id.tvTotal).text.toString())
    }

    /** The account tab's orders row: the history's row of the one order placed. */
    private fun firstOrderInHistory(): View {
        // Reaches the order history through the account tab's orders row.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        await { primary(activity) is UserFragment && fragmentView().isShown }
        fragmentView().findViewById<View>(R.id.user_orders).performClick()
        // Exactly one order is expected, since each test signs up a new customer.
        await { primary(activity) is OrderHistoryFragment && (primary(activity)!!.view?.findViewById<RecyclerView>(R.id.recycler_view_parent)?.adapter?.itemCount ?: 0) == 1 }
        return row(fragmentView().findViewById(R.id.recycler_view_parent), 0)
    }

    /** Pay, then the confirmation's confirm button. */
    private fun pay() {
        // Pay must be enabled. The confirmation dialog's btn_confirm is then clicked, and !! fails
        // if no such dialog is showing.
        assertTrue(view(R.id.btn_pay).isEnabled)
        view(R.id.btn_pay).performClick()
        dialogWith(R.id.btn_confirm)!!.findViewById<View>(R.id.btn_confirm).performClick()
    }

    /** With no method on the cart, paying first asks for one: [label]'s row, then confirm, once the screen has settled. */
    private fun choosePayment(label: String) {
        pay()
        // The sheet must list at least one method before settle runs.
        await { dialogWith(R.id.payment_method_list)?.findViewById<RecyclerView>(R.id.payment_method_list)?.adapter?.itemCount ?: 0 > 0 }
        // Settling before picking keeps a late reload from replacing the sheet's rows after the
        // pick.
        settle()
        val sheet = dialogWith(R.id.payment_method_list)!!
        val methods = sheet.findViewById<RecyclerView>(R.id.payment_method_list)
        // The row is found by its payment_title; first throws if no row carries the label.
        val position = (0 until methods.adapter!!.itemCount).first { row(methods, it).findViewById<TextView>(R.id.payment_title).text.toString() == label }
        row(methods, position).findViewById<View>(R.id.payment_methods_list_item_container).performClick()
        Host.idle()
        sheet.findViewById<View>(R.id.btn_confirm_payment_method).performClick()
    }

    /** Waits until the summary's requests have all answered. */
    private fun settle() {
        // Three rounds, each a 200 ms sleep and then a wait for loading to be false, so a request
        // that starts just after one false reading is caught in a later round.
        repeat(3) {
            Thread.sleep(200)
            await { summary()!!.summaryViewModel.loading.value == false }
        }
    }

    /**
     * The most recently shown dialog that is still showing and contains the id.
     */
    private fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun aStoreTappedInThePickUpPickerClosesIt() {
        val line = serverCart().items!!.first { it.sku == "100001" }
        runBlocking { repo.updateProductPickupStore(appState.savedStore, appState.savedLanguage, line.id, null, CartClickAndCollectOption("S1", "Sara", "Ali", "123")) }
        Host.navHost(activity).navController.popBackStack()
        await { fragment<View>(R.id.checkout) { it.isShown } }
        fragmentView().findViewById<View>(R.id.checkout).performClick()
        // The pick-up section must be shown; tvPickUpChange opens a picker whose adapter is also
        // an AddressAdapter, and tapping its first row must close it.
        await { summary()?.view?.findViewById<View>(R.id.pickUpLayout)?.isShown == true }
        view(R.id.tvPickUpChange).performClick()
        var picker: RecyclerView? = null
        await { (ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(R.id.design_bottom_sheet)?.getChildAt(0) as? RecyclerView)?.also { picker = it }?.adapter is AddressAdapter }
        row(picker!!, 0).performClick()
        Host.idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theDeliveryOptionsNameTheirMethodAndTheSlotButtonItsActionOnce() {
        // Option 0 names scheduled delivery with the select-slot label; option 1 names two-hour
        // express.
        val scheduled = option(0)
        assertEquals(activity.getString(R.string.scheduleddelivery), scheduled.findViewById<TextView>(R.id.deliveryMethod).text.toString())
        assertEquals(activity.getString(R.string.checkout_delivery_timeslot_select_button), scheduled.findViewById<TextView>(R.id.btnSelect).text.toString())
        assertEquals(activity.getString(R.string.deliveryMethod_twoHoursExpress), option(1).findViewById<TextView>(R.id.deliveryMethod).text.toString())
    }

    @Test
    fun beforeCashOnDeliveryIsChosenTheTotalsListTheDeliveryChargeAndNoCashCharge() {
        chooseExpress()
        // After express is chosen, the delivery charge shown equals the server's formatted charge;
        // the cash-on-delivery and discount rows stay gone.
        await { view(R.id.delivery_container).visibility == View.VISIBLE && text(R.id.tvDeliveryCharge) == serverCart().deliveryCharge!!.formattedPrice }
        assertEquals(View.GONE, view(R.id.cod_container).visibility)
        assertEquals(View.GONE, view(R.id.discount_bottom_container).visibility)
    }
}
