/*
 * Holds one nullable key and value pair, mapped from JSON by Gson names and parcelable through
 * kotlinx.parcelize.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.localization

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalizationItemDto(
    @SerializedName("key")
    var key: String?,
    @SerializedName("value")
    var value: String?,

) : Parcelable
