package com.pritelix.xcite.presentation.activities.ordersummary

/** The address lines shown on the shipping and billing cards. */
data class AddressModel(
    val emailAddress: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val city: String? = null,
    val area: String? = null,
    val pickUpPoint: String? = null,
    val country: String? = null,
    val selected_shipping_data: CustomerAddresses? = null
)
