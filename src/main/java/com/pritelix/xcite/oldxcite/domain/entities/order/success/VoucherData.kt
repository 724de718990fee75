/*
 * Groups voucher entries under one title and message; all fields nullable.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

data class VoucherData (
        var voucherInfo: List<VoucherInfo>?,
        var voucherMessage: String?,
        var voucherTitle: String?
)
