package com.pritelix.xcite.data.warranty

import com.google.gson.annotations.SerializedName

/** One feature line of a warranty package. */
data class Feature(@SerializedName("text") val text: String? = null)
