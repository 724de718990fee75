/*
 * Describes a warranty on an order history item: its description, type, type name, Price and cart
 * Image, all mutable and nullable for Gson.
 */
package com.pritelix.xcite.data.orderHistory

import com.pritelix.xcite.data.cart.Image

import com.google.gson.annotations.SerializedName

data class OrderHistoryWarranty(
        @SerializedName("warrantyDescription")
        var warrantyDescription: String? = null,
        @SerializedName("warrantyType")
        var warrantyType: String? = null,
        @SerializedName("price")
        var price: Price? = null,
        @SerializedName("typeName")
        var typeName: String? = null,
        @SerializedName("image")
        var image: Image? = null)
