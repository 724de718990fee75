/*
 * Resolves a URL for the given store id into UniversalLinks data, wrapped in DataResult.
 */
package com.pritelix.xcite.oldxcite.domain.repository.universal_links

import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UniversalLinks
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface UniversalLinksRepository {
    suspend fun fetchUniversalLinksResponse(storeId: String, url: String): DataResult<UniversalLinks>
}
