/*
 * Receives a tapped warranty option with its plan, vendor name and row index.
 */
package com.pritelix.xcite.presentation.activities.pdp

import com.pritelix.xcite.data.warranty.WarrantyYearGroup

interface VendorAdapterOnLClicks {
    fun vendorItemClicked(planPosition: Int, vendorName: String, vendorPosition: Int, vendorItem: WarrantyYearGroup?)
}
