/*
 * Holds the order-success response that Gson parses from JSON, with each property bound to its
 * JSON key through @SerializedName. Nested objects and lists are built from the sibling DTOs, such
 * as PaymentDto for payment and a list of PricesInfoDto for the price lines. Every property is a
 * nullable var, so a key absent from the JSON can simply stay null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

/**
 * The two totals differ in type: totalDouble arrives as a String and must be parsed by callers,
 * while grandTotalDouble is already a Double; isVirtual is an Int flag, not a Boolean.
 */
data class OrderSuccessDto(

    @SerializedName("additionalDelivery")
    var additionalDelivery: String?,
    @SerializedName("billingAddress")
    var billingAddressDto: BillingAddressDto?,
    @SerializedName("createdDate")
    var createdDate: String?,
    @SerializedName("header")
    var headerDto: HeaderDto?,
    @SerializedName("isVirtual")
    var isVirtual: Int?,
    @SerializedName("items")
    var itemListDto: List<ItemDto>?,
    @SerializedName("orderDetail")
    var orderDetailDto: OrderDetailDto?,
    @SerializedName("orderId")
    var orderId: String?,
    @SerializedName("payment")
    var paymentDto: PaymentDto?,
    @SerializedName("paymentIcon")
    var paymentIcon: String?,
    @SerializedName("preferredDeliveryTime")
    var preferredDeliveryTime: String?,
    @SerializedName("pricesInfo")
    var pricesInfoDto: List<PricesInfoDto>?,
    @SerializedName("shippingAddress")
    var shippingAddressDto: ShippingAddressDto?,
    @SerializedName("totalDouble")
    var totalDouble: String?,
    @SerializedName("grandTotalDouble")
    var grandTotalDouble: Double?,
    @SerializedName("voucherData")
    var voucherDataDto: VoucherDataDto?,
    @SerializedName("warrantyText")
    var warrantyText: String?,
    @SerializedName("warrantyFormLink")
    var warrantyFormLink: String?,
    @SerializedName("warrantyButtonText")
    var warrantyButtonText: String?,


)
