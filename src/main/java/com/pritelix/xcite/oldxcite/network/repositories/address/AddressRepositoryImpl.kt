/*
 * Fetches, loads, submits and deletes addresses through the remote data source, and turns each
 * result into this repository's DataResult. Each method passes the IO dispatcher and its arguments
 * to the source unchanged, then maps the outcome the same way: Empty and Loading pass through, a
 * Success with null data becomes Empty, and Error is rebuilt with the same cause, code and
 * message. The only state is the two constructor dependencies, so the methods can be called in any
 * order.
 */
package com.pritelix.xcite.oldxcite.network.repositories.address

import com.pritelix.xcite.oldxcite.domain.entities.address.AddressListResponse
import com.pritelix.xcite.oldxcite.domain.entities.address.form.AddressFormResponse
import com.pritelix.xcite.oldxcite.domain.entities.address.form.Location
import com.pritelix.xcite.oldxcite.domain.repository.address.AddressRepository
import com.pritelix.xcite.oldxcite.network.sources.AddressRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

class AddressRepositoryImpl(
    private val dispatcher: DispatcherProvider,
    private val addressRemoteDataSource: AddressRemoteDataSource
) : AddressRepository {

    override suspend fun getAddressList(): DataResult<AddressListResponse> {
        // The dispatcher is handed to the source rather than used here, so any thread switch
        // happens inside the source call.
        val result = addressRemoteDataSource.getAddressList(dispatcher.io)
        return when (result) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> {
                // A Success carrying null is reported as Empty, so a caller that gets Success can
                // rely on its data being non-null; for example Success(null) from the source comes
                // back as Empty.
                if (result.data == null) {
                    Empty
                } else {
                    // A new Success is built so that the smart-cast, non-null data takes this
                    // method's result type.
                    Success(result.data)
                }
            }

            is Error -> Error(
                cause = result.cause,
                code = result.code,
                errorMessage = result.errorMessage
            )
        }
    }

    /**
     * Any of the four arguments may be null; they are forwarded without checking which combination
     * is present.
     */
    override suspend fun getAddressForm(
        addressId: String?,
        latitude: Double?,
        longitude: Double?,
        pinAddress: String?,
    ): DataResult<AddressFormResponse> {
        val result = addressRemoteDataSource.getAddressForm(
            dispatcher.io,
            addressId,
            latitude,
            longitude,
            pinAddress
        )
        // Same mapping as the list call, so a form result with null data also ends up as Empty.
        return when (result) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> {
                if (result.data == null) {
                    Empty
                } else {
                    Success(result.data)
                }
            }

            is Error -> Error(
                cause = result.cause,
                code = result.code,
                errorMessage = result.errorMessage
            )
        }
    }

    /**
     * The input map is forwarded as given, including when it is empty; the result is typed Any, so
     * callers get no specific response shape.
     */
    override suspend fun submitAddressForm(
        inputValues: Map<String, String>,
        addressId: String?,
        location: Location?,
        pinAddress: String?
    ): DataResult<Any> {
        val result = addressRemoteDataSource.submitAddressForm(
            dispatcher.io,
            inputValues,
            addressId,
            location,
            pinAddress
        )
        return when (result) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> {
                // Success(null) from a submit becomes Empty, so callers must treat Empty as a
                // possible outcome.
                if (result.data == null) {
                    Empty
                } else {
                    Success(result.data)
                }
            }

            is Error -> Error(
                cause = result.cause,
                code = result.code,
                errorMessage = result.errorMessage
            )
        }
    }

    /**
     * The address id is non-null here, unlike in the form calls, and goes to the source's
     * deleteAddressForm.
     */
    override suspend fun deleteAddress(addressId: String): DataResult<Any> {
        val result = addressRemoteDataSource.deleteAddressForm(
            dispatcher.io,
            addressId
        )
        return when (result) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> {
                // A delete that succeeds with null data is reported as Empty rather than Success.
                if (result.data == null) {
                    Empty
                } else {
                    Success(result.data)
                }
            }

            is Error -> Error(
                cause = result.cause,
                code = result.code,
                errorMessage = result.errorMessage
            )
        }
    }
}
