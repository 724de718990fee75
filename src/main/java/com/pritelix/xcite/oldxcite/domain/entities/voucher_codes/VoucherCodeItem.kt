/*
 * One voucher's code, button label, validity strings and message, all null by default.
 */
package com.pritelix.xcite.oldxcite.domain.entities.voucher_codes

data class VoucherCodeItem(
    var couponCode: String? = null,
    var buttonText: String? = null,
    var validFrom: String? = null,
    var validTill: String? = null,
    var message: String? = null
)
