/*
 * Lists stock states; each one carries a status string identical to its name.
 */
package com.pritelix.xcite.presentation.activities.pdp

enum class Stock(val status: String) {
    InStock("InStock"),
    Discontinued("Discontinued"),
    OutOfStock("OutOfStock")
}
