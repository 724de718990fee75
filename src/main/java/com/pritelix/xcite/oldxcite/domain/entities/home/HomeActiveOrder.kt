/*
 * Mutable holder for active-order home data, typed as HomeComponent; every field is nullable and
 * defaults to null, so it can be built empty.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

import com.pritelix.xcite.oldxcite.data.remote.model.response.home.OrderDeeplink

data class HomeActiveOrder(
    var orderId: String? = null,
    var totalOrder: Int? = null,
    var orderImage: String? = null,
    var backgroundImage: String? = null,
    var orderItemCount: Int? = null,
    var isFastDelivery: Boolean? = null,
    var orderTitle: String? = null,
    var orderStatus: String? = null,
    var orderButtonText: String? = null,
    var orderDeeplink:OrderDeeplink? = null
): HomeComponent()
