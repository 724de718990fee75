/*
 * Models one item of a past order as read from JSON by Gson. Each @SerializedName maps a JSON key
 * to the property of the same name, and every property is a nullable var defaulting to null. A key
 * missing from the response therefore leaves its property null, so callers must null-check even
 * quantity, the flags and the nested delivery and image objects.
 */
package com.pritelix.xcite.data.orderHistory

import com.pritelix.xcite.data.cart.Image

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also gives this class a no-argument
 * constructor, and it can be built with any subset of fields.
 */
data class LineItems(
    @SerializedName("warranties")
    var warranties: List<com.pritelix.xcite.data.cart.Warranties>?= null,
    @SerializedName("brand")
    var brand : String?= null,
    @SerializedName("id")
    var id : String?= null,
    @SerializedName("sku")
    var sku : String?= null,
    @SerializedName("name")
    var name : String?= null,
    @SerializedName("slug")
    var slug : String?= null,
    @SerializedName("colour")
    var colour : String?= null,
    @SerializedName("mc1")
    var mc1 : String?= null,
    @SerializedName("mc2")
    var mc2 : String?= null,
    @SerializedName("mc3")
    var mc3 : String?= null,
    @SerializedName("quantity")
    var quantity : Int? = null,
    @SerializedName("image")
    var image : Image?= null,
    @SerializedName("digitalTransactionId")
    var digitalTransactionId : String?= null,
    @SerializedName("deliveryInfo")
    var deliveryInfo : DeliveryInfo?= null,
    @SerializedName("trackingLink")
    var trackingLink : String?= null,
    @SerializedName("bundleProduct")
    var bundleProduct : Boolean?= null,
    @SerializedName("isPreOrder")
    var isPreOrder : Boolean?= null,
)
