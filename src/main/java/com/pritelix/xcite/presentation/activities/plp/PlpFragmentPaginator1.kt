/*
 * Turns one Algolia search hit into a PlpItemModel by decoding the hit's JSON with the model's
 * kotlinx serializer.
 */
package com.pritelix.xcite.presentation.activities.plp

import com.algolia.search.model.response.ResponseSearch
import com.pritelix.xcite.data.plp.PlpItemModel

object PlpFragmentPaginator1 : (ResponseSearch.Hit) -> PlpItemModel {
    override fun invoke(hit: ResponseSearch.Hit): PlpItemModel {
        return hit.deserialize(PlpItemModel.serializer())
    }
}
