/*
 * Stock states, each carrying a matching string status value.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

enum class Stock(val status: String) {
    InStock("InStock"),
    Discontinued("Discontinued"),
    OutOfStock("OutOfStock")


}
