/*
 * Declares suspend lookups for showrooms: a list, and one showroom by store id, both returning
 * network DTOs.
 */
package com.pritelix.xcite.oldxcite.domain.repository.showroom

import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomItemDto
import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomListDto
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface ShowroomRepository {
     /**
      * Both coordinates default to null, so callers may omit location.
      */
     suspend fun getShowroomList(latitude: String? = null, longitude: String? = null) : DataResult<ShowroomListDto>
     suspend fun getShowroomInfo(storeId : String) : DataResult<ShowroomItemDto>
}
