/*
 * Gson-mapped shipping address from an order-success response: a nested address object and its
 * display title.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

data class ShippingAddressDto(@SerializedName("addressData")
                              var addressData: AddressDataDto?,
                              @SerializedName("title")
                              var title: String?)
