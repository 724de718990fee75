/*
 * Drives the older checkout from a signed-in cart of two products through the delivery groups, the
 * payment method sheets, the order summary and PaymentActivity's web page. It checks both the
 * screens and what the stub server then holds. Setup registers the customer, address and cart
 * directly over HTTP, then writes the session into the app's store and opens checkout. Payment
 * pages are never loaded. The PostingWebView shadow records the form the app posts, browse sends
 * that form with OkHttp and replays page events on the app's WebViewClient, and backToTheApp
 * resumes the screen underneath. Server state is read back through cart and orders.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.checkout.android_sdk.CheckoutAPIClient
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.await
import com.pritelix.xcite.Host.layout
import com.pritelix.xcite.R
import com.google.gson.Gson
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.utlis.extensions.toBase64
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.CheckoutDeliveryGroupsViewModel
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeFragmentOldXcite
import com.pritelix.xcite.oldxcite.presentation.activities.payment.PaymentActivity
import com.pritelix.xcite.oldxcite.presentation.dialog.ErrorDialog
import com.pritelix.xcite.presentation.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/**
 * The older checkout ("magento") as a signed-in customer reaches it: the cart tab with two products,
 * checkout, the delivery groups with their date picker and the payment method, the order summary and
 * PaymentActivity's payment page, against the stub shop server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OldCheckoutTest.PostingWebView::class])
class OldCheckoutTest {
    /**
     * Created in setup rather than as a rule. stop shuts its server after each test.
     */
    private lateinit var backend: OldShopBackend
    private lateinit var activity: MainActivity
    private lateinit var customer: CustomerDto
    /**
     * Quote of the server cart both products go into. cart uses it again to read the checkout
     * back.
     */
    private lateinit var quoteId: String

    /** Robolectric's WebView keeps what the app posts; the test then does what the page would. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        /**
         * URL and body of the latest postUrl, or null until the app posts.
         */
        var posted: Pair<String, ByteArray>? = null

        /**
         * Replaces WebView.postUrl, so nothing is loaded and the payload is kept for browse.
         */
        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            posted = url to postData
        }
    }

    /**
     * The app is started first and the customer, address and cart are created over HTTP. The
     * session is written into the app's store only after the start's cart loads have finished.
     * Then the cart tab is opened and checkout leads to the delivery groups.
     */
    @Before
    fun signedInWithTwoProductsInTheCart() {
        backend = OldShopBackend()
        activity = Host.startApp()
        // The registration body is parsed straight into CustomerDto for its id and token.
        customer = Gson().fromJson(backend.post("customer/registration/", "email" to "ann@mail.example", "password" to "Secret#123".toBase64(),
            "firstName" to "Ann", "lastName" to "Lee", "mobileNo" to "55500011").body!!.string(), CustomerDto::class.java)
        // Id and token, spread into each post that needs the customer.
        val me = arrayOf("customerId" to customer.customerId!!, "customerToken" to customer.customerToken!!)
        backend.post("customer/addressaddupdate/", *me, "firstname" to "Ann", "lastname" to "Lee", "telephone" to "55500011",
            "area" to "Salmiya", "block" to "4", "street" to "Salem St", "building" to "12").close()
        // The first add creates the quote, read from the answer. The second add names it, so both
        // products share one cart.
        quoteId = JSONObject(backend.post("cart/addProduct/", *me, "productId" to "100001", "qty" to "1").body!!.string()).getString("quoteId")
        backend.post("cart/addProduct/", *me, "productId" to "100004", "qty" to "1", "quoteId" to quoteId).close()
        // the start's cart loads (the main screen's and the home tab's) keep the guest cart that they get: signing in comes
        // after them, as a user's does
        await {
            // Both the activity's cart view model and the home fragment's own OldCartViewModel
            // must have stopped loading.
            activity.cartViewModel.loading.value == false && (Host.screen(activity) as? HomeFragmentOldXcite)
                ?.let { ViewModelProvider(it)[OldCartViewModel::class.java].loading.value == false } == true
        }
        // the app's store as signing in leaves it (written off the main thread, which the store's work needs)
        val signedIn = CoroutineScope(Dispatchers.IO).launch { backend.dataStore.setUserSession(customer); backend.dataStore.addQuoteId(quoteId) }
        // Waits for the IO job, so the session and quote are stored before the cart tab reads
        // them.
        await { signedIn.isCompleted }
        activity.findViewById<View>(R.id.navigation_cart).performClick()
        // Two rows, for 100001 and 100004.
        await { rows(R.id.recycler_view) == 2 }
        view(R.id.checkout).performClick()
        // Also waits for at least one delivery group row, so option(0) finds a holder.
        await { destination() == R.id.deliveryGroupsFragment && rows(R.id.rvDeliveryGroups) > 0 }
    }

    @After
    fun stop() {
        // Resets the flag some tests set, so the next test starts with tokenisation not approved.
        CheckoutAPIClient.approveTokenisation = false
        backend.stop()
    }

    /**
     * Picks the first slot of the first day for the first delivery option and saves. The option's
     * message and the server's checkout must both start with that day's date. The picker is then
     * reopened and saved unchanged, which must produce a new groups value and no error dialog.
     */
    @Test
    fun aDateChosenForTheScheduledDeliveryIsHeldByTheServersCart() {
        option(0).findViewById<View>(R.id.parent_all).performClick()
        await { shown(R.id.rvSlots) != null }
        val picker = shown(R.id.rvSlots)!!
        val days = picker.findViewById<RecyclerView>(R.id.rvSlots)
        layout(days)
        // Date text of the first day, matched below against the start of the delivery messages.
        val day = days.findViewHolderForAdapterPosition(0)!!.itemView
        val date = day.findViewById<TextView>(R.id.tvDate).text.toString()
        val slots = day.findViewById<RecyclerView>(R.id.rvSelectedDate)
        layout(slots)
        slots.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnCharges).performClick()
        picker.findViewById<View>(R.id.tvSave).performClick()

        await { option(0).findViewById<TextView>(R.id.deliveryMessage).text.startsWith(date) }
        assertTrue(view(R.id.btn_pay).isEnabled)
        // First option of the first delivery group in the server's checkout JSON.
        val held = cart().getJSONArray("deliveryGroups").getJSONObject(0).getJSONArray("deliveryOptions").getJSONObject(0)
        assertTrue(held.getBoolean("isChecked"))
        assertTrue(held.getString("message"), held.getString("message").startsWith(date))

        // reopened, the picker shows that slot chosen: saved as it is, the shop takes the same slot again
        val groups = ViewModelProvider(Host.navHost(activity).childFragmentManager.primaryNavigationFragment!!)[CheckoutDeliveryGroupsViewModel::class.java].deliveryGroups
        val before = groups.value
        fun failed() = ShadowDialog.getShownDialogs().any { it is ErrorDialog && it.isShowing }
        option(0).findViewById<View>(R.id.parent_all).performClick()
        await { shown(R.id.rvSlots) != null }
        shown(R.id.rvSlots)!!.findViewById<View>(R.id.tvSave).performClick()
        // Ends on either a new groups value or an error dialog, so a failed save is reported by
        // assertFalse rather than a timeout.
        await { groups.value !== before || failed() }
        assertFalse(failed())
        assertTrue(option(0).findViewById<TextView>(R.id.deliveryMessage).text.startsWith(date))
    }

    @Test
    fun backFromTheDeliveryGroupsShowsTheCartAgain() {
        activity.onBackPressedDispatcher.onBackPressed()
        await { rows(R.id.recycler_view) == 2 || destination() != R.id.navigation_cart }
        assertEquals(R.id.navigation_cart, destination())
    }

    /**
     * Goes back to the cart and waits for its loading to end, then stops the server. Checkout must
     * show an ErrorDialog, hide the loading view and stay on the cart.
     */
    @Test
    fun aCheckoutTheShopCannotBeReachedForShowsTheErrorAndStopsLoading() {
        activity.onBackPressedDispatcher.onBackPressed()
        await { destination() == R.id.navigation_cart && rows(R.id.recycler_view) == 2 }
        Host.idle()
        await { view(R.id.loading).visibility == View.GONE }
        backend.server.stop()
        view(R.id.checkout).performClick()
        await { ShadowDialog.getShownDialogs().any { it is ErrorDialog && it.isShowing } && view(R.id.loading).visibility == View.GONE }
        assertEquals(R.id.navigation_cart, destination())
    }

    /**
     * Pays cash on delivery. The posted form is sent, the success address is taken from the
     * answer's url= value, and PaymentActivity finishes. The summary must then show the order id,
     * and the order history must list it with the summary's total.
     */
    @Test
    fun cashOnDeliveryPlacesTheOrderThatTheOrderHistoryThenLists() {
        val total = chooseMethodAndPay("Cash on delivery")
        val web = payingPage()
        // The capture runs from url= up to the next double quote, so the answer must carry the
        // redirect in that form.
        val success = browse(web, Regex("url=([^\"]+)\"")).also { assertTrue(it, it.contains("/checkout/onepage/success")) }
        await { web.context.let { (it as PaymentActivity).isFinishing } }
        backToTheApp()

        // The text after order_id= in the success address is the order id checked on the
        // confirmation and in the history.
        val orderId = success.substringAfter("order_id=")
        await { (view(R.id.order_places_desc) as TextView).text.contains(orderId) }
        assertEquals(View.VISIBLE, view(R.id.order_confirm_container).visibility)

        activity.findViewById<View>(R.id.navigation_user).performClick()
        var myOrders: View? = null
        await { (view(R.id.menu_linear_layout) as ViewGroup).children.firstOrNull { it.findViewById<TextView>(R.id.tv_title).text == "My orders" }?.also { myOrders = it } != null }
        myOrders!!.performClick()
        await { destination() == R.id.orderHistoryFragment && rows(R.id.recyclerview) > 0 }
        val listed = orders()
        // The server lists the id with a leading #.
        assertEquals("#$orderId", listed.getString("displayOrderId"))
        assertEquals(total, listed.getString("grandTotal"))
    }

    /**
     * KNET's answer links through href to the failure page. That shows a FAILED toast and finishes
     * PaymentActivity, and the server cart still holds both items.
     */
    @Test
    fun aDeclinedPaymentShowsTheFailureAndKeepsTheCart() {
        chooseMethodAndPay("KNET")
        val web = payingPage()
        val failure = browse(web, Regex("href=\"([^\"]+)\""))
        assertTrue(failure, failure.contains("/checkout/onepage/failure"))
        assertEquals("FAILED", ShadowToast.getTextOfLatestToast())
        assertTrue((web.context as PaymentActivity).isFinishing)
        backToTheApp()
        await { view(R.id.summary_container).visibility == View.VISIBLE }
        assertEquals(2, cart().getJSONArray("cartItemsInfo").length())
    }

    /**
     * With tokenisation and card payments approved, the first Pay on the summary applies the
     * partner-bank promotion, shown by a toast, the coupon status and a lower total. The second
     * Pay goes to the payment page, and the order's grand total must equal the promoted total.
     */
    @Test
    fun aPartnerBankCardGetsTheBankPromotionBeforeThePaymentPage() {
        CheckoutAPIClient.approveTokenisation = true
        backend.server.approveCardPayments(true)
        val before = cart().getDouble("totalDouble")
        // Cash on delivery is picked on the delivery groups and card on the summary. Because the
        // two titles differ, chooseMethodAndPay does not press Pay after the second pick.
        chooseMethodAndPay("Cash on delivery", "Credit / debit card")
        val sheet = enterCard("4242 4242 4242 4242", "Ann Lee")
        sheet.findViewById<View>(R.id.btn_confirm_payment_details).performClick()
        await { !sheet.isShowing }
        view(R.id.btn_pay).performClick()

        await { ShadowToast.getTextOfLatestToast() == "15% off with partner bank cards" }
        val promoted = cart()
        assertTrue(promoted.getBoolean("couponCodeStatus"))
        assertTrue(promoted.getDouble("totalDouble") < before)
        view(R.id.btn_pay).performClick()
        val success = browse(payingPage(), Regex("url=([^\"]+)\""))
        assertTrue(success, success.contains("/checkout/onepage/success"))
        // grandTotal is text. Keeping only digits and dots turns it into a number, compared within
        // 0.001.
        assertEquals(promoted.getDouble("totalDouble"), orders().getString("grandTotal").filter { it.isDigit() || it == '.' }.toDouble(), 0.001)
    }

    /**
     * The card is confirmed while the server is up, then the server is stopped before Pay. The
     * promotion check must end in an ErrorDialog.
     */
    @Test
    fun aBankPromotionCheckTheShopCannotAnswerShowsTheError() {
        CheckoutAPIClient.approveTokenisation = true
        chooseMethodAndPay("Cash on delivery", "Credit / debit card")
        val sheet = enterCard("4242 4242 4242 4242", "Ann Lee")
        sheet.findViewById<View>(R.id.btn_confirm_payment_details).performClick()
        await { ShadowDialog.getShownDialogs().none { it.isShowing } }
        backend.server.stop()
        view(R.id.btn_pay).performClick()
        await { ShadowDialog.getShownDialogs().any { it is ErrorDialog && it.isShowing } }
    }

    /**
     * With an empty name, confirm is disabled and a click only toasts the field error. Once a name
     * is entered, tokenisation is not approved, so confirming ends in the generic error plus
     * request_invalid. The sheet stays open and the cart keeps both items.
     */
    @Test
    fun theCardSheetRefusesAnEmptyNameAndADeclinedCardKeepsTheCart() {
        chooseMethodAndPay("Cash on delivery", "Credit / debit card")
        val sheet = enterCard("4242 4242 4242 4242", "")
        val confirm = sheet.findViewById<View>(R.id.btn_confirm_payment_details)
        assertFalse(confirm.isEnabled)
        // performClick calls the listener even on a disabled view, so the click still reaches the
        // sheet's handler.
        confirm.performClick()
        assertEquals("Fields are invalid", ShadowToast.getTextOfLatestToast())

        sheet.findViewById<EditText>(R.id.edt_name_on_card).setText("Ann Lee")
        confirm.performClick()
        await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.generic_error) + " request_invalid" }
        assertTrue(sheet.isShowing)
        assertEquals(2, cart().getJSONArray("cartItemsInfo").length())
    }

    /**
     * With each field filled as it is first focused, confirm must become enabled.
     */
    @Test
    fun aCardFilledFieldByFieldCanBeConfirmed() {
        chooseMethodAndPay("Cash on delivery", "Credit / debit card")
        val sheet = enterCard("4242 4242 4242 4242", "Ann Lee", leaveFirst = false)
        assertTrue(sheet.findViewById<View>(R.id.btn_confirm_payment_details).isEnabled)
    }

    /** The card sheet: each field entered and left once (or, [leaveFirst] false, each filled on its first entry), then filled, the expiry picked last. */
    private fun enterCard(number: String, name: String, leaveFirst: Boolean = true): Dialog {
        // The showing dialog that holds the card number field.
        val sheet = shown(R.id.edt_card_number)!!
        val card = sheet.findViewById<EditText>(R.id.edt_card_number)
        val cvv = sheet.findViewById<EditText>(R.id.edt_cvv)
        (if (leaveFirst) listOf(card, cvv, card) else listOf(card)).forEach { it.requestFocus() }
        card.setText(number)
        if (!leaveFirst) cvv.requestFocus()
        cvv.setText("100")
        sheet.findViewById<EditText>(R.id.edt_name_on_card).setText(name)
        sheet.findViewById<View>(R.id.edt_expiry_date).performClick()
        var month: AlertDialog? = null
        // The expiry picker is a MonthYearPickerDialogFragment on the activity's fragment manager.
        // Its dialog is cast to AlertDialog so its positive button can be pressed.
        await { activity.supportFragmentManager.fragments.filterIsInstance<MonthYearPickerDialogFragment>().lastOrNull()?.dialog?.also { month = it as AlertDialog } != null }
        month!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the picker's result reach the sheet before the caller reads the confirm button's
        // state.
        Host.idle()
        return sheet
    }

    /** Pay on the delivery groups, the method, on to the summary; there the terms, Pay, the method again, Pay. Returns the summary's Total. */
    private fun chooseMethodAndPay(title: String, onTheSummary: String = title): String {
        // Pay on the delivery groups opens the method sheet.
        view(R.id.btn_pay).performClick()
        pickMethod(title)
        await { destination() == R.id.orderSummaryFragment && rows(R.id.rvDeliveryGroups) > 0 && rows(R.id.price_view) > 0 }
        // Total row of the price list, returned as shown text for the order history check.
        val total = (view(R.id.price_view) as ViewGroup).children.single { it.findViewById<TextView>(R.id.tvTitle).text == "Total" }
            .findViewById<TextView>(R.id.tvValue).text.toString()
        assertFalse(view(R.id.btn_pay).isEnabled) // the terms not yet accepted
        view(R.id.order_confirm_checkbox).performClick()
        assertTrue(view(R.id.btn_pay).isEnabled)
        view(R.id.btn_pay).performClick()
        pickMethod(onTheSummary)
        // When both picks are the same, Pay is pressed again here. With a different pick, the
        // caller presses it.
        if (onTheSummary == title) view(R.id.btn_pay).performClick()
        return total
    }

    private fun pickMethod(title: String) {
        // Waits until the method sheet lists methods. shown finds the showing dialog again on each
        // check.
        await { shown(R.id.payment_method_list)?.findViewById<RecyclerView>(R.id.payment_method_list)?.adapter?.itemCount ?: 0 > 0 }
        val sheet = shown(R.id.payment_method_list)!!
        val list = sheet.findViewById<RecyclerView>(R.id.payment_method_list)
        layout(list)
        // After layout every position has a holder. The first whose title matches exactly is
        // tapped.
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.payment_title)?.text == title }
        row.performClick()
        sheet.findViewById<View>(R.id.btn_confirm_payment_method).performClick()
        // Lets the confirm's work settle before the next step.
        Host.idle()
    }

    /** PaymentActivity as the summary's Pay starts it, once it has posted the order form. */
    private fun payingPage(): WebView {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next on the first
        // hit.
        await { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(PaymentActivity::class.java.name, next!!.component!!.className)
        // PaymentActivity is built by hand from that intent, because Robolectric only records the
        // start.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, next).setup().get()
        val web = payment.findViewById<WebView>(R.id.web_view)
        // Ready once the shadow holds a posted form and the client is PaymentActivity's own
        // PaymentWebViewClient.
        await { Shadow.extract<PostingWebView>(web).posted != null && shadowOf(web).webViewClient is PaymentActivity.PaymentWebViewClient }
        return web
    }

    /** Sends the posted form to the server as the page would, then goes to the address the answer leads to. */
    private fun browse(web: WebView, next: Regex): String {
        // Throws if the app has posted nothing.
        val (url, form) = Shadow.extract<PostingWebView>(web).posted!!
        val page = OkHttpClient().newCall(Request.Builder().url(url)
            .post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()).execute().body!!.string()
        // First capture group of next is the address the answer leads to. A page without a match
        // throws.
        val to = next.find(page)!!.groupValues[1]
        val client = shadowOf(web).webViewClient
        // Reports a start and a finish for the posted URL, then for the target, so the client
        // reacts to each page as it would in a real WebView.
        listOf(url, to).forEach { client.onPageStarted(web, it, null); client.onPageFinished(web, it) }
        Host.idle()
        // Returned so callers can check for success or failure and read the order id.
        return to
    }

    /** The payment page is gone: the screen under it resumes. */
    private fun backToTheApp() {
        val manager = Host.navHost(activity).childFragmentManager
        val summary = manager.primaryNavigationFragment!!
        // Stepping the summary down to STARTED and back to RESUMED runs its onPause and onResume,
        // as returning from the payment activity would.
        manager.beginTransaction().setMaxLifecycle(summary, Lifecycle.State.STARTED).commitNow()
        manager.beginTransaction().setMaxLifecycle(summary, Lifecycle.State.RESUMED).commitNow()
    }

    /** The newest order of the customer's order history, as the server lists it. */
    private fun orders() = JSONObject(backend.post("customerorder/list/", "customerId" to customer.customerId!!, "customerToken" to customer.customerToken!!)
        .body!!.string()).getJSONArray("list").getJSONObject(0).getJSONArray("list").getJSONObject(0)

    /** The checkout as the server holds it for this cart. */
    private fun cart() = JSONObject(backend.post("lmd/checkout/", "quoteId" to quoteId,
        "customerId" to customer.customerId!!, "customerToken" to customer.customerToken!!).body!!.string())

    /** The dialog on screen that holds the view [id]. */
    private fun shown(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun destination() = Host.navHost(activity).navController.currentDestination?.id
    private fun screen() = Host.navHost(activity).childFragmentManager.primaryNavigationFragment?.view
    /**
     * Throws if no fragment view is shown.
     */
    private fun view(id: Int): View = screen()!!.findViewById(id)
    /**
     * Lays the list out before counting. It returns -1 when the screen or list is absent, so
     * checks such as > 0 fail instead of throwing.
     */
    private fun rows(id: Int) = screen()?.findViewById<RecyclerView>(id)?.let { layout(it); it.adapter?.itemCount } ?: -1

    /** A delivery option of the first delivery group. */
    private fun option(position: Int): View {
        // The first group's holder, then its inner option list, each laid out so the holder at the
        // given position exists.
        val groups = view(R.id.rvDeliveryGroups) as RecyclerView
        layout(groups)
        val options = groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvDeliveryOptions)
        layout(options)
        return options.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
