/*
 * Pairs an optional title with an optional list of attribute strings.
 */
package com.pritelix.xcite.oldxcite.domain.entities.compare.comaprsion

data class CompareProductInfo(
    var attributes: List<String>?,
    var title: String?
)
