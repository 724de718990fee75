/*
 * Wraps a nullable list of stock alert items that defaults to null rather than empty.
 */
package com.pritelix.xcite.oldxcite.domain.entities.stock

data class StockAlertList (
    var alertList : List<StockAlertItem>? = null
)
