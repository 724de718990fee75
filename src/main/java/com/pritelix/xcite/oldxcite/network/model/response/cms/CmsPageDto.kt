/*
 * Holds a CMS page's identifier, HTML content and title from Gson, and every field defaults to
 * null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.cms

import com.google.gson.annotations.SerializedName

data class CmsPageDto(
    @SerializedName("identifier") var identifier: String? = null,
    @SerializedName("htmlContent") var htmlContent: String? = null,
    @SerializedName("pageTitle") var pageTitle: String? = null,
)
