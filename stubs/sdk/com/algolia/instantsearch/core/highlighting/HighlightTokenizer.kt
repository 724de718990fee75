// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// splits a highlighted string ("a <b>match</b>") into plain and highlighted parts.
package com.algolia.instantsearch.core.highlighting

data class HighlightToken(val content: String, val highlighted: Boolean)

data class HighlightedString(val original: String, val tokens: List<HighlightToken>)

class HighlightTokenizer(val preTag: String = "<em>", val postTag: String = "</em>") {

    operator fun invoke(string: String): HighlightedString {
        val tokens = mutableListOf<HighlightToken>()
        var rest = string
        while (rest.isNotEmpty()) {
            val start = rest.indexOf(preTag)
            val end = if (start < 0) -1 else rest.indexOf(postTag, start + preTag.length)
            if (start < 0 || end < 0) {
                tokens += HighlightToken(rest, false)
                break
            }
            if (start > 0) tokens += HighlightToken(rest.substring(0, start), false)
            tokens += HighlightToken(rest.substring(start + preTag.length, end), true)
            rest = rest.substring(end + postTag.length)
        }
        return HighlightedString(string, tokens)
    }
}
