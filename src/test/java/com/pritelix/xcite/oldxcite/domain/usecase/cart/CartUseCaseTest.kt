/*
 * Exercises CartUseCase over hand-wired repositories, remote data sources and Retrofit services,
 * all taken from the OldShopBackend rule. Each test adds a product, performs one cart operation,
 * then rereads the cart through getCartInfo to check its rows, quantities and totals. Results
 * arrive as DataResult; data() casts to Success, so an unexpected Error fails the test with a
 * ClassCastException rather than an assertion message.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.cart

import com.pritelix.xcite.oldxcite.domain.MapperModule
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartInfo
import com.pritelix.xcite.oldxcite.network.repositories.CartRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.WishListRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.CartAPIService
import com.pritelix.xcite.oldxcite.network.service.WishListApiService
import com.pritelix.xcite.oldxcite.network.sources.CartRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.WishListRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older cart's rules as OldCartViewModel calls them: CartUseCase over the app's cart repository,
 * data source and service (quote id kept in its data store) against the stub server's older cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartUseCaseTest {
    @get:Rule val backend = OldShopBackend()
    /**
     * The use case is built from a cart repository with its mappers and data store, the backend's
     * configs and a wishlist repository, each on the backend's Moshi and Retrofit.
     */
    private val cart = CartUseCase(
        CartRepositoryImpl(CoroutineDispatcherProvider(), MapperModule.provideCartInfoMapper(), MapperModule.provideAddToCartMapper(),
            CartRemoteDataSource(backend.moshi, backend.retrofit.create(CartAPIService::class.java)), backend.dataStore),
        backend.configs,
        WishListRepositoryImpl(CoroutineDispatcherProvider(),
            WishListRemoteDataSource(backend.moshi, backend.retrofit.create(WishListApiService::class.java)),
            MapperModule.provideWishListProductsMapper())
    )

    /**
     * Unwraps a Success and asserts its data is non-null; any other DataResult throws.
     */
    private fun <T> DataResult<T>.data(): T = (this as Success<T>).data!!
    /**
     * Fetches the cart afresh on each call, so every assertion sees the server's state after the
     * preceding step.
     */
    private fun info(): CartInfo = runBlocking { cart.getCartInfo().data() }

    @Test
    fun aWarrantyIsARowOfItsOwnThatCanBeRemovedWithoutItsLine() = runBlocking {
        cart.addProduct("100001", 1).data()
        // as OldCartViewModel.addWarranty passes the chosen plan on: product, warranty code, vendor, action
        cart.addWarranty("100001", "EW1", "AAA", "addWarranty").data()
        val rows = info().cartItemInfo!!
        assertEquals(listOf("product", "warranty"), rows.map { it.itemType })
        // The warranty row adds to the total: 132.0 with it, 120.0 after it is removed, so the
        // plan accounts for 12.0.
        assertEquals(132.0, info().totalDouble!!, 0.001)

        val warranty = rows[1].selectedWarranty!!
        // The warranty is removed by the warranty row's productId together with the id of the
        // product it covers, leaving the product row in place.
        cart.removeWarranty(rows[1].productId.toString(), warranty.warrantyAppliedProductId.toString()).data()
        assertEquals(listOf("product"), info().cartItemInfo!!.map { it.itemType })
        assertEquals(120.0, info().totalDouble!!, 0.001)
    }

    @Test
    fun aQuantityOverTheProductsLimitIsRefusedWithTheServersMessage() = runBlocking {
        cart.addProduct("100002", 1).data()
        // Asking for 3 when the server allows at most 2 comes back as an Error carrying the
        // server's text, and the line keeps its quantity of 1.
        val refused = cart.updateQty("100002", 3)
        assertEquals("At most 2 of 100002", (refused as Error).errorMessage)
        assertEquals(listOf(1), info().cartItemInfo!!.map { it.qty })
    }

    @Test
    fun anUnknownCouponIsAnsweredWithTheServersMessageAndChangesNothing() = runBlocking {
        cart.addProduct("100001", 1).data()
        // A refused coupon still arrives as a Success whose message holds the server's text; the
        // total stays 120.0 and no discount code is recorded.
        assertEquals("Coupon NOPE cannot be applied", cart.addCartCoupon("NOPE").data().message)
        assertEquals(120.0, info().totalDouble!!, 0.001)
        assertTrue(info().discountCodeInfo.isNullOrEmpty())
    }
}
