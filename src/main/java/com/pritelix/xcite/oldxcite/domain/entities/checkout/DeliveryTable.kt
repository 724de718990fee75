package com.pritelix.xcite.oldxcite.domain.entities.checkout

/** The chosen delivery day and slot of one delivery group, sent as one form field. */
data class DeliveryTable(
    var key: String,
    var value: String
)
