/*
 * Tests the newer cart tab through Host.CartTab, which supplies activity, openCart, row, view,
 * text, amount, lines, recycler and cartFragment. Before each test, one unit of 100001 is put into
 * the guest's server cart through CommonRepo, and the tab is opened with that line. Each test
 * clicks in the row or its dialogs and waits with await until the screen or the server shows the
 * change. It then reads the server's cart through verifyCartData or the screen's copy from the
 * view model's cartData.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.await
import com.pritelix.xcite.Host.layout
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.AddToCartReqBody
import com.pritelix.xcite.data.cart.Items
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The newer cart tab (CartFragment) as the app reaches it: launcher, Kuwait/English, MainActivity,
 * then the bottom navigation's cart item, against the stub shop server's cart of the app's guest.
 */
@RunWith(RobolectricTestRunner::class)
class CartFragmentTest : Host.CartTab<CartFragment>("live", CartFragment::class.java) {

    private lateinit var appState: XciteApp
    /**
     * The repository is built with the test instance and calls the same server as the app.
     */
    private val repo = Host.repo()

    @Before
    fun openCartWithOneLine() {
        // JUnit runs the superclass's @Before methods first, so activity is already set here.
        appState = activity.applicationContext as XciteApp
        runBlocking {
            // The line is added on the server before the tab opens, so the tab's first load
            // already shows it.
            repo.addProductToCart(appState.savedStore, appState.savedLanguage,
                appState.anonymousId, appState.langCountry, AddToCartReqBody("100001", "1"))
        }
        openCart(1)
    }

    @Test
    fun plusChangesTheLineAndTheTotalTheServerComputed() {
        // unit is the total for one item. If it is 120, the test expects 240 after the plus click.
        val unit = amount(R.id.est_total_value)
        row(0).findViewById<View>(R.id.cart_item_plus).performClick()
        await { (row(0).findViewById<TextView>(R.id.cart_item_value)).text.toString() == "2" }
        await { amount(R.id.est_total_value) == 2 * unit }
        // the bottom navigation's badge counts the server's cart
        await { badge() == 2 }
    }

    @Test
    fun removingTheLastLineShowsTheEmptyCartDropsTheBadgeAndStartShoppingGoesHome() {
        await { badge() == 1 }
        row(0).findViewById<View>(R.id.cart_item_remove).performClick()
        await { view(R.id.empty_cart).visibility == View.VISIBLE }
        // After the last line is removed, the badge is gone altogether rather than showing 0.
        assertNull(badge())
        view(R.id.btn_start_shopping).performClick()
        await { navController().currentDestination?.id == R.id.navigation_home }
    }

    @Test
    fun anUnknownCouponShowsItsErrorAndAValidOneLowersTheTotalUntilRemoved() {
        val before = amount(R.id.est_total_value)
        val subtotal = amount(R.id.subTotalVal)
        applyCoupon("NOPE")
        await { view(R.id.item_code_error).visibility == View.VISIBLE }
        // The error text is compared with the app's own string resource.
        assertEquals(activity.getString(R.string.discount_invalid_promocode_message), text(R.id.item_code_error))

        applyCoupon("SAVE10")
        await { view(R.id.coupon_added_container).visibility == View.VISIBLE }
        assertEquals("SAVE10", text(R.id.coupon_added_text))
        // SAVE10 is expected to take 10% off the total: a total of 120 before the coupon becomes
        // 108.
        assertEquals(before * 0.9, amount(R.id.est_total_value), 0.001)
        // the rows add up: the subtotal stays the line's price before the discount
        assertEquals(subtotal, amount(R.id.subTotalVal), 0.001)
        assertEquals(subtotal - amount(R.id.discount_value), amount(R.id.est_total_value), 0.001)

        view(R.id.btn_remove_coupon).performClick()
        // Removing the coupon is expected to hide its container and bring the total back to its
        // earlier value.
        await { view(R.id.coupon_added_container).visibility != View.VISIBLE && amount(R.id.est_total_value) == before }
    }

