/*
 * Holds one address's id, text, area, mobile number and name.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

data class AddressData (
    var addressId: String?,
    var addressInfo: String?,
    var areaName: String?,
    var mobileNo: String?,
    var name: String?
)
