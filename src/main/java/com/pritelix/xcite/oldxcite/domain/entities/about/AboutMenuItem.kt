/*
 * One about-page menu entry with a title, type, deeplink and identifier, each filled by Gson from
 * its JSON key or left null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.about

import com.google.gson.annotations.SerializedName

data class AboutMenuItem (
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("deeplink")
    var deeplink: String? = null,
    @SerializedName("identifier")
    var identifier: String? = null)
