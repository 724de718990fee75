package com.pritelix.xcite.oldxcite.network.service

import com.google.gson.GsonBuilder
import com.pritelix.xcite.Host
import com.pritelix.xcite.ServerSettings
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The older cart and checkout services (CartAPIService, CheckoutAPIService), built on the base URL
 * setting as NetworkModule builds them, against the stub shop server: a cart priced from its lines,
 * and an order placed from it.
 */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutServiceTest {

    private val server = Host.server()
    private lateinit var cart: CartAPIService
    private lateinit var checkout: CheckoutAPIService

    @Before
    fun setUp() {
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerSettings.url("https://www.store.example/xapi/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        cart = retrofit.create(CartAPIService::class.java)
        checkout = retrofit.create(CheckoutAPIService::class.java)
    }

    @After
    fun tearDown() = Host.stop(server)

    @Test
    fun cartIsPricedFromItsLinesAndTheOrderIsPlacedFromIt() = runBlocking {
        val quote = cart.addProduct(mapOf("productId" to "100001", "qty" to "1")).quoteId!!
        cart.addProduct(mapOf("productId" to "100004", "qty" to "2", "quoteId" to quote))
        cart.addWarranty(mapOf("warrantyId" to "EW1", "productId" to "100001", "itemId" to "CarePlus", "action" to "addWarranty", "quoteId" to quote))
        // 120 + warranty 12 (10 %) + 2 x 7.5; free delivery from 50
        assertEquals(147.0, cart.getCartInfo(mapOf("quoteId" to quote)).totalDouble!!, 0.001)

        cart.addCartCoupon(mapOf("quoteId" to quote, "action" to "addCoupon", "couponCode" to "SAVE10"))
        cart.updateQty(mapOf("productId" to "100004", "quoteId" to quote, "action" to "updateProduct", "qty" to "1"))
        val info = cart.getCartInfo(mapOf("quoteId" to quote))
        // the product rows, then the warranty of 100001 as a row of its own
        assertEquals(listOf("product" to 1, "warranty" to 1, "product" to 1), info.cartItemInfoDto!!.map { it.itemType to it.qty })
        assertEquals(139.5 - 13.95, info.totalDouble!!, 0.001)

        val page = checkout.placeOrder(mapOf("quoteId" to quote, "paymentMethod" to "cashondelivery")).execute().body()!!.string()
        val orderId = Regex("order_id=(\\d+)").find(page)!!.groupValues[1]
        assertTrue(cart.getCartInfo(mapOf("quoteId" to quote)).cartItemInfoDto!!.isEmpty())

        // the order as the success page's service reports it: the cart's total, which the older app showed (no cash-on-delivery charge)
        val order = OkHttpClient().newCall(
            Request.Builder().url(ServerSettings.url("https://www.store.example/xapi/customerorder/success/"))
                .post(FormBody.Builder().add("orderId", orderId).build()).build()
        ).execute().body!!.string()
        assertTrue(order, order.contains("\"grandTotal\":\"KWD 125.550\"") && order.contains("\"itemCount\":2"))
    }

    @Test
    fun limitsAndDeclinedCardsLeaveTheCartAsItWas() = runBlocking {
        val quote = cart.addProduct(mapOf("productId" to "100002", "qty" to "2")).quoteId!!
        try {
            cart.addProduct(mapOf("productId" to "100002", "qty" to "1", "quoteId" to quote))
            fail("a third unit is over the product's limit of 2")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
        // card payments are declined unless a test approves them, and nothing of the cart is lost
        val page = checkout.placeOrder(mapOf("quoteId" to quote, "paymentMethod" to "checkoutcom")).execute().body()!!.string()
        assertTrue(page.contains("checkout/onepage/failure"))
        val info = cart.getCartInfo(mapOf("quoteId" to quote))
        assertEquals(listOf(2), info.cartItemInfoDto!!.map { it.qty })
        assertEquals(300.0, info.totalDouble!!, 0.001)
    }
}
