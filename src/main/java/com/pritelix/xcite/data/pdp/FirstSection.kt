/*
 * Pairs a ContentBlock from the home data package with a list of Navigation entries.
 */
package com.pritelix.xcite.data.pdp

import com.pritelix.xcite.data.home.ContentBlock

data class FirstSection(
    val contentBlock: ContentBlock,
    val navigation: List<Navigation>
)
