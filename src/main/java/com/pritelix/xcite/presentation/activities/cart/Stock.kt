/*
 * Three stock states, each with a status string equal to its name.
 */
package com.pritelix.xcite.presentation.activities.cart

enum class Stock(val status: String) {
    InStock("InStock"),
    Discontinued("Discontinued"),
    OutOfStock("OutOfStock")
}
