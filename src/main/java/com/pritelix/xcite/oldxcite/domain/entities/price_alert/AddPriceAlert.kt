/*
 * Price-alert result: a code, a message, and button text paired with a deeplink.
 */
package com.pritelix.xcite.oldxcite.domain.entities.price_alert

data class AddPriceAlert (
        var code: String?,
        var message: String?,
        var buttonText: String?,
        var deeplink: String?
)
