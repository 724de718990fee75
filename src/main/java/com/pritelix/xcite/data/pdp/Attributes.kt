package com.pritelix.xcite.data.pdp

/** One specification of a product: a label and its value. */
data class Attributes(
    val label: String,
    val value: String
)
