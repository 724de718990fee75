/*
 * Carries display data for one product stock alert, and every field is nullable and defaults to
 * null, so any may be absent.
 */
package com.pritelix.xcite.oldxcite.domain.entities.stock

data class StockAlertItem (
    var productId : String? = null,
    var productName : String? = null,
    var price : String? = null,
    var image : String? = null,
    var stockMessageColor : String? = null,
    var stockMessage : String? = null,
    var isNotified : Boolean? = null,
    var removeAlarmDeepLink : String? = null
)
