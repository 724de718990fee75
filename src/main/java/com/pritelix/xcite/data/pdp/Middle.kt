/*
 * Pairs a first and a second section into one value, and both are required.
 */
package com.pritelix.xcite.data.pdp

data class Middle(
    val firstSection: FirstSection,
    val secondSection: SecondSection
)
