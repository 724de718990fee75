/*
 * Plain holder for a subcategory's id, title and url, with no Parcelable support.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class SubcategoryItem(
    var categoryId: String? = null,
    var title: String? = null,
    var url: String? = null
)
