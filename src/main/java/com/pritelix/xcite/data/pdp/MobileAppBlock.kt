package com.pritelix.xcite.data.pdp

import com.pritelix.xcite.data.home.AppLinks as AppLink

/**
 * appLinks may be empty; nothing here requires at least one link.
 */
data class MobileAppBlock(
    val appLinks: List<AppLink>,
    val title: String
)
