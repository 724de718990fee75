/*
 * Holds one row of two strings, left and right, for the quick overview list.
 */
package com.pritelix.xcite.presentation.activities.pdp

data class QuickOverviewItemModel(val leftText: String, val rightText: String)
