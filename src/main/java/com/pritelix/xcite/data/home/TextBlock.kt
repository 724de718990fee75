package com.pritelix.xcite.data.home

// Text Row Component Models
data class TextBlock(
    val heading: String? = null,
    val image: Image? = null,
    val text: String? = null
)
