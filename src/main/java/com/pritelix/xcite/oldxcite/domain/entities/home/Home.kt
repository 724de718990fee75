/*
 * A nullable count, component list and page title with no defaults, so each must be passed.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class Home(
        var count: Int?,
        var componentList: List<HomeComponent>?,
        var nativeCmsPageTitle: String?,
)
