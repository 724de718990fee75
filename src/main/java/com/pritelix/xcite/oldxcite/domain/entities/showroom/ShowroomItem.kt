/*
 * Describes one showroom, nesting ShowInMap and MoreInfo link objects beside plain string fields.
 */
package com.pritelix.xcite.oldxcite.domain.entities.showroom

/**
 * Latitude and longitude are strings and distance is typed Any, so callers must convert or cast
 * them before any numeric use.
 */
data class ShowroomItem(
    var id: String? = null,
    var storePickId: String? = null,
    var showroomName: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var storeTime: String? = null,
    var address: String? = null,
    var telephone: String? = null,
    var email: String? = null,
    var showInMap: ShowInMap? = null,
    var moreInfo: MoreInfo? = null,
    var isChecked:Boolean?=null,
    var distance:Any?=null
)
