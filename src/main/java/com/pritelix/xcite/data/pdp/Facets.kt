/*
 * Holds a Gson-mapped facet with a required _meta object plus optional heading and key strings.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class Facets(
    @SerializedName("_meta") val _meta: _meta,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("key") val key: String? = null
)
