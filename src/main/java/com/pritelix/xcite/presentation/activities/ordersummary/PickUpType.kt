/*
 * Pairs a pickup store with the item count that PickUpAdapter shows for it.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import com.pritelix.xcite.data.cart.PickupStore

data class PickUpType(val store: PickupStore, val count: Int)
