/*
 * Groups a nullable title with a nullable list of showroom items.
 */
package com.pritelix.xcite.oldxcite.domain.entities.click_and_collect

import com.pritelix.xcite.oldxcite.domain.entities.showroom.ShowroomItem

data class ClickAndCollect(
    var title: String?,
    var list: List<ShowroomItem>?
)
