/*
 * Holds one nullable API key string read from a config response.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.api_key

data class ApiKeyDto(
    val apiKey: String?
)
