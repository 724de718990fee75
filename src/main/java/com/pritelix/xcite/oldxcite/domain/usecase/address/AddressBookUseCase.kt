/*
 * Groups address-book actions over an injected AddressRepository, plus local configuration read
 * from ConfigRepository. Listing, form fetch, form submission and deletion each forward their
 * arguments unchanged and return the repository's DataResult.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.address

import com.pritelix.xcite.oldxcite.domain.entities.address.AddressListResponse
import com.pritelix.xcite.oldxcite.domain.entities.address.form.AddressFormResponse
import com.pritelix.xcite.oldxcite.domain.entities.address.form.Location
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.repository.address.AddressRepository
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

import javax.inject.Inject

class AddressBookUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
    private val configRepository: ConfigRepository
) {

    suspend fun getLocalConfigs(): Configs {
        return configRepository.getLocalConfigurations()
    }

    suspend fun getAddressList(): DataResult<AddressListResponse> {


        return addressRepository.getAddressList()
    }

    /**
     * All four parameters default to null and keep their order when forwarded, so callers may give
     * any subset, such as only addressId or only latitude and longitude; nothing here checks that
     * they fit together.
     */
    suspend fun getAddressForm(
        addressId: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        pinAddress: String? = null
    ): DataResult<AddressFormResponse> {
        return addressRepository.getAddressForm(addressId, latitude, longitude, pinAddress)
    }

    suspend fun submitAddressForm(
        inputValues: Map<String, String>,
        addressId: String? = null,
        location: Location? = null,
        pinAddress: String? = null,

        ): DataResult<*> {
        // Null addressId, location or pinAddress pass straight through, and the input map is not
        // validated here.
        return addressRepository.submitAddressForm(inputValues, addressId, location, pinAddress)
    }

    suspend fun deleteAddress(addressId: String): DataResult<*> {
        return addressRepository.deleteAddress(addressId)
    }

}
