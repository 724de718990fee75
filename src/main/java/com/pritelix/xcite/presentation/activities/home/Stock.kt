/*
 * Fixed stock states, each paired with its matching status string.
 */
package com.pritelix.xcite.presentation.activities.home

enum class Stock(
    val status: String,
) {
    InStock(status = "InStock"),
    Discontinued(status = "Discontinued"),
    OutOfStock(status = "OutOfStock"),
}
