/*
 * One voucher's code, message, button text and validity range, all nullable strings.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

data class VoucherInfo (
        var buttonText: String?,
        var couponCode: String?,
        var message: String?,
        var validFrom: String?,
        var validTill: String?
)