    @Test
    fun aPickupStoreChosenForALineShowsOnItAndInTheServersCartUntilRemoved() {
        row(0).findViewById<View>(R.id.btn_choose_your_store).performClick()
        // The ?: 0 covers the time before the sheet and its store list exist.
        await { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.store_list)?.adapter?.itemCount ?: 0 > 0 }
        val dialog = ShadowDialog.getLatestDialog()
        val stores = dialog.findViewById<RecyclerView>(R.id.store_list)
        // Laying out the list creates the view holder that is clicked next.
        layout(stores)
        stores.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.store_list_item_container).performClick()
        // Confirm is expected to be enabled only once a store is selected.
        await { dialog.findViewById<View>(R.id.btn_confirm).isEnabled }
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        dialog.findViewById<EditText>(R.id.edt_first_name).setText("Sara")
        dialog.findViewById<EditText>(R.id.edt_last_name).setText("Ali")
        dialog.findViewById<EditText>(R.id.edt_civil_id).setText("290010112345")
        // With all three fields filled, the pickup confirm button is expected to be enabled.
        assertTrue(dialog.findViewById<View>(R.id.btn_confirm_pickup).isEnabled)
        dialog.findViewById<View>(R.id.btn_confirm_pickup).performClick()
        // isShown also requires every parent to be visible, so the check only passes once the row
        // really shows the store.
        await { row(0).findViewById<TextView>(R.id.pickup_store_name).let { it.isShown && it.text.toString() == "Avenues Mall" } }
        assertTrue(row(0).findViewById<CompoundButton>(R.id.pickup_store_on_off).isChecked)
        assertEquals("Avenues Mall", serverLine().pickupStore?.name)

        // Turning the toggle off is expected to clear the store both on screen and on the server.
        row(0).findViewById<View>(R.id.pickup_store_on_off).performClick()
        await { !row(0).findViewById<View>(R.id.pickup_store_name).isShown }
        assertNull(serverLine().pickupStore)
    }

    /** The cart's first line as the server holds it. */
    private fun serverLine() = runBlocking {
        repo.verifyCartData(appState.savedStore, appState.savedLanguage, appState.anonymousId, appState.langCountry)
    }.body()!!.items!![0]

    @Test
    fun aWarrantyChosenInThePlanSheetIsAddedToTheLineChangedAndRemoved() {
        // Picks the first period from the line's add control.
        chooseWarranty(R.id.warranty_add, 0)
        await { line().warranties?.firstOrNull()?.warrantyItems?.size == 1 }
        // a line with a warranty has no quantity stepper, but its Remove stays on screen
        await { !row(0).findViewById<View>(R.id.layout_increment).isShown && row(0).findViewById<View>(R.id.cart_item_remove).isShown }
        // The first plan's type is kept so the change can be told apart from it.
        val first = line().warranties!![0].warrantyItems!![0].warrantyType
        chooseWarranty(R.id.warranty_change, 1)
        // The test waits until the type differs from the first plan's type.
        await { line().warranties?.get(0)?.warrantyItems?.get(0)?.warrantyType.let { it != null && it != first } }
        row(0).findViewById<View>(R.id.warranty_item_remove).performClick()
        // A null warranty list and an empty one both count as removed.
        await { line().warranties.isNullOrEmpty() }
    }

    @Test
    fun aLineWithoutWarrantiesMovedIntoTheRowOfARemovedLineOffersNoWarranty() {
        // A second product is added on the server, and the test leaves for home and reopens the
        // tab so it reloads with two lines.
        runBlocking {
            repo.addProductToCart(appState.savedStore, appState.savedLanguage,
                appState.anonymousId, appState.langCountry, AddToCartReqBody("100004", "1"))
        }
        activity.findViewById<View>(R.id.navigation_home).performClick()
        openCart(2)
        await { row(0).findViewById<View>(R.id.warranty_add).isShown }
        row(0).findViewById<View>(R.id.cart_item_remove).performClick()
        // Removing the first line leaves 100004 alone, shown in row 0.
        await { lines() == 1 && line().sku == "100004" }
        assertFalse(row(0).findViewById<View>(R.id.add_warranty_container).isShown)
    }

    /** Opens the plan sheet from the line's control and picks the vendor's period at [period]. */
    private fun chooseWarranty(control: Int, period: Int) {
        // Each step waits: for the control, for the sheet with more than period rows, and for the
        // sheet to close after the pick.
        await { row(0).findViewById<View>(control)?.isShown == true }
        row(0).findViewById<View>(control).performClick()
        val periods = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view_vendor_AAA) }
        await { ShadowDialog.getLatestDialog()?.isShowing == true && (periods()?.adapter?.itemCount ?: 0) > period }
        // Laying out the list creates the view holder at period before it is clicked.
        layout(periods()!!)
        periods()!!.findViewHolderForAdapterPosition(period)!!.itemView.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    /** The cart's first line as the server computed it and the screen received it. */
    private fun line() = cartFragment()!!.cartViewModel.cartData.value!!.items!![0]

    @Test
    fun checkoutGoesToTheOrderSummaryAndALineToItsProduct() {
        row(0).findViewById<View>(R.id.cart_item_name).performClick()
        await { navController().currentDestination?.id == R.id.pdpFragment }
        // Popping the product page returns to the cart, and the test waits for its line again.
        navController().popBackStack()
        await { lines() == 1 }
        view(R.id.checkout).performClick()
        await { navController().currentDestination?.id == R.id.orderSummaryFragment }
    }

    @Test
    fun anOutOfStockLineWithoutStorePickupSaysItIsOutOfStock() {
        // A new adapter is bound directly to a hand-built line, without the server. The line is
        // OutOfStock and cannot be collected from a store.
        val adapter = CartAdapter(cartFragment()!!, appState)
        adapter.setCartList(listOf(Items("Nova", "1", null, "Wireless earbuds", price = null, quantity = 1, sku = "100005",
            slug = null, maxQuantity = 3, status = "OutOfStock", cncAvailable = false)), null, null, null)
        // The tab's recycler view serves as the parent, with view type 0.
        val holder = adapter.onCreateViewHolder(recycler(), 0)
        adapter.onBindViewHolder(holder, 0)
        assertTrue(holder.binding.statusOutOfStock.visibility == View.VISIBLE)
        assertEquals(activity.getString(R.string.pdp_product_outofstock_label), holder.binding.statusOutOfStock.text.toString())
    }

    /**
     * This is null when the cart item has no badge.
     */
    private fun badge() = activity.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_cart)?.number
    private fun navHost() = Host.navHost(activity)
    private fun navController() = navHost().navController
}
