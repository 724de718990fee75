/*
 * Exposes two config reads for the category screen: the category tree, wrapped in a DataResult,
 * and the locally stored configs, which may come back null.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.main

import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

class CategoryUseCase (
    private val configRepository: ConfigRepository
){
    suspend fun getCategoriesTree(): DataResult<CategoriesTree> {
        return configRepository.getCategoriesTree()
    }

    suspend fun getLocalConfigs() : Configs? {
        return configRepository.getLocalConfigurations()
    }
}
