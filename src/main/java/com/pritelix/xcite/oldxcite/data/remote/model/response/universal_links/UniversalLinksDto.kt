/*
 * Wraps a universal-link payload: its id, its type string and the filter groups it carries.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.universal_links

import com.google.gson.annotations.SerializedName

data class UniversalLinksDto(
    @SerializedName("id")
    var id: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("filterOptions")
    var filterOptions: List<UFilterItemDto>?)
