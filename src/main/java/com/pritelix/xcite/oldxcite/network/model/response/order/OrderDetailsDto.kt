/*
 * Holds one order's details as Gson reads them from JSON, with each @SerializedName tying a JSON
 * key to a property. Nested DTOs carry the voucher, status, items, addresses and price lines.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor and absent keys stay null. The keys createdDateBold and createdDateNormal map to
 * createdDate and createdDateTime. count and totalDouble arrive as strings, and pickupByInfo is
 * typed Any, so Gson fills it with whatever generic map, list or primitive the JSON holds.
 */
data class OrderDetailsDto(

    @SerializedName("orderId")
    var orderId: String? = null,

    @SerializedName("createdDateBold")
    var createdDate: String? = null,

    @SerializedName("createdDateNormal")
    var createdDateTime: String? = null,

    @SerializedName("count")
    var count: String? = null,

    @SerializedName("voucherData")
    var voucherData: VoucherDataDto? = null,

    @SerializedName("status")
    var status: OrderStatusDto? = null,

    @SerializedName("items")
    var items: List<ItemDto>? = null,

    @SerializedName("pickupByInfo")
    var pickupByInfo: Any? = null,

    @SerializedName("isVirtual")
    var isVirtual: Int? = null,

    @SerializedName("additionalDelivery")
    var additionalDelivery: String? = null,

    @SerializedName("preferredDeliveryTime")
    var preferredDeliveryTime: String? = null,

    @SerializedName("shippingAddress")
    var shippingAddress: AddressDto? = null,

    @SerializedName("billingAddress")
    var billingAddress: AddressDto? = null,

    @SerializedName("paymentTitle")
    var paymentTitle: String? = null,

    @SerializedName("paymentIcon")
    var paymentIcon: String? = null,

    @SerializedName("pricesInfo")
    var pricesInfo: List<PricesInfoDto>? = null,

    @SerializedName("totalDouble")
    var totalDouble: String? = null,

    )
