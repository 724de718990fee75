/*
 * Describes one variant choice by sku, slug and Value, with nullable availability and selection
 * flags that default to false.
 */
package com.pritelix.xcite.data.pdp

data class VariantOption(
    val available: Boolean? =  false,
    val selected: Boolean? = false,
    val sku: String,
    val slug: String,
    val value: Value
)
