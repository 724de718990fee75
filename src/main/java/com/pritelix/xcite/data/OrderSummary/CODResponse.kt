/*
 * Maps a cash-on-delivery order response from JSON through Gson keys.
 */
package com.pritelix.xcite.data.OrderSummary

import com.google.gson.annotations.SerializedName

/**
 * Only orderNumber is declared non-null; id and paymentMethod may be null.
 */
class CODResponse(@SerializedName("id") val id: String?,
                  @SerializedName("orderNumber") val orderNumber: String,
                  @SerializedName("paymentMethod") val paymentMethod: String?)
