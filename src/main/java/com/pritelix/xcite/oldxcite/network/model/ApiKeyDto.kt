/*
 * Wraps one nullable API key value as a plain data holder.
 */
package com.pritelix.xcite.oldxcite.network.model

data class ApiKeyDto(
    val apiKey: String?
)
