package com.pritelix.xcite.presentation.activities.cart

import com.pritelix.xcite.Host
import com.pritelix.xcite.data.cart.AddToCartReqBody
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.UpdateCartQuantityBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The newer cart's jobs as its screen joins them: CartViewModel over CommonRepo and ApiService,
 * built as the app builds them, against the stub shop server's cart (store 1, en-KW, a guest).
 */
@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {
    private val server = Host.server()
    private val repo = Host.repo()
    private val viewModel = CartViewModel(repo)

    @Before
    fun setUp() {
        runBlocking { repo.addProductToCart("1", "en", GUEST, "en-KW", AddToCartReqBody("100001", "1")) }
        viewModel.getCartDataForUser("1", "en", GUEST, "en-KW")
        await { viewModel.cartData.value?.items?.size == 1 }
    }

    @After
    fun tearDown() = Host.stop(server)

    private fun await(done: () -> Boolean) = Host.await { done() && viewModel.loading.value == false }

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
