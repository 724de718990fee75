package com.pritelix.xcite.oldxcite.domain.entities.product.details

/** The specification groups of a product's specifications tab. */
data class Data(
    var groupSpecModelList: List<GroupSpec>
)
