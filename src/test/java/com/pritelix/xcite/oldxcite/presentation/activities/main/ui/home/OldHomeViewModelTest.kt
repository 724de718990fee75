/*
 * Builds HomeViewModel by hand over the app's repositories, mappers and Retrofit services, all
 * pointed at the stub server through the rule, for a signed-up customer. It observes the home
 * list, waits for allLoaded, and checks the banner names, the product ids and the categories
 * entry. It then adds and removes a wishlist product through the view model, and checks each
 * change against the server's own wishlist.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

import com.pritelix.xcite.Host
import com.pritelix.xcite.oldxcite.domain.MapperModule
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeBanner
import com.pritelix.xcite.oldxcite.domain.entities.home.HomePopularCategories
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeProductItem
import com.pritelix.xcite.oldxcite.domain.usecase.HomeUseCase
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper
import com.pritelix.xcite.oldxcite.network.repositories.HomeRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.WishListRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.HomeApiService
import com.pritelix.xcite.oldxcite.network.service.WishListApiService
import com.pritelix.xcite.oldxcite.network.sources.HomeRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.WishListRemoteDataSource
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older home's view model (HomeFragmentOldXcite waits for the start cluster) over the app's
 * network stack against the stub server: the paged home feed, and the favourite toggle the
 * fragment hands the home adapter, which adds and removes a signed-in customer's wishlist product.
 */
@RunWith(RobolectricTestRunner::class)
class OldHomeViewModelTest {
    /**
     * Provides sign-up, Moshi, Retrofit and the post helper that the view model's stack and the
     * checks use.
     */
    @get:Rule val shop = OldShopBackend()

    /**
     * A JDK dynamic proxy of T on which every method returns null. It fills the two middle
     * HomeUseCase arguments. Proxy accepts only interface types, so T must be an interface.
     */
    private inline fun <reified T> empty(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun homeFeedListsTheServersComponentsAndTheFavouriteToggleAddsAndRemoves() {
        val ann = shop.signUp()
        // The wishlist as the server holds it, as raw JSON text. The checks below look for the
        // product id in it.
        fun wishList() = shop.post("wishlist/productList/", "customerId" to ann.customerId!!, "customerToken" to ann.customerToken!!).body!!.string()
        val dispatcher = CoroutineDispatcherProvider()
        val viewModel = HomeViewModel(HomeUseCase(
            HomeRepositoryImpl(dispatcher, HomeMapper(), HomeRemoteDataSource(shop.moshi, shop.retrofit.create(HomeApiService::class.java))),
            empty(), empty(),
            WishListRepositoryImpl(dispatcher, WishListRemoteDataSource(shop.moshi, shop.retrofit.create(WishListApiService::class.java)),
                MapperModule.provideWishListProductsMapper())
        ))
        viewModel.homeItemList.observeForever { } // as the fragment observes it
        // allLoaded turning true marks the paged feed as complete. The list is read only after
        // that.
        Host.await { viewModel.allLoaded.value == true }

        val feed = viewModel.homeItemList.value!!
        assertEquals(listOf("New phones", "Laptop deals"), (feed[0] as HomeBanner).bannerItemsList!!.map { it.bannerName })
        assertEquals(listOf("100001", "100003", "200001", "100004"), (feed[1] as HomeProductItem).productList!!.map { it.productId })
        assertTrue(feed[2] is HomePopularCategories)

        // The favourite calls are suspend functions, run with runBlocking on the test thread. Each
        // must return true, and the server's list is checked after each.
        assertTrue(runBlocking { viewModel.addProductToFavorites("100003") })
        assertTrue(wishList().contains("100003"))
        assertTrue(runBlocking { viewModel.removeProductFromFavorites("100003") })
        assertFalse(wishList().contains("100003"))
    }
}
