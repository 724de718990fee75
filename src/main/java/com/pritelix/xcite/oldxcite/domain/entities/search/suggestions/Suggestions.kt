/*
 * A list of SuggestionsItem that can be used anywhere an ArrayList is expected.
 */
package com.pritelix.xcite.oldxcite.domain.entities.search.suggestions

class Suggestions : ArrayList<SuggestionsItem>()
