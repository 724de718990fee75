/*
 * Holds a services entry read through Gson: an id, its content text and a list of Groups.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class Services (
    @SerializedName("id") val id : String,
    @SerializedName ("content") val content : String,
    @SerializedName ("groups") val groups : List<Groups>
)
