/*
 * Request body that carries the checkout shipping and billing addresses together.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Both addresses default to a fresh CheckOutAddress, so even an unfilled body holds two non-null
 * address objects.
 */
class addShippingBillingAdsressbody(
    @SerializedName("shippingAddress")
    var shippingAddress: CheckOutAddress? = CheckOutAddress(),
    @SerializedName("billingAddress")
    var billingAddress: CheckOutAddress? = CheckOutAddress()
)
