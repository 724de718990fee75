/*
 * Wraps a single MobileAppBlock, the only value this holder carries.
 */
package com.pritelix.xcite.data.pdp

data class Top(
    val mobileAppBlock: MobileAppBlock
)
