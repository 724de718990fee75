/*
 * Defines a shared Slots value with status -1, a header and an empty list.
 */
@file:JvmName("SlotsKt")

package com.pritelix.xcite.oldxcite.domain.entities.checkout

private val EMPTY_HEADER_INFO_DATA = HeaderInfo(-1, -1, emptyList(), "", "", "")
val EMPTY_SLOTS_DATA = Slots(-1, EMPTY_HEADER_INFO_DATA, emptyList())
