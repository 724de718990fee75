package com.pritelix.xcite.presentation.activities.cart

import android.app.Activity
import android.os.Looper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.cart.AddToCartReqBody
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.UpdateCartQuantityBody
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The newer cart's jobs as its screen joins them: CartViewModel over CommonRepo and ApiService,
 * built as the app builds them, against the stub shop server's cart (store 1, en-KW, a guest).
 */
@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {

    private lateinit var server: StubServer
    private lateinit var repo: CommonRepo
    private lateinit var viewModel: CartViewModel

    @Before
    fun setUp() {
        server = StubServer(0).start()
        System.setProperty("xcite.server", server.baseUrl())
        val app = RuntimeEnvironment.getApplication() as XciteApp
        repo = CommonRepo(ApiService.create(app, Robolectric.buildActivity(Activity::class.java).get()))
        viewModel = CartViewModel(repo)
        runBlocking { repo.addProductToCart("1", "en", GUEST, "en-KW", AddToCartReqBody("100001", "1")) }
        viewModel.getCartDataForUser("1", "en", GUEST, "en-KW")
        await { viewModel.cartData.value?.items?.size == 1 }
    }

    @After
    fun tearDown() {
        System.clearProperty("xcite.server")
        server.stop()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!(done() && viewModel.loading.value == false)) {
            check(System.currentTimeMillis() < end) { "timed out; cart ${viewModel.cartData.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun cart(): CartModel = viewModel.cartData.value!!

    @Test
    fun quantityChangesTheLineAndTheServersTotal() {
        val line = cart().items!![0]
        val unit = cart().totalPrice!!.value!!
        viewModel.updateCart("1", "en", GUEST, UpdateCartQuantityBody(line.id, 2), "en-KW")
        await { cart().items!![0].quantity == 2 }
        assertEquals(2 * unit, cart().totalPrice!!.value!!, 0.001)
    }

    @Test
    fun validCouponLowersTheTotalAndAnUnknownOneShowsItsError() {
        val before = cart().totalPrice!!.value!!
        viewModel.addDiscountCode("1", "en", "en-KW", GUEST, "SAVE10")
        await { viewModel.couponCodeApplied.value == true && cart().discountCodes!!.isNotEmpty() }
        assertEquals(before * 0.9, cart().totalPrice!!.value!!, 0.001)

        viewModel.addDiscountCode("1", "en", "en-KW", GUEST, "NOPE")
        await { viewModel.discountErrorModel.value != null }
        val error = viewModel.discountErrorModel.value!!.discountError!!
        assertEquals("DiscountCodeNonApplicable", error.code)
        assertEquals("invalid", error.params!!.couponCodeReason)
    }

    @Test
    fun removingTheLastLineLeavesAnEmptyCart() {
        viewModel.updateCart("1", "en", GUEST, UpdateCartQuantityBody(cart().items!![0].id, 0), "en-KW")
        await { cart().items!!.isEmpty() }
        assertEquals(0, cart().totalItems)
    }

    private companion object {
        const val GUEST = "guest-cart"
    }
}
