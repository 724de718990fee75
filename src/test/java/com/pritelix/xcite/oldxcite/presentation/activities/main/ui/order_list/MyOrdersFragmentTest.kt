package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.network.service.CartAPIService
import com.pritelix.xcite.oldxcite.network.service.CheckoutAPIService
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsFragment
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The older order history as a signed-in customer reaches it (account tab, "My orders" row),
 * against the stub server: an order placed through the older checkout service is listed, its row
 * opens its details, and the details' track button opens its tracking steps.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersFragmentTest {
    @get:Rule val shop = OldShopBackend()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun isOrder(row: View) = texts(row).any { it.startsWith("Order ") }

    @Test
    fun aPlacedOrderIsListedWithItsDetailsAndTracking() {
        shop.signUp()
        runBlocking { // the signed-in customer's cart, ordered through the older checkout service
            val quote = shop.retrofit.create(CartAPIService::class.java).addProduct(mapOf("productId" to "100001", "qty" to "1")).quoteId!!
            shop.retrofit.create(CheckoutAPIService::class.java).placeOrder(mapOf("quoteId" to quote, "paymentMethod" to "cashondelivery")).execute()
        }
        val activity = shop.openAccountRow("My orders")

        var orders: RecyclerView? = null
        Host.await {
            orders = shop.screen<MyOrdersFragment>(activity).requireView().findViewById(R.id.recyclerview)
            Host.layout(orders!!)
            (0 until orders!!.childCount).any { isOrder(orders!!.getChildAt(it)) }
        }
        // the list: its header, the one order, the paging footer
        (0 until orders!!.childCount).map { orders!!.getChildAt(it) }.single(::isOrder).findViewById<View>(R.id.card_view).performClick()

        Host.await { shop.screen<Any?>(activity) is OrderDetailsFragment }
        val details = shop.screen<OrderDetailsFragment>(activity).requireView()
        Host.await { details.findViewById<TextView>(R.id.tv_order_no_expanded).text.isNotEmpty() }
        val items = details.findViewById<View>(R.id.order_items).findViewById<RecyclerView>(R.id.recyclerview)
        Host.layout(items)
        assertEquals(1, items.adapter!!.itemCount)
        // a shipped item carries its tracking data, so the page shows Track
        val track = items.getChildAt(0).findViewById<View>(R.id.tv_track_order)
        assertEquals(View.VISIBLE, track.visibility)
        track.performClick()

        val tracking = Robolectric.buildActivity(OrderTrackingActivity::class.java, Host.started(activity)).setup().get()
        Host.await { "Delivered" in texts(tracking.window.decorView) }
        assertTrue(texts(tracking.window.decorView).containsAll(listOf("Ordered", "Packed", "Shipped")))
    }

    @Test
    fun fiveOrdersAreAllListed() {
        shop.signUp()
        runBlocking { // one more order than the list's page of 4
            repeat(5) {
                val quote = shop.retrofit.create(CartAPIService::class.java).addProduct(mapOf("productId" to "100001", "qty" to "1")).quoteId!!
                shop.retrofit.create(CheckoutAPIService::class.java).placeOrder(mapOf("quoteId" to quote, "paymentMethod" to "cashondelivery")).execute()
            }
        }
        val activity = shop.openAccountRow("My orders")
        Host.await {
            val orders = shop.screen<MyOrdersFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerview)
            Host.layout(orders)
            (orders.adapter as OrderListRecyclerAdapter).data.count { it is MyOrdersViewModel.OrderItemData } == 5
        }
    }
}
