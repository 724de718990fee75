/*
 * Holds one order's details as Gson reads them from JSON, with nested voucher, status, item,
 * address and price types; every field is a nullable var defaulting to null, so a key missing from
 * the payload leaves that field null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: createdDate reads createdDateBold and
 * createdDateTime reads createdDateNormal. The count and totalDouble fields stay strings, so
 * callers must parse them, and pickupByInfo is typed Any, so its runtime type follows the JSON
 * shape.
 */
data class OrderDetails(
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("createdDateBold")
    var createdDate: String? = null,
    @SerializedName("createdDateNormal")
    var createdDateTime: String? = null,
    @SerializedName("count")
    var count: String? = null,
    @SerializedName("voucherData")
    var voucherData: VoucherData? = null,
    @SerializedName("status")
    var status: DeliveryStatus? = null,
    @SerializedName("items")
    var items: List<OrderProductItem>? = null,
    @SerializedName("pickupByInfo")
    var pickupByInfo: Any? = null,
    @SerializedName("isVirtual")
    var isVirtual: Int? = null,
    @SerializedName("additionalDelivery")
    var additionalDelivery: String? = null,
    @SerializedName("preferredDeliveryTime")
    var preferredDeliveryTime: String? = null,
    @SerializedName("shippingAddress")
    var shippingAddress: Address? = null,
    @SerializedName("billingAddress")
    var billingAddress: Address? = null,

    @SerializedName("paymentTitle")
    var paymentTitle: String? = null,
    @SerializedName("paymentIcon")
    var paymentIcon: String? = null,

    @SerializedName("pricesInfo")
    var pricesInfo: List<PricesInfo>? = null,
    @SerializedName("totalDouble")
    var totalDouble: String? = null
)
