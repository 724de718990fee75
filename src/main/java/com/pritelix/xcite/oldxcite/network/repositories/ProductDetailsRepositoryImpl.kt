/*
 * Turns remote product-detail responses into the result types the domain layer expects. Each
 * public method asks ProductRemoteDataSource for one resource, passing it the io dispatcher from
 * DispatcherProvider along with the ids. It then switches over the four DataResult cases. Failures
 * are copied into a new Error with the same cause, code and message, and Loading and Empty pass
 * straight through. Success data is mapped to a domain entity or, for warranty and CMS data,
 * returned unmapped. The methods share no mutable state and can be called in any order.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import android.util.Log
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ProductDetails
import com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle.BundleDetails
import com.pritelix.xcite.oldxcite.domain.entities.product.details.widgits.PDPWidget
import com.pritelix.xcite.oldxcite.domain.repository.product.ProductDetailsRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.product.details.BundleDetailsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.product.details.ProductDetailsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.product.details.WidgetsMapper
import com.pritelix.xcite.oldxcite.network.sources.ProductRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider
import javax.inject.Inject

/**
 * Only the product-details mapper is injected; the widget and bundle mappers are created inside
 * their own methods instead.
 */
class ProductDetailsRepositoryImpl @Inject constructor(
    private val dispatcher: DispatcherProvider,
    private val productDetailsMapper: ProductDetailsMapper,
    private val productRemoteDataSource: ProductRemoteDataSource
) : ProductDetailsRepository {

    /**
     * A fresh WidgetsMapper is built on every successful call. Success is the only case whose
     * payload changes type, here from the remote widget data to PDPWidget.
     */
    override suspend fun getPDPWidgets(productId: String): DataResult<PDPWidget> =
        when (val result =
            productRemoteDataSource.getPDPWidgets(dispatcher.io, productId)) {
            is Error -> Error(
                result.cause,
                result.code,
                result.errorMessage
            )
            is Loading -> Loading
            is Success -> Success(WidgetsMapper().mapToDomainModel(result.data))
            is Empty -> Empty
        }

    /**
     * Follows the same flow as getPDPWidgets, with a new BundleDetailsMapper mapping the Success
     * data into BundleDetails.
     */
    override suspend fun getBundleOffers(productId: String): DataResult<BundleDetails> =
        when (val result =
            productRemoteDataSource.getBundleOffers(dispatcher.io, productId)) {
            is Error -> Error(
                result.cause,
                result.code,
                result.errorMessage
            )
            is Loading -> Loading
            is Success -> Success(BundleDetailsMapper().mapToDomainModel(result.data))
            is Empty -> Empty
        }

    override suspend fun getProductDetails(productId: String): DataResult<ProductDetails> =
        when (val result =
            productRemoteDataSource.getProductDetails(dispatcher.io, productId)) {
            is Error -> Error(
                result.cause,
                result.code,
                result.errorMessage
            )
            is Loading -> Loading
            is Success -> {
                // Logs the whole Success result under the "su" tag before its payload is checked.
                Log.d("su", result.toString())
                // A success with no body, or with no productDataDto, is reported as Empty, so the
                // mapper only ever receives data where both are present. For example, a response
                // whose productDataDto is null yields Empty rather than Success.
                if (result.data == null || result.data.productDataDto == null)
                    Empty
                else
                    Success(productDetailsMapper.mapToDomainModel(result.data))
            }
            is Empty -> Empty
        }

    /**
     * Warranty data stays as the WarrantyDataResponseDto from the data source. No mapper is
     * applied, so callers receive the network model itself.
     */
    override suspend fun getWarrantyDetails(
        productId: String,
        warrantyCode: String,
        warrantyTypeId: String
    ): DataResult<WarrantyDataResponseDto> {
        return when (val result =
            productRemoteDataSource.getWarrantyDetails(
                dispatcher.io,
                productId,
                warrantyCode,
                warrantyTypeId
            )) {
            is Error -> Error(
                result.cause,
                result.code,
                result.errorMessage
            )
            is Loading -> Loading
            is Success -> {
                Log.d("data", "${result.data}")
                Success(result.data)
            }
            is Empty -> Empty
        }
    }

    /**
     * Fetches CMS content by identifier. Like getWarrantyDetails, it returns the CmsDto unmapped
     * after logging it under the "data" tag.
     */
    override suspend fun getWarrantyCmsDetails(identifier: String): DataResult<CmsDto> {
        return when (val result =
            productRemoteDataSource.getWarrantyCmsDetails(dispatcher.io, identifier)) {
            is Error -> Error(
                result.cause,
                result.code,
                result.errorMessage
            )

            is Loading -> Loading
            is Success -> {
                Log.d("data", "${result.data}")
                Success(result.data)
            }
            is Empty -> Empty
        }
    }
}
