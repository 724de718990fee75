package com.pritelix.xcite.oldxcite.domain.entities.address.form

/** The pin of an address form, as the form sends it (text coordinates). */
data class Location(
    val latitude: String,
    val longitude: String
)
