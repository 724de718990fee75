/*
 * Groups the required bottom, middle and top parts, where Bottom comes from the home data package.
 */
package com.pritelix.xcite.data.pdp

import com.pritelix.xcite.data.home.Bottom

data class Footer(
    val bottom: Bottom,
    val middle: Middle,
    val top: Top
)
