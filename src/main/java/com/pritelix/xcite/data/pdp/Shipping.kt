/*
 * Holds shipping data read through Gson: an id, the list of DeliveryMethods offered, and an
 * optional wideDelivery string that defaults to null.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class Shipping(
    @SerializedName ("id") val id : String,
    @SerializedName("deliveryMethods")val deliveryMethods : List<DeliveryMethods>,
    @SerializedName("wideDelivery") val wideDelivery : String? = null


)
