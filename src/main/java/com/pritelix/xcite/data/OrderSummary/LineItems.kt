/*
 * Describes one product line of a processed order. Gson fills each property from the JSON key
 * named in its @SerializedName, so renaming a Kotlin property keeps the wire name. It is the
 * element type of OrderProcessedResponse.lineItems.
 */
package com.pritelix.xcite.data.OrderSummary

import com.google.gson.annotations.SerializedName

/**
 * Only brand, id, image and name default to null, so the other properties must be passed when the
 * class is built in Kotlin; quantity is a nullable Int, not a string.
 */
data class LineItems (

    @SerializedName("brand") var brand : String? = null,
    @SerializedName("id") var id : String? = null,
    @SerializedName("image") var image : Image? = null,
    @SerializedName("name") var name : String? = null,
    @SerializedName("sku") var sku : String?,
    @SerializedName("slug") var slug : String?,
    @SerializedName("colour") var colour : String? ,
    @SerializedName("mc1") var mc1 : String? ,
    @SerializedName("mc2") var mc2 : String? ,
    @SerializedName("mc3") var mc3 : String? ,
    @SerializedName("magentoProductId") var magentoProductId : String? ,


    @SerializedName("price") var price : LineItemPrice? ,
    @SerializedName("productId") var productId : String?,
    @SerializedName("quantity") var quantity : Int?

    )
