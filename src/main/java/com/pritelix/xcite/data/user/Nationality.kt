/*
 * Nationality option: a string key, and a label that starts as an empty Label.
 */
package com.pritelix.xcite.data.user

import com.google.gson.annotations.SerializedName

data class Nationality (

    @SerializedName("key")
    var key: String? = null,

    @SerializedName("label")
    var label: Label? = Label()

)
