package com.pritelix.xcite.oldxcite.domain.entities.filter

/** One choice of a filter: a checkbox value or a price bound. */
abstract class FilterOption(var label: String)
