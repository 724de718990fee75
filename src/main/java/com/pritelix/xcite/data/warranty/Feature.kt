package com.pritelix.xcite.data.warranty

/** One line of a warranty package, listed by PlanAdapter, marked when the package covers it. */
data class Feature(
    val description: String?,
    val isApplicable: Boolean?
)
