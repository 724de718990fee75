/*
 * Drives the older cart tab end to end against the stub server. Before each test, one unit of
 * product 100001 is added through the shared activity's cart view model and the cart tab is
 * opened, so every test starts from one line and a 120.000 subtotal. Tests tap row controls, the
 * coupon field, the plan sheet and checkout, then use await until the rendered rows, amounts,
 * dialogs or view model values reach the expected state. Several tests also reload the cart or
 * stop the server, to check what the shop itself now holds after a change.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.await
import com.pritelix.xcite.Host.layout
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardFragment
import com.pritelix.xcite.oldxcite.presentation.dialog.ErrorDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The older cart tab (OldCartFragment, appEnvironment "magento") as the app reaches it: launcher,
 * Kuwait/English, MainActivity, then the bottom navigation's cart item, against the stub server's
 * older cart (xapi/cart/...), holding one line of the product 100001 (120.000) added as the product
 * list adds it.
 */
@RunWith(RobolectricTestRunner::class)
class OldCartFragmentTest : Host.CartTab<OldCartFragment>("magento", OldCartFragment::class.java) {

    /**
     * Adds one unit of 100001 as a guest, then opens the cart. While the add runs, the thread's
     * uncaught exception handler is swapped for one that records the throwable. A crash during the
     * add then fails here at assertNull instead of escaping. The original handler is put back
     * before the assert.
     */
    @Before
    fun openCartWithOneLine() {
        // as the product list's add button adds it for a guest, with the listed item; the app's crash would reach the main thread's handler
        var crash: Throwable? = null
        // Kept so it can be restored after the add. Leaving the recording handler installed would
        // hide crashes in later steps.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        // The product list item given to the add. Its magentoProductId and name are passed again
        // below with !!, so both must be non-null here.
        val phone = PlpItemModel("product", name = "Nova X5 Smartphone 128GB", price = 120.0, magentoProductId = "100001", _highlightResult = null)
        activity.cartViewModel.addProductsToCart(phone, phone.magentoProductId!!, phone.name!!, 1, activity.application as XciteApp)
        // A non-null addedToCart marks the add as finished. Opening the cart earlier could load it
        // before the line exists.
        await { activity.cartViewModel.addedToCart.value != null }
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertNull(crash)
        openCart(1)
    }

    /**
     * Checks the line's name and the 120.000 subtotal, then taps plus. The quantity must read 2,
     * and both subtotal and estimated total must reach 240.000 (2 × 120.000).
     */
    @Test
    fun theCartShowsItsLineAndPlusChangesItAndTheTotalTheServerComputed() {
        assertEquals("Nova X5 Smartphone 128GB", (row(0).findViewById<TextView>(R.id.cart_item_name)).text.toString())
        assertEquals(120.0, amount(R.id.subTotalVal), 0.001)
        row(0).findViewById<View>(R.id.cart_item_plus).performClick()
        await { row(0).findViewById<TextView>(R.id.cart_item_value).text.toString() == "2" }
        // Both amounts are checked in one condition, so the await ends only when the two totals
        // have been updated together.
        await { amount(R.id.subTotalVal) == 240.0 && amount(R.id.est_total_value) == 240.0 }
    }

    /**
     * Removing the only line must show the empty-cart view, leave zero rows and close every
     * progress dialog. A fresh load of the cart must then come back empty.
     */
    @Test
    fun removingTheLastLineClearsTheCartAndShowsTheEmptyCart() {
        row(0).findViewById<View>(R.id.cart_item_remove).performClick()
        await { view(R.id.empty_cart).visibility == View.VISIBLE }
        assertEquals(0, lines())
        // clearing it took its progress dialog away with it
        await { ShadowDialog.getShownDialogs().none { it.isShowing } }
        // the cart was cleared on the server too: a new visit finds it empty
        activity.cartViewModel.loadCartInfo()
        // orEmpty treats a null item list as empty, so an answer without items also passes.
        await { activity.cartViewModel.cartInfo.value?.cartItemInfo.orEmpty().isEmpty() }
    }

