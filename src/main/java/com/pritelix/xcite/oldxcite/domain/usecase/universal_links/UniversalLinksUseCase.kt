/*
 * Resolves a store-specific universal link by forwarding storeId and url to
 * UniversalLinksRepository and returning its DataResult unchanged; without @Inject, its creator
 * must supply the repository.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.universal_links

import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UniversalLinks
import com.pritelix.xcite.oldxcite.domain.repository.universal_links.UniversalLinksRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

class UniversalLinksUseCase(
    private val universalLinksRepository: UniversalLinksRepository
) {
    suspend fun fetchUniversalLinksResponse(storeId: String, url: String): DataResult<UniversalLinks> =
        universalLinksRepository.fetchUniversalLinksResponse(storeId, url)
}
