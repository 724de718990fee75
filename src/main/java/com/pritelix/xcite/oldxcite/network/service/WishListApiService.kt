/*
 * Declares Retrofit calls that list wishlist products, fetch favourites for search, and add or
 * remove a product. Each call posts form fields. The add and remove calls return Any, so callers
 * get no typed reply.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.data.remote.model.response.wishlist.WishListProductsPageDto
import com.pritelix.xcite.oldxcite.domain.entities.wishlist.WishListProductsPage
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WishListApiService {
    @FormUrlEncoded
    @POST("wishlist/productList/")
    suspend fun getWishListProducts(
        @FieldMap request: Map<String, String>?
    ): WishListProductsPageDto

    /**
     * The reply is parsed straight into the domain WishListProductsPage, while getWishListProducts
     * uses its Dto.
     */
    @FormUrlEncoded
    @POST("wishlist/myWishlistForSearch/")
    suspend fun getFavoriteProductsForSearch(
        @FieldMap request: Map<String, String>?
    ): WishListProductsPage

    @FormUrlEncoded
    @POST("wishlist/add/")
    suspend fun addProductToWishList(
        @FieldMap request: Map<String, String>?
    ): Any

    @FormUrlEncoded
    @POST("wishlist/removeProduct/")
    suspend fun removeProductFromWishList(
        @FieldMap request: Map<String, String>?
    ): Any
}
