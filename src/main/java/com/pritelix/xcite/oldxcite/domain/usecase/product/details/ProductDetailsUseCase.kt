/*
 * Declares what a product details screen can ask for: the current customer session, configuration,
 * widgets, bundle offers and details for a product, warranty data with its CMS content, and adding
 * or removing the product as a favourite.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.product.details

import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ProductDetails
import com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle.BundleDetails
import com.pritelix.xcite.oldxcite.domain.entities.product.details.widgits.PDPWidget
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface ProductDetailsUseCase {

    /**
     * Nullable because there may be no session, so callers must handle null.
     */
    suspend fun getUserSession(): Customer?

    suspend fun getLocalConfigurations(): Configs

    suspend fun getPDPWidgets(productId: String): DataResult<PDPWidget>

    suspend fun getBundleOffers(productId: String): DataResult<BundleDetails>

    suspend fun getProductDetails(productId: String): DataResult<ProductDetails>

    /**
     * All three identifiers are required, and unlike getProductDetails the result is a data-layer
     * DTO rather than a domain entity.
     */
    suspend fun getWarrantyDetails(
        productId: String,
        warrantyCode: String,
        warrantyTypeId: String
    ): DataResult<WarrantyDataResponseDto>

    suspend fun getWarrantyCmsDetails(identifier: String): DataResult<CmsDto>

    /**
     * The star projection leaves the payload type open, so callers get no typed value from either
     * favourite call.
     */
    suspend fun addProductToFavorite(productId: String): DataResult<*>

    suspend fun removeProductFromFavorite(productId: String): DataResult<*>
}
