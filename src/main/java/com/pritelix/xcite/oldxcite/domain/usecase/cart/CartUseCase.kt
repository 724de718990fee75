package com.pritelix.xcite.oldxcite.domain.usecase.cart

import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.CartInfoDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartPLPResp
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartResp
import com.pritelix.xcite.oldxcite.domain.entities.cart.coupon.AddCartCoupon
import com.pritelix.xcite.oldxcite.domain.entities.cart.d_o.SelectDO
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartInfo
import com.pritelix.xcite.oldxcite.domain.entities.cart.qty.UpdateCart
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.repository.cart.CartRepository
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

class CartUseCase constructor(
    private val cartRepository: CartRepository,
    private val configRepository: ConfigRepository,
    private val wishListRepository: WishListRepository
) {

    /**
     * fetches the available cart quantity
     * @return count of cart product
     */
    suspend fun getQty(): Int {
        // Returns a plain Int rather than a DataResult, so this method gives the caller no failure
        // wrapper.
        return cartRepository.getQty()
    }

    /**
     * Store PDP product to cart
     *
     * @return AddToCartResp
     */
    suspend fun addProduct(productId: String, qty: Int? = null, storePickId: String? = null): DataResult<AddToCartResp> {
        return cartRepository.addProduct(productId, qty, storePickId)
    }

    /**
     * In this warranty overload itemId and warrantyId are required, with no defaults. That keeps
     * calls that name them apart from the shorter addProduct overload. They may be null (a product
     * added without a warranty), as the repository takes them.
     */
    suspend fun addProduct(
        productId: String,
        qty: Int? = null,
        isExtendedWarrantyApplied: String? = null,
        itemId: String?,
        warrantyId: String?,
        storePickId: String? = null
    ): DataResult<AddToCartResp> {
        return cartRepository.addProduct(productId, qty, isExtendedWarrantyApplied, itemId, warrantyId)
    }

    /**
     * Store PLP product to cart
     *
     * @return AddToCartPLPResp
     */
    suspend fun addPLPProduct(
        productId: String,
        qty: Int? = null,
        storePickId: String? = null
    ): DataResult<AddToCartPLPResp> {
        return cartRepository.addPLPProduct(productId, qty, storePickId)
    }

    /**
     * Fetches the cart info
     *
     * @return CartInfo
     */
    suspend fun getCartInfo(): DataResult<CartInfo> {
        return cartRepository.getCartInfo()
    }

    /**
     * Apply cart coupon given by @param couponCode for the current cart.
     * @param couponCode addcoupon code to apply.
     */
    suspend fun addCartCoupon(couponCode: String): DataResult<AddCartCoupon> {
        return cartRepository.addCartCoupon(couponCode)
    }

    /**
     * Remove the applied cart coupon from the current cart.
     * @param couponCode coupon code to remove
     */
    suspend fun removeCartCoupon(couponCode: String): DataResult<AddCartCoupon> {
        return cartRepository.removeCartCoupon(couponCode)
    }

    /**
     * Shares the AddCartCoupon result type with the coupon calls, so callers read the clear-cart
     * outcome through that entity.
     */
    suspend fun clearCart(): DataResult<AddCartCoupon> {
        return cartRepository.clearCart()
    }

    /**
     * Get Local Configurations
     *
     */
    suspend fun getLocalConfigs(): Configs {

        return configRepository.getLocalConfigurations()
    }

    /**
     * Update Cart quantity
     *
     */
    suspend fun updateQty(productId: String, qty: Int): DataResult<UpdateCart> {

        // qty is forwarded without a range check, so zero or negative values reach the repository
        // unchanged.
        return cartRepository.updateQty(productId, qty)
    }

    /**
     * Remove product from cart
     *
     */
    suspend fun removeProduct(productId: String): DataResult<UpdateCart> {

        return cartRepository.removeProduct(productId)
    }

    /**
     * Handle warranty on cart
     *
     */

    suspend fun showWarrantyOptionPopuptoUpdateWarranty(
        warrantyCode: String,
        productId: String,
        warrantyTypeId: String
    ): DataResult<WarrantyDataResponseDto> {
        // Returns a data-layer DTO rather than a domain entity, so callers depend on the remote
        // model here.
        return cartRepository.showWarrantyOptionPopuptoUpdateWarranty(warrantyCode, productId, warrantyTypeId)
    }

    suspend fun removeWarranty(productId: String, itemId: String): DataResult<UpdateCart> {
        return cartRepository.removeWarranty(productId, itemId)
    }

    suspend fun addWarranty(
        productId: String,
        itemId: String,
        warrantyId: String,
        action: String
    ): DataResult<CartInfoDto> {
        // action is an unchecked string passed straight through. The result is the CartInfoDto,
        // not the CartInfo entity that getCartInfo returns.
        return cartRepository.addWarranty(productId, itemId, warrantyId, action)
    }

    suspend fun getWarrantyCmsDetails(identifier: String): DataResult<CmsDto> {
        return cartRepository.getWarrantyCmsDetails(identifier)
    }

    suspend fun selectStoreDeliveryOption(storePickId: String, productId: String): DataResult<SelectDO> {
        return cartRepository.selectStoreDeliveryOption(storePickId, productId)
    }


    /**
     * Favorites go through the wish list repository rather than the cart repository. The result
     * type is left open as DataResult<*>.
     */
    suspend fun addProductToFavorite(productId: String): DataResult<*> {

        return wishListRepository.addProductToFavorites(productId)

    }

    suspend fun removeProductFromFavorite(productId: String): DataResult<*> {

        return wishListRepository.removeProductFromFavorites(productId)

    }

}
