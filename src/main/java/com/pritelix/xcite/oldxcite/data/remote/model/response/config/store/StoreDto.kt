/*
 * Describes one store by id, language and display label, each nullable and read from the
 * same-named JSON field.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.store

import com.google.gson.annotations.SerializedName

data class StoreDto(
    @SerializedName("languageLabel")
    var languageLabel: String?,
    @SerializedName("storeId")
    var storeId: String?,
    @SerializedName("storeLanguage")
    var storeLanguage: String?,
)
