/*
 * Turns one tab JSON object into the tab subclass that matches its "type". Label and type are read
 * the same way for every kind. "data" stays a string for most kinds, but a specification tab's
 * data is decoded into DataDto.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.tabs

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.DataDto
import java.lang.reflect.Type

class TabItemSerializer: JsonDeserializer<TabItemDto> {

    // Picks the concrete tab class from the "type" field
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TabItemDto {
        // A null element throws here. A non-object element throws from asJsonObject.
        val itemObject = json!!.asJsonObject
        val label = itemObject.getStringOrNull("label")
        val type = itemObject.getStringOrNull("type")
        // A null or unrecognised type, such as "video", falls to the else branch and throws, so it
        // fails the whole enclosing parse.
        return when (type) {
            "html" -> TabHtmlDto(
                itemObject.getStringOrNull("data"),
                label = label,
                type = type
            )
            "testfreakReview" -> TabReviewsDto(
                itemObject.getStringOrNull("data"),
                label = label,
                type = type
            )
            "specification" -> TabProductSpecificationsDto(
                context!!.deserialize(
                    itemObject.get("data").asJsonObject,
                    DataDto::class.java
                ),
                label = label,
                type = type
            )
            "testfreakQa" -> TabQADto(
                itemObject.getStringOrNull("data"),
                label = label,
                type = type
            )
            else -> throw IllegalStateException("Invalid rating param value")
        }
    }

    companion object {
        /**
         * Returns null both when the key is absent and when its value is JSON null. An object or
         * array value throws from asString.
         */
        fun JsonObject.getStringOrNull(key: String): String? {
            val element = get(key)
            return if (element is JsonNull) {
                null
            } else {
                element?.asString
            }
        }
    }
}
