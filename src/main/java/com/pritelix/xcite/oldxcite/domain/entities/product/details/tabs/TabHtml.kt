/*
 * Holds one product-details tab whose content is a nullable string, and passes its label and type
 * up to TabItem.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs

import com.pritelix.xcite.oldxcite.domain.entities.product.details.TabItem

class TabHtml(
        var itemData: String?,
        label: String?,
        type: String?
) : TabItem(label, type)
