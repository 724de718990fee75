/*
 * Store-pickup details from an order-success response, filled by Gson; every field is nullable, so
 * any missing JSON key leaves it null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equality is by reference and no copy or
 * field-listing toString is generated.
 */
class StorePickupDataDto(@SerializedName("selectedStorePickId")
                              var selectedStorePickId: String?,
                              @SerializedName("storeLabel")
                              var storeLabel: String?,
                              @SerializedName("storeTime")
                              var storeTime: String?,
                              @SerializedName("mobile")
                              var mobile: String?,
                              @SerializedName("address")
                              var address: String?,
                              @SerializedName("latitude")
                              var latitudeValue: String? = null,
                              @SerializedName("longitude")
                              var longitudeValue: String? = null)
