/*
 * Fetches the showroom list and a single showroom's information by forwarding to
 * ShowroomRepository. It returns the network DTOs without mapping them to domain entities.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.showroom

import com.pritelix.xcite.oldxcite.domain.repository.showroom.ShowroomRepository
import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomItemDto
import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomListDto
import com.pritelix.xcite.oldxcite.network.utils.DataResult

import javax.inject.Inject

class ShowroomUseCase @Inject constructor(
    private val showroomRepository: ShowroomRepository
) {
    /**
     * Both coordinates default to null, so callers without a location may omit them; how null is
     * treated is left to the repository.
     */
    suspend fun getShowroomList(latitude: String? = null, longitude: String? = null): DataResult<ShowroomListDto> =
        showroomRepository.getShowroomList(latitude, longitude)

    suspend fun getShowroomInfo(storeId: String): DataResult<ShowroomItemDto> =
        showroomRepository.getShowroomInfo(storeId)
}
