/*
 * Mutable banner entry whose fields all default to null, so any subset can be set.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class UniqueSetBannerItem(
        var blockImage: String? = null,
        var type: String? = null,
        var identifier: String? = null,
        var deeplink: String? = null,
        var border: Boolean? = null)
