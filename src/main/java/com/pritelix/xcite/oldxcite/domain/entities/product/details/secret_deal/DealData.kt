/*
 * Holds a deal's presentation details, such as background, button text and deep link, plus the
 * products it offers; Deal holds it as dealData.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.secret_deal

import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem

data class DealData(
    var backgroundColor: String?,
    var backgroundImageUrl: String?,
    var componentType: String?,
    var deeplink: String?,
    var deepLinkId: String?,
    var buttonText: String?,
    var count: Int?,
    var productList: List<ProductItem>?,
    var title: String?
)
