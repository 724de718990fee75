/*
 * Gson maps a call-to-action object: external flag, label, url and tooltip, each left null when
 * its key is absent.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Cta(
    @SerializedName("isExternal")
    var isExternal: Boolean? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("tooltip")
    var tooltip: String? = null
)
