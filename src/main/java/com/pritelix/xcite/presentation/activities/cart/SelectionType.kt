/*
 * Four kinds of item change, each with an integer status from 1 to 4.
 */
package com.pritelix.xcite.presentation.activities.cart

enum class SelectionType(val status: Int) {
    ITEM_ADD(1),
    ITEM_REMOVE(2),
    ITEM_MODIFY(3),
    ITEM_ANYTHING_ELSE(4)
}
