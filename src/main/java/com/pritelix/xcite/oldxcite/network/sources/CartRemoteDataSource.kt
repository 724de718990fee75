/*
 * Builds string-keyed parameter maps for cart, coupon, delivery and warranty requests and passes
 * each to the matching CartAPIService call. Every call runs through safeApiCall, inherited from
 * RemoteDataSource, on the dispatcher the caller supplies, and comes back as a DataResult of the
 * response DTO. Several operations share one service method and differ only by the "action" value
 * in the map. Nullable arguments are mostly left out of the map when null. The class keeps no
 * state between calls beyond the injected service and the Moshi instance handed to the base class.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.add.AddToCartRespDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.coupon.AddCartCouponDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.d_o.SelectDODto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.CartInfoDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.qty.UpdateCartDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartPLPResp
import com.pritelix.xcite.oldxcite.network.service.CartAPIService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class CartRemoteDataSource(
    moshi: Moshi,
    private val cartAPIService: CartAPIService,
) : RemoteDataSource(moshi) {

    /**
     * Store-pickup form of add-to-cart: a non-null storePickId adds two keys at once, and null qty
     * or quoteId simply drop their keys.
     */
    suspend fun addProduct(
        quoteId: String?,
        productId: String,
        qty: Int? = null,
        storePickId: String? = null,
        dispatcher: CoroutineDispatcher,
    ): DataResult<AddToCartRespDto> {

        val params = mutableMapOf<String, String>().apply {
            qty?.let { put("qty", it.toString()) }
            storePickId?.let {
                put("storePickId", it)
                // The "1" flag is written only inside the storePickId branch, so the flag never
                // appears without an id.
                put("isStorePickupApplied", "1")
            }

            quoteId?.let { this["quoteId"] = it }
            // productId is the one key that is always present. Example: quoteId null, productId
            // "P1", qty 2, no store gives {qty=2, productId=P1}.
            this["productId"] = productId

        }
        return safeApiCall(dispatcher) {
            cartAPIService.addProduct(
                params

            )
        }
    }

    /**
     * Warranty form of add-to-cart. It takes three extra nullable parameters that have no
     * defaults, so a call resolves to this overload only when those are passed.
     */
    suspend fun addProduct(
        quoteId: String?,
        productId: String,
        qty: Int? = null,
        isExtendedWarrantyApplied: String?,
        itemId: String?,
        warrantyId: String?,
        dispatcher: CoroutineDispatcher,
    ): DataResult<AddToCartRespDto> {

        val params = mutableMapOf<String, String>().apply {
            qty?.let { put("qty", it.toString()) }
            quoteId?.let { this["quoteId"] = it }
            // These three keys are written through string templates, so each is always sent, and a
            // null argument arrives as the text "null" rather than being omitted as qty and
            // quoteId are.
            this["isExtendedWarrantyApplied"] = "$isExtendedWarrantyApplied"
            this["itemId"] = "$itemId"
            this["warrantyId"] = "$warrantyId"
            this["productId"] = productId

        }
        return safeApiCall(dispatcher) {
            cartAPIService.addProduct(
                params

            )
        }
    }

    /**
     * Builds the same map as the store-pickup addProduct but calls addPLPProduct, whose result is
     * typed as the domain entity AddToCartPLPResp rather than a DTO.
     */
    suspend fun addPLPProduct(
        quoteId: String?,
        productId: String,
        qty: Int? = null,
        storePickId: String? = null,
        dispatcher: CoroutineDispatcher,
    ): DataResult<AddToCartPLPResp> {

        val params = mutableMapOf<String, String>().apply {
            qty?.let { put("qty", it.toString()) }
            storePickId?.let {
                put("storePickId", it)
                put("isStorePickupApplied", "1")
            }

            quoteId?.let { this["quoteId"] = it }
            this["productId"] = productId

        }
        return safeApiCall(dispatcher) {
            cartAPIService.addPLPProduct(
                params

            )
        }
    }

    suspend fun getCartInfo(
        quoteId: String?,
        dispatcher: CoroutineDispatcher,
    ): DataResult<CartInfoDto> {
        // A null quoteId sends an empty map, so the request carries no parameters at all.
        return safeApiCall(dispatcher) {
            cartAPIService.getCartInfo(
                quoteId?.let { mapOf("quoteId" to it) } ?: emptyMap()
            )
        }
    }

    suspend fun addCartCoupon(
        quoteId: String, couponCode: String,
        dispatcher: CoroutineDispatcher,
    ): DataResult<AddCartCouponDto> {
        // Coupon add and remove send the same three keys and differ only in the action value and
        // the service method; both return AddCartCouponDto.
        return safeApiCall(dispatcher) {
            cartAPIService.addCartCoupon(
                mapOf(
                    "quoteId" to quoteId,
                    "action" to "addCoupon",
                    "couponCode" to couponCode,
                )
            )
        }
    }

    suspend fun removeCartCoupon(
        quoteId: String, couponCode: String,
        dispatcher: CoroutineDispatcher,
    ): DataResult<AddCartCouponDto> {
        return safeApiCall(dispatcher) {
            cartAPIService.removeCartCoupon(
                mapOf(
                    "quoteId" to quoteId,
                    "action" to "removeCoupon",
                    "couponCode" to couponCode,
                )
            )
        }
    }

    suspend fun clearCart(
        quoteId: String,
        dispatcher: CoroutineDispatcher,
    ): DataResult<AddCartCouponDto> {
        // clearCart also returns AddCartCouponDto and sends only the quote and the action.
        return safeApiCall(dispatcher) {
            cartAPIService.clearCart(
                mapOf(
                    "quoteId" to quoteId,
                    "action" to "clearCart"
                )
            )
        }
    }

    suspend fun updateQty(
        productId: String,
        quoteId: String,
        qty: Int,
        dispatcher: CoroutineDispatcher,
    ): DataResult<UpdateCartDto> {
        // qty is converted to text with no range check here. Example: 3 becomes "3", and 0 or a
        // negative value is passed on unchanged.
        return safeApiCall(dispatcher) {
            cartAPIService.updateQty(
                mapOf(
                    "productId" to productId,
                    "quoteId" to quoteId,
                    "action" to "updateProduct",
                    "qty" to qty.toString()
                )
            )
        }
    }

    suspend fun removeProduct(
        productId: String, quoteId: String,
        dispatcher: CoroutineDispatcher,
    ): DataResult<UpdateCartDto> {
        return safeApiCall(dispatcher) {
            cartAPIService.removeProduct(
                mapOf(
                    "productId" to productId,
                    "quoteId" to quoteId,
                    "action" to "removeProduct"
                )
            )
        }
    }


    suspend fun removeWarranty(
        productId: String, quoteId: String,itemId:String,
        dispatcher: CoroutineDispatcher,
    ): DataResult<UpdateCartDto> {
        // Goes through the same removeProduct service method as product removal. The
        // "removeWarranty" action and the extra itemId key are what set it apart.
        return safeApiCall(dispatcher) {
            cartAPIService.removeProduct(
                mapOf(
                    "productId" to productId, "itemId" to itemId,
                    "quoteId" to quoteId,
                    "action" to "removeWarranty"
                )
            )
        }
    }

    suspend fun selectStoreDeliveryOption(
        storePickId: String?,
        productId: String,
        quoteId: String,
        dispatcher: CoroutineDispatcher,
    ): DataResult<SelectDODto> {

        // deliveryType starts as store pickup and is switched to home delivery when no store is given
        val params = mutableMapOf(
            "productId" to productId,
            "quoteId" to quoteId,
            "action" to "deliveryOption",
            "deliveryType" to "storePickup"
        )
        // With an id, the id is added and deliveryType is set again to the value it already holds.
        // Example: "S5" gives deliveryType=storePickup, storePickId=S5.
        if (storePickId != null) {
            params["storePickId"] = storePickId
            params["deliveryType"] = "storePickup"
        } else {
            // A null id sends no storePickId key at all, only deliveryType=homeDelivery.
            params["deliveryType"] = "homeDelivery"
        }

        return safeApiCall(dispatcher) {
            cartAPIService.selectDeliveryOption(
                params
            )
        }
    }

    suspend fun showWarrantyOptionPopuptoUpdateWarranty(
        warrantyCode: String,
        productId: String,
        warrantyTypeId: String,
        dispatcher: CoroutineDispatcher,
    ): DataResult<WarrantyDataResponseDto> {

        // Unlike the other requests, this map carries no quoteId, so the request is tied to the
        // product and warranty codes alone.
        val params = mutableMapOf<String, String>().apply {
            this["warrantyCode"] = warrantyCode
            this["productId"] = productId
            this["warrantyTypeId"] = warrantyTypeId
        }
        return safeApiCall(dispatcher) {
            cartAPIService.showWarrantyOptionPopuptoUpdateWarranty(
                params

            )
        }
    }

    suspend fun addWarranty(
        productId: String, warrantyCode: String,
        warrantyTypeId: String, quoteId: String, action: String,
        dispatcher: CoroutineDispatcher,
    ): DataResult<CartInfoDto> {
        // The keys are renamed on the way out: warrantyCode is sent as "warrantyId" and
        // warrantyTypeId as "itemId". The action is taken from the caller instead of being fixed,
        // and the result is the full CartInfoDto.
        return safeApiCall(dispatcher) {
            cartAPIService.addWarranty(
                mapOf(
                    "warrantyId" to warrantyCode,
                    "productId" to productId,
                    "itemId" to warrantyTypeId,
                    "action" to action,
                    "quoteId" to quoteId
                )
            )
        }
    }

    /**
     * The dispatcher comes first here, unlike every other method, and the request carries only the
     * single identifier key.
     */
    suspend fun getWarrantyCmsDetails(
        dispatcher: CoroutineDispatcher, identifier: String
    ): DataResult<CmsDto> {
        return safeApiCall(dispatcher) {
            cartAPIService.getWarrantyDetails(
                mapOf(
                    "identifier" to identifier,
                )
            )
        }
    }

}
