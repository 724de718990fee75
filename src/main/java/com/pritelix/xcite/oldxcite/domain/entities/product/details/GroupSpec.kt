/*
 * A titled group of label-value attributes; the list itself is non-null and the title is nullable.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import com.pritelix.xcite.oldxcite.domain.entities.search.suggestions.Attribute

data class GroupSpec(
    var attributeList: List<Attribute>,
    var title: String?
)
