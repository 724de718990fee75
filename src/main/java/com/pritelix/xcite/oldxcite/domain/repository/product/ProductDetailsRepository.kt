/*
 * Declares the suspend contract for product page data keyed by product id: details, bundle offers
 * and page widgets. It also covers warranty content, looked up either by a CMS identifier or by
 * product id, warranty code and warranty type id together.
 */
package com.pritelix.xcite.oldxcite.domain.repository.product

import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ProductDetails
import com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle.BundleDetails
import com.pritelix.xcite.oldxcite.domain.entities.product.details.widgits.PDPWidget
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface ProductDetailsRepository {
    suspend fun getProductDetails(productId: String): DataResult<ProductDetails>
    suspend fun getBundleOffers(productId: String): DataResult<BundleDetails>
    suspend fun getPDPWidgets(productId: String): DataResult<PDPWidget>
    /**
     * Both warranty calls return data-layer DTOs, while the three product calls return domain
     * entities.
     */
    suspend fun getWarrantyCmsDetails(identifier: String): DataResult<CmsDto>
    suspend fun getWarrantyDetails(
        productId: String,
        warrantyCode: String,
        warrantyTypeId: String
    ): DataResult<WarrantyDataResponseDto>

}
