/*
 * Retrofit form-POST endpoints for the cart: viewing it, adding products or warranties, changing
 * quantities, choosing delivery, and managing coupons. Every method sends a field map as the form
 * body. Several different operations share the same "cart/" path, so only the fields in the
 * request map tell them apart. The declared return type decides how the response is parsed.
 * Warranty details come from the CMS content endpoint, not a cart path.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.add.AddToCartRespDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.coupon.AddCartCouponDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.d_o.SelectDODto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.CartInfoDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.qty.UpdateCartDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartPLPResp

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CartAPIService {

    @FormUrlEncoded
    @POST("cart/addProductItemDetails")
    suspend fun addPLPProduct(@FieldMap request: Map<String, String>): AddToCartPLPResp

    /**
     * getCartInfo, addWarranty, removeProduct, updateQty, selectDeliveryOption, removeWarranty,
     * clearCart and both coupon calls all post to "cart/". Callers must put the fields that select
     * the action into the map.
     */
    @FormUrlEncoded
    @POST("cart/")
    suspend fun getCartInfo(
      @FieldMap request: Map<String, String>
    ): CartInfoDto

    @FormUrlEncoded
    @POST("cart/")
    suspend fun addWarranty(
        @FieldMap request: Map<String, String>
    ): CartInfoDto

    @FormUrlEncoded
    @POST("cart/addProduct")
    suspend fun addProduct(
        @FieldMap request: Map<String, String>
    ): AddToCartRespDto

    @FormUrlEncoded
    @POST("cart/")
    suspend fun removeProduct(
        @FieldMap request: Map<String, String>
    ): UpdateCartDto


    @FormUrlEncoded
    @POST("cart/")
    suspend fun updateQty(
        @FieldMap request: Map<String, String>
    ): UpdateCartDto



    @FormUrlEncoded
    @POST("cart/")
    suspend fun selectDeliveryOption(
        @FieldMap request: Map<String, String>
    ): SelectDODto


    /**
     * Posts to "cart/showWarranty" and parses the result as the product-details warranty DTO, not
     * a cart DTO.
     */
    @FormUrlEncoded
    @POST("cart/showWarranty")
    suspend fun showWarrantyOptionPopuptoUpdateWarranty(
        @FieldMap request: Map<String, String>
    ): WarrantyDataResponseDto


    @FormUrlEncoded
    @POST("cart/")
    suspend fun removeWarranty(
      @FieldMap request: Map<String, String>
    ): UpdateCartDto


      /**
       * Reads warranty text from the CMS content endpoint and returns CmsDto.
       */
      @FormUrlEncoded
    @POST("cmspage/content/")
    suspend fun getWarrantyDetails(
         @FieldMap request: Map<String, String>
    ): CmsDto


     /**
      * clearCart is parsed into the same coupon DTO as addCartCoupon and removeCartCoupon.
      */
     @FormUrlEncoded
    @POST("cart/")
    suspend fun clearCart(
        @FieldMap request: Map<String, String>
    ): AddCartCouponDto
    @FormUrlEncoded
    @POST("cart/")
    suspend fun addCartCoupon(
        @FieldMap request: Map<String, String>
    ): AddCartCouponDto
    @FormUrlEncoded
    @POST("cart/")
    suspend fun removeCartCoupon(
        @FieldMap request: Map<String, String>
    ): AddCartCouponDto
}
