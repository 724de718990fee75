/*
 * Implements ProductDetailsUseCase by routing each call to one of four repositories. The session
 * lookup goes to UserSessionRepository and configuration to ConfigRepository. Favourite add and
 * remove go to WishListRepository, and every product, widget, bundle and warranty request goes to
 * ProductDetailsRepository. Arguments and results pass through unchanged, with no caching, mapping
 * or combining of calls. The class therefore holds no state beyond its repository references, and
 * its methods have no required call order.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.product.details

import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ProductDetails
import com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle.BundleDetails
import com.pritelix.xcite.oldxcite.domain.entities.product.details.widgits.PDPWidget
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.domain.repository.product.ProductDetailsRepository
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

class ProductDetailsUseCaseImpl(
    private val configRepository: ConfigRepository,
    private val wishListRepository: WishListRepository,
    private val userSessionRepository: UserSessionRepository,
    private val productDetailsRepository: ProductDetailsRepository
) : ProductDetailsUseCase {

    override suspend fun getUserSession(): Customer? = userSessionRepository.getUserSession()

    override suspend fun getLocalConfigurations(): Configs =
        configRepository.getLocalConfigurations()

    override suspend fun getPDPWidgets(productId: String): DataResult<PDPWidget> =
        productDetailsRepository.getPDPWidgets(productId)

    override suspend fun getBundleOffers(productId: String): DataResult<BundleDetails> =
        productDetailsRepository.getBundleOffers(productId)

    override suspend fun getProductDetails(productId: String): DataResult<ProductDetails> =
        productDetailsRepository.getProductDetails(productId)

    /**
     * The three Strings are forwarded positionally in the same order. Swapping warrantyCode and
     * warrantyTypeId would still compile, so keep the order aligned with the repository signature.
     */
    override suspend fun getWarrantyDetails(
        productId: String,
        warrantyCode: String,
        warrantyTypeId: String
    ): DataResult<WarrantyDataResponseDto> = productDetailsRepository.getWarrantyDetails(
        productId,
        warrantyCode,
        warrantyTypeId
    )

    override suspend fun getWarrantyCmsDetails(identifier: String): DataResult<CmsDto> =
        productDetailsRepository.getWarrantyCmsDetails(identifier)

    /**
     * Maps the interface's singular name onto the repository's plural addProductToFavorites; the
     * repository's result is returned untouched, as in removeProductFromFavorite.
     */
    override suspend fun addProductToFavorite(productId: String): DataResult<*> =
        wishListRepository.addProductToFavorites(productId)

    override suspend fun removeProductFromFavorite(productId: String): DataResult<*> =
        wishListRepository.removeProductFromFavorites(productId)
}
