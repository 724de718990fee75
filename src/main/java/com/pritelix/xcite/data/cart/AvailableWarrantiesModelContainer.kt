package com.pritelix.xcite.data.cart

/**
 * Holds the cart's available warranties between screens.
 */
data class AvailableWarrantiesModelContainer(
    val availableWarranties: List<AvailableWarrantiesModel>?
)
