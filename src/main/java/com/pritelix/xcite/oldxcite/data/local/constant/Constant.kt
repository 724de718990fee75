/*
 * Holds one mutable, nullable process-wide string, null until assigned.
 */
package com.pritelix.xcite.oldxcite.data.local.constant

object Constant {
    var testConstant: String? = null


}
