/*
 * Declares suspending address operations, each returning a DataResult: listing, deleting, fetching
 * an address form and submitting it. The form calls take an optional id and location.
 */
package com.pritelix.xcite.oldxcite.domain.repository.address

import com.pritelix.xcite.oldxcite.domain.entities.address.AddressListResponse
import com.pritelix.xcite.oldxcite.domain.entities.address.form.AddressFormResponse
import com.pritelix.xcite.oldxcite.domain.entities.address.form.Location
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface AddressRepository {

    suspend fun getAddressList(): DataResult<AddressListResponse>
    suspend fun deleteAddress(addressId: String): DataResult<Any>

    /**
     * All four arguments default to null, so a caller may ask for a form with no id or
     * coordinates.
     */
    suspend fun getAddressForm(
        addressId: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        pinAddress: String? = null
    ): DataResult<AddressFormResponse>

    /**
     * inputValues carries the form entries as string pairs; the other three arguments default to
     * null.
     */
    suspend fun submitAddressForm(
        inputValues: Map<String, String>,
        addressId: String? = null,
        location: Location? = null,
        pinAddress: String? = null
    ): DataResult<Any>
}
