/*
 * Holds an id, a type and a filter list; unlike the other models here, it is not Parcelable.
 */
package com.pritelix.xcite.oldxcite.domain.entities.universal_links

data class UniversalLinks(
    var id: String?,
    var type: String?,
    var filterOptions: List<UFilterItem>?
)
