/*
 * Groups a vendor name with its list of per-year warranty options.
 */
package com.pritelix.xcite.data.warranty

data class WarrantyVendorGroup(val vendor: String,
                               val warrantyYearGroups: List<WarrantyYearGroup>
)
