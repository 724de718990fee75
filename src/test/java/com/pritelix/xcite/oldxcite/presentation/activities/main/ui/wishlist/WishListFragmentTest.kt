package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The older wishlist as a signed-in customer reaches it (account tab, "Wishlist" row), against
 * the stub server: an item removed through the row's delete button and its confirmation is gone,
 * on screen and at the shop, and the item after it (fetched again as the next page of one) is listed once;
 * a confirmation open when the activity is re-created closes.
 */
@RunWith(RobolectricTestRunner::class)
class WishListFragmentTest {
    @get:Rule val shop = OldShopBackend()

    @Test
    fun aRemovedWishListItemIsGone() {
        val ann = shop.signUp()
        fun wishList() = shop.post("wishlist/productList/", "customerId" to ann.customerId!!, "customerToken" to ann.customerToken!!).body!!.string()
        listOf("100001", "100003").forEach { shop.post("wishlist/add/", "productId" to it, "customerId" to ann.customerId!!, "customerToken" to ann.customerToken!!) }
        val activity = shop.openAccountRow("Wishlist")
        fun wishes() = ViewModelProvider(shop.screen<WishListFragment>(activity))[WishListViewModel::class.java]

        /** Removes the first row through its delete button and the confirmation, once the shop has answered for what is left. */
        fun removeFirst(left: Int) {
            tapFirstDelete(activity)
            val confirm = activity.supportFragmentManager.findFragmentByTag("WishListRemoveItemConfirmDialog") as WishListRemoveItemConfirmDialog
            confirm.requireView().findViewById<View>(R.id.btn_remove).performClick()
            Host.await { wishes().itemsCount.value == left }
        }
        removeFirst(1)
        assertEquals(listOf("100003"), wishes().wishListProducts.value!!.map { it.productId })
        assertFalse(wishList().contains("100001"))

        removeFirst(0)
        val screen = shop.screen<WishListFragment>(activity).requireView()
        Host.await { screen.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        assertFalse(wishList().contains("100003"))
    }

    @Test
    fun theConfirmationClosesWhenTheActivityIsRecreated() {
        val ann = shop.signUp()
        shop.post("wishlist/add/", "productId" to "100001", "customerId" to ann.customerId!!, "customerToken" to ann.customerToken!!)
        val activity = shop.openAccountRow("Wishlist")
        tapFirstDelete(activity)
        // as a rotation does: the fragment manager re-creates the confirmation, which has lost its product and callback
        activity.recreate()
        Host.idle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.btn_remove) != null })
    }

    /** Taps the delete button of the first row, once the list shows one. */
    private fun tapFirstDelete(activity: MainActivity) {
        var delete: View? = null
        Host.await {
            val list = shop.screen<WishListFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerview)
            Host.layout(list)
            delete = list.getChildAt(0)?.findViewById(R.id.ivWishlistProductDelete)
            delete != null
        }
        delete!!.performClick()
        Host.idle()
    }
}
