/*
 * Pairs a heading with the list of service entries shown under it.
 */
package com.pritelix.xcite.data.pdp

data class Groups(
    val heading: String,
    val services: List<GroupsServices>
)
