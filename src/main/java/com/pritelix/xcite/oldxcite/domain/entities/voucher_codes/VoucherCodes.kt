/*
 * Wraps a titled list of voucher items; count is a stored field, not the list size.
 */
package com.pritelix.xcite.oldxcite.domain.entities.voucher_codes

data class VoucherCodes(
    var voucherTitle: String? = null,
    var count: Int? = null,
    var voucherMessage: String? = null,
    var voucherCodeList: List<VoucherCodeItem>? = null
)
