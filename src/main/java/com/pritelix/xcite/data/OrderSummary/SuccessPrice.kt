/*
 * Holds an order's amounts as Doubles, mapped from JSON by Gson, with a fuller breakdown than
 * Price.
 */
package com.pritelix.xcite.data.OrderSummary

import com.google.gson.annotations.SerializedName

/**
 * Every amount is nullable, so callers must handle a missing value before doing arithmetic.
 */
data class SuccessPrice (

    @SerializedName("totalPrice") var totalPrice : Double?,
    @SerializedName("subTotal") var subTotal : Double?,
    @SerializedName("taxAmount") var taxAmount : Double?,
    @SerializedName("deliveryCharge") var deliveryCharge : Double?,
    @SerializedName("installationCharge") var installationCharge : Double?,
    @SerializedName("discountPrice") var discountPrice : Double?,
    @SerializedName("handlingCost") var handlingCost : Double?,
    @SerializedName("totalWithoutDelivery") var totalWithoutDelivery: Double?

)
