/*
 * Holds geocoding results; Gson builds it through GeoLocationDeserializer.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(GeoLocationDeserializer::class)
data class GeoLocation(
    val results: List<Result>
)
