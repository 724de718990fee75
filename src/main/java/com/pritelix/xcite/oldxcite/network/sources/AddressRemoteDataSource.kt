/*
 * Wraps the address endpoints for listing, loading a form, submitting a form and deleting. Each
 * request is built inside a lambda and passed with the caller's dispatcher to the inherited
 * safeApiCall, which yields a DataResult. The class keeps no state beyond the injected service, so
 * its methods can be called in any order. Loading a form takes an optional id, coordinates and pin
 * text and sends only the ones that are present. Submitting always sends the coordinate and pin
 * keys and fills any gaps with empty strings.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressListResponse
import com.pritelix.xcite.oldxcite.domain.entities.address.form.AddressFormResponse
import com.pritelix.xcite.oldxcite.domain.entities.address.form.Location
import com.pritelix.xcite.oldxcite.network.service.AddressApiService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class AddressRemoteDataSource(
    moshi: Moshi,
    private val addressApiService: AddressApiService
) : RemoteDataSource(moshi) {

    suspend fun getAddressList(
        dispatcher: CoroutineDispatcher
    ): DataResult<AddressListResponse> {
        return safeApiCall(
            dispatcher = dispatcher,
            apiCall = {
                addressApiService.getAddressList(
                    request = mapOf()
                )
            }
        )
    }

    suspend fun getAddressForm(
        dispatcher: CoroutineDispatcher,
        addressId: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        pinAddress: String? = null
    ): DataResult<AddressFormResponse> {
        return safeApiCall(
            dispatcher = dispatcher,
            apiCall = {
                val params = mutableMapOf<String, String>()
                addressId?.let {
                    params["addressId"] = it
                }
                // Coordinates are only sent as a pair
                if (latitude != null && longitude != null) {
                    params["latitude"] = latitude.toString()
                    params["longitude"] = longitude.toString()
                }
                pinAddress?.let {
                    params["pinAddress"] = it
                }
                addressApiService.getAddressForm(
                    request = params
                )
            }
        )
    }

    suspend fun submitAddressForm(
        dispatcher: CoroutineDispatcher,
        inputValues: Map<String, String>,
        addressId: String? = null,
        location: Location? = null,
        pinAddress: String? = null
    ): DataResult<Any> {
        return safeApiCall(
            dispatcher = dispatcher,
            apiCall = {
                val formMap: MutableMap<String, String> = mutableMapOf()
                addressId?.let {
                    formMap["addressId"] = it
                }
                formMap["latitude"] = location?.latitude ?: ""
                formMap["longitude"] = location?.longitude ?: ""
                formMap["pinAddress"] = pinAddress ?: ""
                formMap.putAll(inputValues)
                addressApiService.addUpdateAddress(formMap)
            }
        )
    }

    suspend fun deleteAddressForm(
        dispatcher: CoroutineDispatcher,
        addressId: String
    ): DataResult<Any> {
        return safeApiCall(
            dispatcher = dispatcher,
            apiCall = {
                val params = mapOf("addressId" to addressId)
                addressApiService.deleteAddress(
                    request = params
                )
            }
        )
    }
}
