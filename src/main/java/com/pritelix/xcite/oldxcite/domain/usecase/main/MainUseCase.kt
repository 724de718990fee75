/*
 * Passes startup work to the config repository: fetching configurations and refreshing
 * localization and the category tree. Each call returns the repository's DataResult as is, leaving
 * success and failure handling to the caller, and the calls share no state here.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.main

import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.entities.localization.Localization
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

class MainUseCase (
    private val configRepository: ConfigRepository
){
    suspend fun getConfigurations(): DataResult<Configs> {
        return configRepository.getConfigurations()
    }

    suspend fun refreshLocalization(): DataResult<Localization> {
        return configRepository.refreshLocalization()
    }

    suspend fun refreshCategoryTree(): DataResult<CategoriesTree> {
        return configRepository.refreshCategoriesTree()
    }
}
