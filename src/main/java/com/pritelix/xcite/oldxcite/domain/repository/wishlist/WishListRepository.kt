/*
 * Declares suspend calls that read favorites and typed wish lists page by page, and that add or
 * remove a product in either one.
 */
package com.pritelix.xcite.oldxcite.domain.repository.wishlist

import com.pritelix.xcite.oldxcite.domain.entities.wishlist.WishListProductsPage
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface WishListRepository {
    suspend fun getFavoriteProductsForSearch(): DataResult<WishListProductsPage>
    suspend fun getFavoriteProducts(page: Int, pageSize: Int): DataResult<WishListProductsPage>
    suspend fun getWishListProducts(wishlistTypeId : Int,page: Int, pageSize: Int): DataResult<WishListProductsPage>
    /**
     * The star projection means these add and remove calls give callers no typed payload.
     */
    suspend fun addProductToFavorites(productId: String): DataResult<*>
    suspend fun addProductToWishList(productId: String,wishlistTypeId : Int): DataResult<*>
    suspend fun removeProductFromWishList(productId: String, wishlistTypeId : Int): DataResult<*>
    suspend fun removeProductFromFavorites(productId: String): DataResult<*>
}
