/*
 * Holds a button's deep link and text, both nullable.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

data class CheckInStoreButton(
    var buttonDeepLink: String?,
    var buttonText: String?
)
