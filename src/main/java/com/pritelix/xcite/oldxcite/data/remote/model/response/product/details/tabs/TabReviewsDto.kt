/*
 * Carries the data of a "testfreakReview" tab as a plain string, plus label and type.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.tabs

class TabReviewsDto(
    var itemData: String?,
    label: String?,
    type: String?
): TabItemDto(label, type)
