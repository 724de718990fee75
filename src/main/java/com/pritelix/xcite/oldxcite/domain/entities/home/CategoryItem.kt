/*
 * One category entry whose mutable properties all default to null, so construction with no
 * arguments works.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class CategoryItem(
        var categoryId: String? = null,
        var type: String? = null,
        var imageUrl: String? = null,
        var name: String? = null,
        var categoryDeeplink: String? = null,
)
