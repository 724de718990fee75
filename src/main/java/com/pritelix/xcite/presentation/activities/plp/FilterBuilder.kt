package com.pritelix.xcite.presentation.activities.plp

import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter

/** Builds the filters that a category link's query string names (the price range of `range[...]`). */
object FilterBuilder {

    /** The values of [attribute] from the first to the last of [range], both included. */
    class Inside(private val attribute: Attribute, private val range: IntRange) {
        fun numeric(): Filter.Numeric = Filter.Numeric(attribute, range)
    }
}
