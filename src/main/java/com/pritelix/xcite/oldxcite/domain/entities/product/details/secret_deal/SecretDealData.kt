/*
 * Groups a nullable list of Deal entries with a single image URL.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.secret_deal

data class SecretDealData(
    var dealList: List<Deal>?,
    var imageUrl: String?
)
