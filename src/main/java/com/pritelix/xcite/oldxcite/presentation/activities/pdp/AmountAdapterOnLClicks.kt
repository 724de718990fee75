/*
 * Callback through which AmountAdapter reports a tapped row's position, warranty option and image
 * URL.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyOptionDto

interface AmountAdapterOnLClicks  {
    fun vendorItemClicked(planPosition: Int, item : WarrantyOptionDto,imageurl:String)
}
