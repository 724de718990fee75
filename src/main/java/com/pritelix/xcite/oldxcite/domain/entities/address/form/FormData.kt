/*
 * Holds one form field bound from JSON by Gson under the SerializedName keys, with its field type,
 * value, select-box options and display flags.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address.form

import com.google.gson.annotations.SerializedName

/**
 * value and inputType are typed Any?, so callers must check which JSON shape Gson produced before
 * using them.
 */
data class FormData(
    @SerializedName("key")
    var key: String,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("fieldType")
    var fieldType: String,
    @SerializedName("deeplink")
    var deeplink: String? = null,
    @SerializedName("value")
    var value: Any? = null,
    @SerializedName("selectBoxContent")
    var selectBoxContent: List<SelectBoxContent>? = null,
    @SerializedName("inputType")
    var inputType: Any? = null,
    @SerializedName("isMandatory")
    var isMandatory: Boolean? = null,
    @SerializedName("isDisable")
    var isDisable: Boolean? = null,

    @SerializedName("isHidden")
    var isHidden: Boolean? = null

)
