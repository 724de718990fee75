/*
 * Gson-mapped vendor entry that places a warranty plan by plan and vendor position, with an icon,
 * a vendor name and an optional year group.
 */
package com.pritelix.xcite.data.warranty

import com.google.gson.annotations.SerializedName

data class WarrantyForPdp(
    @SerializedName("icon") val icon: String,
    @SerializedName("planPosition") val planPosition: Int,
    @SerializedName("vendorPosition") val vendorPosition: Int,
    @SerializedName("vendorName") val vendorName: String,
    @SerializedName("vendorItem") val vendorItem: WarrantyYearGroup?
)
