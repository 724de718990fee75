package com.pritelix.xcite.data.warranty

/** A warranty package's icon on the image host: https://defaultHost/i/endpoint/name (BasicPlanFragment). */
data class Icon(
    val defaultHost: String?,
    val endpoint: String?,
    val name: String?
)
