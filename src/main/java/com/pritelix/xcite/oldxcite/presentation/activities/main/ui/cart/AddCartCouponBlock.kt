package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import kotlinx.coroutines.CoroutineScope

// Empty coroutine body launched when a cart coupon is added.
private val addCartCouponBlock: suspend CoroutineScope.() -> Unit = {}
