/*
 * Declares one suspending call that fetches recent products as a product-page widget wrapped in
 * DataResult.
 */
package com.pritelix.xcite.oldxcite.domain.repository.catalog

import com.pritelix.xcite.oldxcite.domain.entities.product.details.widgits.PDPWidget
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface CatalogRepository {

    suspend fun getRecentProductList(): DataResult<PDPWidget>
}
