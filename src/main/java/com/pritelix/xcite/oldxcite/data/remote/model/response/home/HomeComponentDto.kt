/*
 * Base type for every home-page component, carrying the shared title, subtitle, colour and type
 * fields. Gson reads it through HomeComponentSerializer, which chooses the subclass from
 * componentType and falls back to this base type for unknown types.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Subclasses built by the serializer get only the base fields their constructors pass on; the rest
 * stay null.
 */
@JsonAdapter(HomeComponentSerializer::class)
open class HomeComponentDto (
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subTitle")
    var subTitle: String? = null,
    @SerializedName("widgetTitleColor")
    var titleColor: String? = null,
    @SerializedName("widgetTagColor")
    var tagColor: String? = null,
    @SerializedName("widgetButtonColor")
    var buttonColor: String? = null,
    @SerializedName("componentType")
    var componentType: String? = null
)
