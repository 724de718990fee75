/*
 * Declares the single suspending call that fetches an about-page menu by page id, wrapped in
 * DataResult.
 */
package com.pritelix.xcite.oldxcite.domain.repository.about

import com.pritelix.xcite.oldxcite.domain.entities.about.AboutPageMenu
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface AboutRepository {
    suspend fun getAboutPageMenu(pageId: String): DataResult<AboutPageMenu>
}
