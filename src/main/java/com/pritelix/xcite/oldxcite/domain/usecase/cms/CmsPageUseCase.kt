/*
 * Fetches a CMS page by its identifier by forwarding the call to the injected CMS repository.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.cms

import com.pritelix.xcite.oldxcite.domain.repository.cms.CmsRepository
import javax.inject.Inject

class CmsPageUseCase @Inject constructor(private val cmsRepository: CmsRepository) {

    suspend fun getCmsPage(identifier: String) = cmsRepository.getCmsPage(identifier)

}
