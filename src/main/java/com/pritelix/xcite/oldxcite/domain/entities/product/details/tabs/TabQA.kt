/*
 * Holds a tab with nullable string content, and forwards its label and type to TabItem.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs

import com.pritelix.xcite.oldxcite.domain.entities.product.details.TabItem

class TabQA(
        var itemData: String?,
        label: String?,
        type: String?
) : TabItem(label, type)
