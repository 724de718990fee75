/*
 * Wraps a nullable list of SubcategoryItem entries as a HomeComponent.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

class HomeSubcategories(
    var componentList: List<SubcategoryItem>? = null
) : HomeComponent()