    /**
     * Coupon flow on a 120.000 cart. NOPE is refused with the server's message and the total is
     * unchanged. SAVE10 shows its chip and a 12.000 discount. Removing it restores the total and
     * clears the server's coupon status.
     */
    @Test
    fun anUnknownCouponShowsTheServersErrorAndAValidOneShowsItsDiscountAndLowersTheTotalUntilRemoved() {
        // Baseline estimated total for the single line, 120.000. Each coupon step is compared
        // against it.
        val before = amount(R.id.est_total_value)
        applyCoupon("NOPE")
        await { view(R.id.item_code_error).visibility == View.VISIBLE }
        assertEquals("Coupon NOPE cannot be applied", text(R.id.item_code_error))
        assertEquals(before, amount(R.id.est_total_value), 0.001)

        applyCoupon("SAVE10")
        await { view(R.id.coupon_added_container).visibility == View.VISIBLE }
        assertEquals("SAVE10", text(R.id.coupon_added_text))
        // SAVE10 takes 12.000 off, so with before at 120.000 the await expects 108.000. The
        // discount row shows the same amount as -KWD 12.000.
        await { amount(R.id.est_total_value) == before - 12.0 }
        assertEquals(View.VISIBLE, view(R.id.discount_bottom_container).visibility)
        assertEquals("-KWD 12.000", text(R.id.discount_value))

        // Remove takes it off: the total is back, and the shop's cart holds no coupon
        view(R.id.btn_remove_coupon).performClick()
        await { view(R.id.coupon_added_container).visibility == View.GONE && amount(R.id.est_total_value) == before }
        assertEquals(View.GONE, view(R.id.discount_bottom_container).visibility)
        // Clearing cartInfo first means the next await sees only the reload's answer, not a value
        // held from before the removal.
        activity.cartViewModel.cartInfo.value = null
        activity.cartViewModel.loadCartInfo()
        await { activity.cartViewModel.cartInfo.value?.couponCodeStatus == false }
    }

    /**
     * With the server stopped, applying a coupon must end with an error under the field and the
     * loading view hidden. The message is only required to be non-empty.
     */
    @Test
    fun aCouponTheShopCannotBeReachedForShowsTheFailureUnderTheFieldAndStopsLoading() {
        server.stop()
        applyCoupon("SAVE10")
        await { view(R.id.item_code_error).visibility == View.VISIBLE && view(R.id.loading).visibility == View.GONE }
        assertTrue(text(R.id.item_code_error).isNotEmpty())
    }

    /**
     * Adds a warranty through the plan sheet, switches its period, then removes it. The warranty
     * shows as a second row, and its price goes into the subtotal.
     */
    @Test
    fun aWarrantyChosenInThePlanSheetBecomesARowThatCanBeChangedAndRemoved() {
        // 1 year extended warranty: 10 % of 120.000, as a row of its own under the line
        chooseWarranty(0, R.id.warranty_add, 0)
        // First plan, first period: 10 % of 120.000 is 12.000, so the subtotal becomes 132.000
        // over two rows.
        await { lines() == 2 && amount(R.id.subTotalVal) == 132.0 }
        // 2 years: 18 %
        chooseWarranty(1, R.id.warranty_change, 1)
        // Second plan, picked through the change control: 18 % of 120.000 is 21.600, giving
        // 141.600. The row count stays at 2, because the warranty is replaced rather than added.
        await { lines() == 2 && amount(R.id.subTotalVal) == 141.6 }
        row(1).findViewById<View>(R.id.warranty_item_remove).performClick()
        // Removing the warranty row at index 1 brings back one row and the bare 120.000.
        await { lines() == 1 && amount(R.id.subTotalVal) == 120.0 }
    }

