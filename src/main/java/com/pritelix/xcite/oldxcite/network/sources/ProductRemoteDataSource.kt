/*
 * Exposes product calls as suspend functions that each build a query map of string keys and values
 * and pass one ProductApiService request to the inherited safeApiCall, together with the caller's
 * dispatcher. The Moshi instance is not used here and only goes to the RemoteDataSource base. No
 * state is shared between the calls, so they can be made in any order.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.network.service.ProductApiService
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class ProductRemoteDataSource(
    moshi: Moshi,
    private val productApiService: ProductApiService
) :RemoteDataSource(moshi) {
    /**
     * Asks for the bought-together widgets of one product by sending the product id with the
     * action value "boughtTogether".
     */
    suspend fun getPDPWidgets(
        dispatcher: CoroutineDispatcher,
        productId: String
    ) = safeApiCall(dispatcher) {
        productApiService.getPDPWidgets(mapOf(
            "productId" to productId,
            "action" to "boughtTogether"
        ))

    }
    /**
     * Uses the same two keys as getPDPWidgets, but with the action "bundleOffers", on a different
     * service method.
     */
    suspend fun getBundleOffers(
        dispatcher: CoroutineDispatcher,
        productId: String
    ) = safeApiCall(dispatcher) {
        productApiService.getBundleOffers(mapOf(
            "productId" to productId,
            "action" to "bundleOffers"
        ))
    }
    /**
     * Sends only the product id, with no action key.
     */
    suspend fun getProductDetails(
        dispatcher: CoroutineDispatcher,
        productId: String
    ) = safeApiCall(dispatcher) {
        productApiService.getProductDetails(mapOf(
            "productId" to productId,
        ))

    }

    /**
     * All three ids go into one map, so the service receives productId, warrantyCode and
     * warrantyTypeId together in a single request.
     */
    suspend fun getWarrantyDetails(
        dispatcher: CoroutineDispatcher,
        productId: String,
        warrantyCode: String,
        warrantyTypeId: String
    ) = safeApiCall(dispatcher) {
        productApiService.getWarranty(
            mapOf(
                "productId" to productId,
                "warrantyCode" to warrantyCode,
                "warrantyTypeId" to warrantyTypeId
            )
        )
    }

    /**
     * Looks up CMS warranty content by identifier alone, through the service's getWarrantyDetails
     * method.
     */
    suspend fun getWarrantyCmsDetails(
        dispatcher: CoroutineDispatcher,
        identifier: String,
    ) = safeApiCall(dispatcher) {
        productApiService.getWarrantyDetails(
            mapOf(
                "identifier" to identifier
            )
        )
    }
}
