/*
 * Exposes the about-page menu lookup by forwarding the page id unchanged to the injected
 * AboutRepository and returning its DataResult as is.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.about

import com.pritelix.xcite.oldxcite.domain.entities.about.AboutPageMenu
import com.pritelix.xcite.oldxcite.domain.repository.about.AboutRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

import javax.inject.Inject

class AboutPageUseCase @Inject constructor(
    private val aboutRepository: AboutRepository
) {
    suspend fun getAboutPageMenu(pageId: String): DataResult<AboutPageMenu> {
        return aboutRepository.getAboutPageMenu(pageId)
    }
}
