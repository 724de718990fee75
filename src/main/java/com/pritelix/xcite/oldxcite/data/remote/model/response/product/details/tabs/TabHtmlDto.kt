/*
 * Holds the raw data string of an "html" tab, plus the shared label and type.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.tabs

class TabHtmlDto(
    var itemData: String?,
    label: String?,
    type: String?
): TabItemDto(label, type)
