/*
 * Holds a tab with nullable string content, and forwards the label and type to TabItem.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs

import com.pritelix.xcite.oldxcite.domain.entities.product.details.TabItem

class TabOurServices(
        var itemData: String?,
        label: String?,
        type: String?
) : TabItem(label, type)
