/*
 * Holds the deep link and text for a compare button; both may be null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

data class Compare(
    var buttonDeepLink: String?,
    var buttonText: String?
)
