/*
 * Carries one tab's nullable string content, and hands its label and type to the TabItem
 * constructor.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs

import com.pritelix.xcite.oldxcite.domain.entities.product.details.TabItem

         class TabProductDescription(
        var itemData: String?,
        label: String?,
        type: String?
) : TabItem(label, type)
