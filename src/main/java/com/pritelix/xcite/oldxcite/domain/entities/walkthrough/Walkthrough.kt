/*
 * Wraps a nullable list of walkthrough items, which every constructor call must supply.
 */
package com.pritelix.xcite.oldxcite.domain.entities.walkthrough

data class Walkthrough(
    var items: List<WalkthroughItem>?
)
