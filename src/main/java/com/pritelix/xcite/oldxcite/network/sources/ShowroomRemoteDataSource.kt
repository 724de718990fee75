/*
 * Builds query maps for showroom list and store info requests and passes each service call to the
 * inherited safeApiCall with the caller's dispatcher.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.network.service.ShowroomApiService
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class ShowroomRemoteDataSource(
    moshi: Moshi,
    private val showroomApiService: ShowroomApiService
) :RemoteDataSource(moshi) {

    suspend fun getShowroomList(
        dispatcher: CoroutineDispatcher,
        latitude: String? = null,
        longitude: String? = null
    ) = safeApiCall(dispatcher) {
        showroomApiService.getStoreList(
            mutableMapOf<String,String>().apply {
                latitude?.let {
                    this["latitude"] = it
                }
                longitude?.let {
                    this["longitude"] = it
                }
            }
        )
    }

    suspend fun getStoreInfo(
        dispatcher: CoroutineDispatcher,
        storeId: String
    ) = safeApiCall(dispatcher) {
        // The storeId argument is sent under the key "showroomId".
        showroomApiService.getStoreInfo(
            mapOf(
                "showroomId" to storeId
            )
        )
    }
}
