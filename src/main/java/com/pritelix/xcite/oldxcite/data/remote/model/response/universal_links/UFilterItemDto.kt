/*
 * Holds one filter group from a universal-link response: its attribute code, an optional label and
 * its selectable options.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.universal_links

import com.google.gson.annotations.SerializedName

data class UFilterItemDto(
    @SerializedName("attributeCode")
    var attributeCode: String,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("options")
    var options: List<UFilterOptionDto>? = null)
