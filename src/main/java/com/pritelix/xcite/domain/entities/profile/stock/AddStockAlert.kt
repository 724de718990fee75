/*
 * Holds one optional, mutable message for adding a stock alert.
 */
package com.pritelix.xcite.domain.entities.profile.stock

data class AddStockAlert(
    var message: String?
)
