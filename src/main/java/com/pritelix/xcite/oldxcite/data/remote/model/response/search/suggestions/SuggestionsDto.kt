/*
 * Naming an ArrayList subclass lets Gson read a top-level JSON array of suggestions.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.search.suggestions

class SuggestionsDto : ArrayList<SuggestionsDtoItem>()
