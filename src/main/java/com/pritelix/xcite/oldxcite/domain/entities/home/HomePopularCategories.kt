/*
 * Carries a titled, colour-styled list of CategoryItem entries as a HomeComponent, with every
 * field defaulting to null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class HomePopularCategories(
    var title: String? = null,
    var titleColor: String? = null,
    var buttonColor: String? = null,
    var icon: String? = null,
    var categoryList: List<CategoryItem>? = null
) : HomeComponent()
