/*
 * One suggestion, with a nullable title, type and attribute list.
 */
package com.pritelix.xcite.oldxcite.domain.entities.search.suggestions

data class SuggestionsItem(
    val attributes: List<Attribute>?,
    val title: String?,
    val type: String?
)
