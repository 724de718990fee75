package com.pritelix.xcite.oldxcite.domain.entities.search.popular

/** The user's earlier search terms, kept as JSON in the DataStore. */
data class PreviousSearch(
    val searchItemsList: List<String>?
)
