/*
 * Plain nullable holder of a status code, message and quote id.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.d_o

data class SelectDO(
    var code: Int?,
    var message: String?,
    var quoteId: String?
)
