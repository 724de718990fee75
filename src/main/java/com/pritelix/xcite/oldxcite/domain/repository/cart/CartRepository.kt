/*
 * Declares the suspending cart operations, each wrapped in DataResult except getQty: coupons, cart
 * info, adding, removing and updating products, store delivery choice, and warranties. addProduct
 * is overloaded, one form taking a store pick id and the other warranty fields, so named arguments
 * pick between them. Some results are domain entities, others data-layer DTOs.
 */
package com.pritelix.xcite.oldxcite.domain.repository.cart

import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.CartInfoDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartPLPResp
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartResp
import com.pritelix.xcite.oldxcite.domain.entities.cart.coupon.AddCartCoupon
import com.pritelix.xcite.oldxcite.domain.entities.cart.d_o.SelectDO
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartInfo
import com.pritelix.xcite.oldxcite.domain.entities.cart.qty.UpdateCart
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface CartRepository {

    suspend fun addCartCoupon(couponCode: String): DataResult<AddCartCoupon>

    suspend fun getCartInfo(): DataResult<CartInfo>

    /**
     * qty and storePickId default to null; the overload below takes warranty fields instead of a
     * store.
     */
    suspend fun addProduct(
        productId: String,
        qty: Int? = null,
        storePickId: String? = null
    ): DataResult<AddToCartResp>

    suspend fun selectStoreDeliveryOption(
        storePickId: String?,
        productId: String
    ): DataResult<SelectDO>

    /**
     * Takes the same arguments as the store-pick addProduct but returns AddToCartPLPResp.
     */
    suspend fun addPLPProduct(
        productId: String,
        qty: Int? = null,
        storePickId: String? = null
    ): DataResult<AddToCartPLPResp>

    suspend fun removeCartCoupon(couponCode: String): DataResult<AddCartCoupon>
    suspend fun clearCart(): DataResult<AddCartCoupon>
    suspend fun addProduct(
        productId: String,
        qty: Int? = null,
        isExtendedWarrantyApplied: String? = null,
        itemId: String? = null,
        warrantyId: String? = null
    ): DataResult<AddToCartResp>
    suspend fun removeProduct(productId: String): DataResult<UpdateCart>

    suspend fun removeWarranty(productId: String, warrantyId: String): DataResult<UpdateCart>

    suspend fun updateQty(productId: String, qty: Int): DataResult<UpdateCart>

    /**
     * Needs all three codes as non-null strings and returns the data-layer warranty DTO, not a
     * domain entity.
     */
    suspend fun showWarrantyOptionPopuptoUpdateWarranty(
        warrantyCode: String,
        productId: String,
        warrantyTypeId: String
    ): DataResult<WarrantyDataResponseDto>

    suspend fun addWarranty(
        productId: String,
        itemId: String? = null,
        warrantyId: String,
        action: String? = null
    ): DataResult<CartInfoDto>

    suspend fun getWarrantyCmsDetails(identifier: String): DataResult<CmsDto>

    /**
     * Unlike the other calls, returns a plain Int with no DataResult wrapper, so its type carries
     * no error case.
     */
    suspend fun getQty(): Int
}
