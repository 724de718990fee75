/*
 * Pairs a warranty with its formatted price; selected stays null unless given.
 */
package com.pritelix.xcite.data.warranty

data class WarrantyYearGroup(val formattedPrice: FormattedPrice,
                             val selected: Boolean? = null,
                             val warranty: Warranty
)
