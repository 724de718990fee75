/*
 * Groups a check-in-store button with optional description, image and label texts.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

data class CheckInStore(
    var checkInStoreButtonModel: CheckInStoreButton?,
    var description: String?,
    var image: String?,
    var label: String?
)
