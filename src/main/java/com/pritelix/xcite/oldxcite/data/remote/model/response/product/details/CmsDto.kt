/*
 * Pairs a CMS identifier with its HTML content as Gson reads them; either may be null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class CmsDto(
    @SerializedName("identifier")
    var identifier: String?,

    @SerializedName("htmlContent")
    var htmlContent: String?
)
