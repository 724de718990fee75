/*
 * Holds one checkout terms entry parsed by Gson, with each JSON key mapped by @SerializedName.
 * Every field is nullable, so a missing key stays null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsDto(
    @SerializedName("deeplink") var deeplink: String?,
    @SerializedName("identifier") var identifier: String?,
    @SerializedName("isSubscribed") var isSubscribed: Boolean?,
    @SerializedName("title") var title: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("terms_part1") var termsPart1: String?,
    @SerializedName("terms_part2") var termsPart2: String?
)
