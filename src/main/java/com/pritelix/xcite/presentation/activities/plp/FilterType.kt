/*
 * Holds a filter's type, label and integer data; the companion constants are the view-type codes
 * that FilterAdapterAlgolia switches on.
 */
package com.pritelix.xcite.presentation.activities.plp

class FilterType(var type: Int, var text: String, var data:Int) {
    companion object {
        const val OTHER_FILTER = 0
        const val PRICE_FILTER = 1
        const val CATEGORY_FILTER = 2
        const val SORT_FILTER = 3
        const val STOCK_FILTER = 4
        const val CATEGORY_NAME_FILTER = 5

    }
}
