/*
 * Holds a tab with nullable string content; itemData is a val, so it cannot be replaced after
 * construction.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs

import com.pritelix.xcite.oldxcite.domain.entities.product.details.TabItem

class TabProductVideo(
        val itemData: String?,
        label: String?,
        type: String?
) : TabItem(label, type)
