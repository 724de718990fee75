/*
 * Builds a GeoLocation from a JSON object by taking its results array and having the Gson context
 * deserialize each element as a Result, keeping the array order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class GeoLocationDeserializer : JsonDeserializer<GeoLocation> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GeoLocation {
        // Throws if json is null or not an object, or if results is missing or not an array.
        val jsonObject = json!!.asJsonObject
        val results = jsonObject.get("results").asJsonArray

        val resultList = results.map { resultElement ->
            context!!.deserialize<Result>(resultElement, Result::class.java)
        }

        return GeoLocation(resultList)
    }
}
