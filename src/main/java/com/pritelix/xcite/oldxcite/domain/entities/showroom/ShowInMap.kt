/*
 * Same shape as MoreInfo, a nullable title and deeplink, but kept as its own type.
 */
package com.pritelix.xcite.oldxcite.domain.entities.showroom

data class ShowInMap(
    var title: String? = null,
    var deeplink: String? = null
)
