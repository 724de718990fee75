/*
 * Wraps four wish-list requests to WishListApiService so each runs through the inherited
 * safeApiCall on a dispatcher the caller supplies and comes back as a DataResult instead of
 * throwing. Every argument is turned into text and sent as one map of named fields, so ints such
 * as wishlistTypeId and page travel as their decimal strings. The calls share no state beyond the
 * injected service and need no set order.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.data.remote.model.response.wishlist.WishListProductsPageDto
import com.pritelix.xcite.oldxcite.domain.entities.wishlist.WishListProductsPage
import com.pritelix.xcite.oldxcite.network.service.WishListApiService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Moshi is only passed on to RemoteDataSource here; all requests go through wishListApiService.
 */
class WishListRemoteDataSource(moshi: Moshi, private val wishListApiService: WishListApiService) :
    RemoteDataSource(moshi) {

    suspend fun addProductToWishList(
        dispatcher: CoroutineDispatcher,
        productId: String,
        wishlistTypeId: Int
    ): DataResult<Any> {
        return safeApiCall(dispatcher) {
            wishListApiService.addProductToWishList(
                mapOf(
                    "productId" to productId,
                    "wishlistTypeId" to wishlistTypeId.toString()
                )
            )
        }
    }

    suspend fun removeProductFromWishList(
        dispatcher: CoroutineDispatcher,
        productId: String,
        wishlistTypeId: Int
    ): DataResult<Any> {
        return safeApiCall(dispatcher) {
            wishListApiService.removeProductFromWishList(
                mapOf(
                    "productId" to productId,
                    "wishlistTypeId" to wishlistTypeId.toString()
                )
            )
        }
    }

    /**
     * When pageSize is omitted it defaults to 20, so page 2 sends "page" as "2" and "pageSize" as
     * "20" alongside the type id.
     */
    suspend fun getWishListProducts(
        dispatcher: CoroutineDispatcher,
        wishlistTypeId: Int,
        page: Int,
        pageSize: Int = 20,
    ): DataResult<WishListProductsPageDto> {
        return safeApiCall(dispatcher) {
            wishListApiService.getWishListProducts(
                mapOf(
                    "wishlistTypeId" to wishlistTypeId.toString(),
                    "page" to page.toString(),
                    "pageSize" to pageSize.toString(),
                )
            )
        }
    }

    /**
     * Takes no filters and sends an empty map; unlike getWishListProducts, it is typed to return
     * the domain WishListProductsPage rather than a DTO.
     */
    suspend fun getFavoriteProductsForSearch(
        dispatcher: CoroutineDispatcher,
    ): DataResult<WishListProductsPage> {
        return safeApiCall(dispatcher) {
            wishListApiService.getFavoriteProductsForSearch(mapOf())
        }
    }
}
