/*
 * Holds a chosen pickup store's id, label, hours, phone and address; coordinates default to null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

class StorePickupData (
        var selectedStorePickId: String?,
        var storeLabel: String?,
        var storeTime: String?,
        var mobile: String?,
        var address: String?,
        var latitudeValue:String? = null,
        var longitudeValue:String? = null
)
