/*
 * Holds a nullable list of popular search terms as plain strings.
 */
package com.pritelix.xcite.oldxcite.domain.entities.search.popular

data class PopularSearch(
    val searchItemsList: List<String>?
)
