/*
 * Holds a tab whose content is a nullable Data object rather than a string, and passes its label
 * and type to TabItem.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs

import com.pritelix.xcite.oldxcite.domain.entities.product.details.Data
import com.pritelix.xcite.oldxcite.domain.entities.product.details.TabItem

class TabProductSpecifications(
        var itemData: Data?,
        label: String?,
        type: String?
) : TabItem(label, type)
