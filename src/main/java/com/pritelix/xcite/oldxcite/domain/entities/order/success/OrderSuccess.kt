/*
 * Groups an order's data into one mutable data class that links billing and shipping addresses,
 * payment, items, price lines, voucher and warranty fields.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

/**
 * Every property is a nullable var, so readers must null-check each field; totalDouble is a
 * String, while grandTotalDouble is a Double.
 */
data class OrderSuccess(
        var additionalDelivery: String?,
        var billingAddress: BillingAddress?,
        var createdDate: String?,
        var header: Header?,
        var isVirtual: Int?,
        var orderItemList: List<OrderItem>?,
        var orderDetail: OrderDetail?,
        var orderId: String?,
        var payment: Payment?,
        var paymentIcon: String?,
        var preferredDeliveryTime: String?,
        var pricesInfo: List<PricesInfo>?,
        var shippingAddress: ShippingAddress?,
        var totalDouble: String?,
        var voucherData: VoucherData?,
        var warrantyText: String?,
        var warrantyFormLink: String?,
        var warrantyButtonText: String?,
        var grandTotalDouble: Double?
)
