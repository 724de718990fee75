package com.pritelix.xcite.presentation.activities.ordersummary

/** The result of an order action: its status and message, the order it made and whether it holds digital cards. */
class OrderActionResponse(
    val status: String? = null,
    val message: String? = null,
    val content: Content? = null,
    val hasDc: Boolean? = false,
    val description: String? = null
) {
    class Content(val id: String? = null)
}
