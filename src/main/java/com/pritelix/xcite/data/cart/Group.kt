/*
 * Bundles items with their shipping details; every field is nullable and has no default.
 */
package com.pritelix.xcite.data.cart

data class Group(val items: List<Items>?,
                 val shippingDetails: List<ShippingDetail>?,
                 val slug: String?,
                 val deliveryTeam: String?,
                 val enabled: Boolean?)
