/*
 * Wraps each CategoryDetailsApiService request in the inherited safeApiCall, so callers get
 * whatever that helper produces rather than the raw service result. Every method takes the
 * dispatcher to run on and a string map, which it passes unchanged to the matching service call,
 * and no state is kept between calls. The Moshi instance is only handed to the RemoteDataSource
 * constructor.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.network.service.CategoryDetailsApiService
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class CategoryDetailsRemoteDataSource(
    moshi: Moshi,
    private val categoryDetailsApiService: CategoryDetailsApiService
) : RemoteDataSource(moshi){

    /**
     * Return types are inferred from safeApiCall, so changing that helper's signature changes the
     * types of all six fetch methods at once.
     */
    suspend fun fetchCategoryWidget(dispatcher: CoroutineDispatcher, map: Map<String, String>) = safeApiCall(dispatcher){
        categoryDetailsApiService.fetchCategoryWidget(map)
    }

    suspend fun fetchCategoryDetailsDepartment(dispatcher: CoroutineDispatcher, map: Map<String, String>) = safeApiCall(dispatcher){
        categoryDetailsApiService.fetchCategoryDetailsDepartment(map)
    }

    suspend fun fetchCategoryDetailsList(dispatcher: CoroutineDispatcher, map: Map<String, String>) = safeApiCall(dispatcher){
        categoryDetailsApiService.fetchCategoryDetailsList(map)
    }

    suspend fun fetchFlashDealDetailsList(dispatcher: CoroutineDispatcher, map: Map<String, String>) = safeApiCall(dispatcher){
        categoryDetailsApiService.fetchFlashDealDetailsList(map)
    }

    suspend fun fetchOfferZoneMenu(dispatcher: CoroutineDispatcher, map: Map<String, String>) = safeApiCall(dispatcher){
        categoryDetailsApiService.fetchOfferZoneMenu(map)
    }

    suspend fun fetchOfferZoneWidget(dispatcher: CoroutineDispatcher, map: Map<String, String>) = safeApiCall(dispatcher){
        categoryDetailsApiService.fetchOfferZoneWidget(map)
    }
}
