/*
 * Declares Retrofit calls for the product page: details, widgets, bundle offers, warranty options
 * and warranty CMS content. Each call posts form fields and suspends until the JSON reply is
 * parsed into its Dto.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.ProductDetailsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.bundle.BundleDetailsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.widgets.PDPWidgetDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ProductApiService {
    /**
     * This call shares the productsinfo/ path with getBundleOffers. The reply is parsed as
     * PDPWidgetDto here and as BundleDetailsDto there.
     */
    @FormUrlEncoded
    @POST("productsinfo/")
    suspend fun getPDPWidgets(
        @FieldMap request: Map<String, String>?
    ): PDPWidgetDto

    @FormUrlEncoded
    @POST("catalog/product/")
    suspend fun getProductDetails(
        @FieldMap request: Map<String, String>?
    ): ProductDetailsDto

    @FormUrlEncoded
    @POST("productsinfo/")
    suspend fun getBundleOffers(
        @FieldMap request: Map<String, String>?
    ): BundleDetailsDto

    /**
     * Unlike the other calls here, the map is non-null, so the compiler rejects a null argument.
     */
    @FormUrlEncoded
    @POST("cart/showWarranty")
    suspend fun getWarranty(
        @FieldMap request: Map<String, String>
    ): WarrantyDataResponseDto

    @FormUrlEncoded
    @POST("cmspage/content/")
    suspend fun getWarrantyDetails(
        @FieldMap request: Map<String, String>?
    ): CmsDto
}
