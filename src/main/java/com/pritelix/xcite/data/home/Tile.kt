package com.pritelix.xcite.data.home

// Mosaic Grid Component Models
data class Tile(
    val cta: MosaicCta?,
    val image: Image?,
    val title: String?
)
