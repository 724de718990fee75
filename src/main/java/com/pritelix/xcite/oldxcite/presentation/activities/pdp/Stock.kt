/*
 * Lists three stock states, each carrying its own name as status.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

enum class Stock(val status: String) {
  InStock("InStock"),
  Discontinued("Discontinued"),
  OutOfStock("OutOfStock")
}