    /**
     * Builds a cart of the phone and a charger, then adds a warranty to the phone so its row sits
     * between them. After that warranty is removed, the row at index 1 must show the charger as a
     * full product line.
     */
    @Test
    fun aLineBelowARemovedWarrantyKeepsItsRow() {
        // Reset so that the next await waits for this add, not the one made in setup.
        activity.cartViewModel.addedToCart.value = null
        // Only the id, name and quantity are given; the item and the application are null.
        activity.cartViewModel.addProductsToCart(null, "100004", "Fast charger 30W", 1, null)
        await { activity.cartViewModel.addedToCart.value != null }
        // The add goes through the activity's view model, so the cart fragment's own view model is
        // reloaded here for the list to pick up the charger.
        cartFragment()!!.oldCartViewModel.loadCartInfo()
        await { lines() == 2 }
        chooseWarranty(0, R.id.warranty_add, 0)
        // Rows are now phone, phone's warranty and charger.
        await { lines() == 3 }
        row(1).findViewById<View>(R.id.warranty_item_remove).performClick()
        await { lines() == 2 }
        // the charger's row may be drawn in the holder that showed the warranty
        assertEquals("Fast charger 30W", row(1).findViewById<TextView>(R.id.cart_item_name).text.toString())
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.main_item).visibility)
        // The holder at index 1 must carry no leftover warranty views in its warranty container.
        assertEquals(0, row(1).findViewById<ViewGroup>(R.id.warranty_item_containerM).childCount)
    }

    /**
     * Opens and dismisses the plan sheet, then opens the product page from the line's name and
     * comes back. After the cart reloads, no plan sheet may be showing.
     */
    @Test
    fun thePlanSheetStaysClosedWhenTheCartComesBackFromAProductPage() {
        row(0).findViewById<View>(R.id.warranty_add).performClick()
        await { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        row(0).findViewById<View>(R.id.cart_item_name).performClick()
        // A null cartFragment means the product page has replaced the cart on screen.
        await { cartFragment() == null }
        Host.navHost(activity).navController.popBackStack()
        await { lines() == 1 }
        // Lets pending main-thread work run, so a sheet reopened by the reload would be showing by
        // the time of the check.
        Host.idle()
        assertTrue(ShadowDialog.getShownDialogs().none { it is BottomSheetDialog && it.isShowing })
    }

    /** Opens the plan sheet from a row's control, taps the tab of [plan] and picks its period. */
    private fun chooseWarranty(position: Int, control: Int, plan: Int) {
        // The sheet lambda reads the latest showing dialog again on each call, because the sheet
        // is created only after this click.
        row(position).findViewById<View>(control).performClick()
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Waits until the tab layout has a tab at index plan, since the tabs are filled in after
        // the sheet opens.
        await { (sheet()?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount ?: 0) > plan }
        sheet()!!.findViewById<TabLayout>(R.id.tab_layout).getTabAt(plan)!!.select()
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0. The holder at position
        // plan is the selected plan's page.
        val pages = sheet()!!.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        val periods = { pages.findViewHolderForAdapterPosition(plan)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view_amount) }
        // Pages are laid out on every check so the page's holder exists before its period list is
        // looked up. The period list must have items before one can be tapped.
        await { layout(pages); (periods()?.adapter?.itemCount ?: 0) > 0 }
        layout(periods()!!)
        // The first period of the chosen plan is the one picked.
        periods()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /**
     * A guest who taps checkout gets an ErrorDialog whose button leads to the account tab, where
     * she signs up through the login sheet. A new MainActivity, built from Host.started(activity),
     * must then show her name and hide the sign-in button.
     */
    @Test
    fun aGuestAtCheckoutIsAskedToSignInAndSigningUpThereSignsHerIn() {
        view(R.id.checkout).performClick()
        await { ShadowDialog.getLatestDialog() is ErrorDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_retry).performClick()
        await { (Host.screen(activity) as? OldDashboardFragment)?.view != null }
        val account = Host.screen(activity) as OldDashboardFragment
        account.requireView().findViewById<View>(R.id.btn_go_to_login).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // A set mobileNoDigitCount marks the login sheet as ready before its sign-up link is
        // tapped.
        await { account.loginViewModel.mobileNoDigitCount.value != null }
        sheet.findViewById<View>(R.id.signUpLink).performClick()
        mapOf(R.id.edt_signup_first_name to "Ann", R.id.edt_signup_last_name to "Lee", R.id.edt_signup_email to "ann@example.com",
            R.id.edt_primary_phone_no to "55500011", R.id.edt_password to "Secret#123").forEach { (id, text) -> sheet.findViewById<EditText>(id).setText(text) }
        sheet.findViewById<CompoundButton>(R.id.user_signup_checkbox).isChecked = true
        sheet.findViewById<View>(R.id.btn_signup).performClick()
        // the app restarts signed in: her account tab shows her name, and no SIGN IN
        val restarted = Robolectric.buildActivity(MainActivity::class.java, Host.started(activity)).setup().get()
        await { restarted.findViewById<View>(R.id.navigation_user) != null }
        restarted.findViewById<View>(R.id.navigation_user).performClick()
        await { (Host.screen(restarted) as? OldDashboardFragment)?.view?.findViewById<TextView>(R.id.tv_user_name)?.text.toString() == "Ann Lee" }
        assertEquals(View.GONE, Host.screen(restarted)!!.requireView().findViewById<View>(R.id.btn_go_to_login).visibility)
    }

    /**
     * Plus must show a LoadingDialog at once, and the dialog must close when the cart comes back
     * with 2. Plus is then tapped until a sixth unit is asked for, which the server refuses.
     */
    @Test
    fun aQuantityChangeShowsTheProgressDialogUntilTheCartIsBackAndARefusedOneLeavesNoDialog() {
        row(0).findViewById<View>(R.id.cart_item_plus).performClick()
        val progress = ShadowDialog.getLatestDialog()
        // Checked right after the click with no await, so the dialog must appear within the click
        // itself.
        assertTrue(progress is LoadingDialog && progress.isShowing)
        await { row(0).findViewById<TextView>(R.id.cart_item_value).text.toString() == "2" && !progress.isShowing }
        // the start's cart load showed its progress on the main screen, not on the country screen behind it
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>().all { (it.context as ContextWrapper).baseContext === activity })
        await { ShadowDialog.getShownDialogs().none { it.isShowing } }
        // the shop takes at most 5 of it: a sixth is refused with the shop's message, and its progress goes too
        (3..6).forEach { n ->
            row(0).findViewById<View>(R.id.cart_item_plus).performClick()
            await { row(0).findViewById<TextView>(R.id.cart_item_value).text.toString() == "${minOf(n, 5)}" &&
                (n < 6 || view(R.id.payment_error_msg).visibility == View.VISIBLE) && ShadowDialog.getShownDialogs().none { it.isShowing } }
        }
        assertEquals("At most 5 of 100001", text(R.id.payment_error_msg))
    }
}
