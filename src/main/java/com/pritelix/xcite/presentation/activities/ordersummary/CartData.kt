package com.pritelix.xcite.presentation.activities.ordersummary

/** A cart split into its kinds of line: normal, booster, digital card, pick-up and pick-up booster. */
class CartData(
    val normalItemArray: List<Line> = emptyList(),
    val arrItemsBooster: List<Line> = emptyList(),
    val dcItemArray: List<Line> = emptyList(),
    val pickupItemArray: List<Line> = emptyList(),
    val pickupBoosterItems: List<Line> = emptyList()
) {
    class Line(val productSkuId: Long)
}
