/*
 * Pairs an href with its title text for a simple link.
 */
package com.pritelix.xcite.data.pdp

data class Link(
    val href: String,
    val title: String
)
