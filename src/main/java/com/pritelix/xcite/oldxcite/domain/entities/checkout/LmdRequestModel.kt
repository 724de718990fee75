/*
 * Groups a required delivery group id with an optional item DTO, LMD delivery and table, all
 * defaulting to null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import com.pritelix.xcite.oldxcite.network.model.response.checkout.DeliveryItemDto

data class LmdRequestModel(
    var deliveryGroupId: Int,
    var deliveryItem: DeliveryItemDto? = null,
    var lmdDelivery: LmdDelivery? = null,
    var deliveryTable: DeliveryTable? = null,
)
