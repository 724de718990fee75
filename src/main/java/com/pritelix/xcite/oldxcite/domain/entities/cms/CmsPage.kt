/*
 * Holds a page's identifier, HTML content and title, which Gson maps by their SerializedName keys,
 * each defaulting to null when absent.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cms

import com.google.gson.annotations.SerializedName

data class CmsPage(
        @SerializedName("identifier")
        var identifier: String? = null,
        @SerializedName("htmlContent")
        var htmlContent: String? = null,
        @SerializedName("pageTitle")
        var pageTitle: String? = null
)
