package com.pritelix.xcite.oldxcite.domain.entities.order

import com.pritelix.xcite.oldxcite.domain.entities.showroom.ShowInMap

/** The showroom an order item is picked up from. */
data class StorePickUpData(
    var id: String? = null,
    var storePickId: String? = null,
    var storeLabel: String? = null,
    var storeTime: String? = null,
    var telephone: String? = null,
    var address: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var showInMap: ShowInMap? = null
)
