/*
 * Carries an order's total, tax and delivery charge as strings, mapped by JSON key.
 */
package com.pritelix.xcite.data.OrderSummary

import com.google.gson.annotations.SerializedName

data class Price (

    @SerializedName("totalPrice") var totalPrice : String?,
    @SerializedName("taxAmount") var taxAmount : String?,
    @SerializedName("deliveryCharge") var deliveryCharge : String?

)
