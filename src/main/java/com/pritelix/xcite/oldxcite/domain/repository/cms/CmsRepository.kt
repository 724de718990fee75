/*
 * Declares a suspending fetch of one CMS page by its string identifier, returning the page DTO in
 * DataResult.
 */
package com.pritelix.xcite.oldxcite.domain.repository.cms

import com.pritelix.xcite.oldxcite.network.model.response.cms.CmsPageDto
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface CmsRepository {

    suspend fun getCmsPage(
        identifier: String
    ): DataResult<CmsPageDto>

}
