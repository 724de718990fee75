/*
 * Pairs a pickup store with a count tied to that store.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import com.pritelix.xcite.data.cart.PickupStore

data class PickUpType(
  val store: PickupStore,
  val count:Int
)
