/*
 * Holds one checkout product line as Gson reads it from a server response. Each property is bound
 * to the JSON key named in its annotation and is nullable, so a key missing from the payload is
 * left as null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.SelectedWarranty

/**
 * Price comes twice, as text in price and as a number in priceDouble. The warranty object is
 * parsed straight into the domain SelectedWarranty type.
 */
data class ProductItemInfoDto(

    @SerializedName("productId")
    var productId: String?,

    @SerializedName("sku")
    var sku: String?,

    @SerializedName("itemType")
    var itemType: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("imageUrl")
    var imageUrl: String?,

    @SerializedName("qty")
    var qty: Int?,

    @SerializedName("unavailableqty")
    var unavailableqty: Int?,

    @SerializedName("price")
    var price: String?,

    @SerializedName("itemMessage")
    var itemMessage: String?,

    @SerializedName("unconfirmedBtnText")
    var unconfirmedBtnText: String?,

    @SerializedName("action")
    var action: String?,

    @SerializedName("priceDouble")
    var priceDouble: Double?,

    @SerializedName("pickupFrom")
    var pickupFrom: String?,

    @SerializedName("selectedWarranty")
    var selectedWarranty: SelectedWarranty?,

    )
