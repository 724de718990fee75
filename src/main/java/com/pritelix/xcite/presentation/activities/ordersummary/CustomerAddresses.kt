package com.pritelix.xcite.presentation.activities.ordersummary

import com.pritelix.xcite.data.cart.CheckOutAddress

/**
 * A saved customer address as the order summary shows it. Saved addresses are shipping
 * addresses; the first one the server lists is the default.
 */
data class CustomerAddresses(
    val type: String? = "shipping",
    val isDefaultAddress: Int = 0,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val city: AddressField? = null,
    val area: AddressField? = null,
    val pickUpPoint: AddressField? = null,
    val country: String? = null,
    /** The saved address as the server keeps it, handed back when it is picked for the cart. */
    val saved: CheckOutAddress? = null
) {
    constructor(saved: CheckOutAddress, isDefault: Boolean) : this(
        isDefaultAddress = if (isDefault) 1 else 0,
        email = saved.email,
        firstName = saved.firstName,
        lastName = saved.lastName,
        phone = saved.primaryPhoneNumber,
        address = saved.formattedAddress,
        city = AddressField(saved.address?.area, saved.address?.area?.lowercase() ?: ""),
        area = AddressField(saved.address?.area, saved.address?.area?.lowercase() ?: ""),
        country = saved.address?.country,
        saved = saved
    )
}
