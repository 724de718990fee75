/*
 * Pairs a display title with a deeplink string, both nullable and defaulting to null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.showroom

data class MoreInfo(
    var title: String? = null,
    var deeplink: String? = null
)
