/*
 * Turns the remote settings result into a domain Settings result: it fetches through the remote
 * data source and passes the payload through SettingsMapper. A success whose data is null becomes
 * Empty. Loading, Empty and Error pass through as new values of the same kind, so callers never
 * see the remote model type.
 */
package com.pritelix.xcite.oldxcite.network.repositories.settings

import com.pritelix.xcite.oldxcite.domain.entities.settings.Settings
import com.pritelix.xcite.oldxcite.domain.repository.settings.SettingsRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.settings.SettingsMapper
import com.pritelix.xcite.oldxcite.network.sources.SettingsRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

class SettingsRepositoryImpl(
    private val dispatcher: DispatcherProvider,
    private val settingsRemoteDataSource: SettingsRemoteDataSource,
    private val settingsMapper: SettingsMapper
) : SettingsRepository {
    override suspend fun getSettings(): DataResult<Settings> {
        // The data source is handed dispatcher.io to run the call with. The when has no else
        // branch, so every DataResult case must be handled here.
        return when(val result = settingsRemoteDataSource.getSettings(dispatcher.io)) {
            is Success -> {
                // A null payload is treated the same as Empty rather than as an error, so the
                // mapper is only ever given non-null data.
                if(result.data == null) Empty
                else
                    Success(settingsMapper.mapToDomainModel(model = result.data))
            }
            is Loading -> { Loading }
            is Empty -> { Empty }
            is Error -> {
                // Cause, code and message are copied into a new Error so that it matches this
                // method's return type.
                Error(result.cause, result.code, result.errorMessage)
            }
        }
    }
}
