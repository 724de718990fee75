/*
 * Holds a shopping cart parsed from JSON by Gson, each property bound by its @SerializedName key,
 * which always matches the property name. Nested types carry items, messages, addresses, delivery
 * groups, payment, discount codes and priced amounts. Most fields are nullable, so callers must
 * handle missing sections.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-argument constructor. Gson then skips the
 * constructor, declared defaults are not applied, and a missing cartId can still be null.
 * discountCodes is the only var, and changing it changes equals and hashCode.
 */
data class CartModel(
    @SerializedName("cartId")
    val cartId: String,
    @SerializedName("items")
    val items: List<Items>?,
    @SerializedName("totalItems")
    val totalItems: Int,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("cartVersion")
    val cartVersion: Int,
    @SerializedName("messages")
    val messages: List<Message>?,
    @SerializedName("shippingAddress")
    val shippingAddress: CheckOutAddress?,
    @SerializedName("billingAddress")
    val billingAddress: CheckOutAddress?,
    @SerializedName("groups")
    val groups: List<Group>?,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod?,
    @SerializedName("addressDisplayRequired") val addressDisplayRequired: Boolean?,
    @SerializedName("discountCodes") var discountCodes: List<DiscountCodes>? = null,
    @SerializedName("totalWithoutDelivery") val totalWithoutDelivery: TotalPrice?,
    @SerializedName("cashOnDeliveryCharge") val cashOnDeliveryCharge: TotalPrice?,
    @SerializedName("deliveryCharge") val deliveryCharge: DeliveryCharge?,
    @SerializedName("taxAmount") val taxAmount: TaxAmount? = null,
    @SerializedName("handlingCost") val handlingCost: TotalPrice?,
    @SerializedName("installationCharge") val installationCharge: TotalPrice?,
    @SerializedName("discountPrice") val discountPrice: TotalPrice?,
    @SerializedName("totalPrice") val totalPrice: TotalPrice?,
    @SerializedName("potentialPromotion") val potentialPromotion: List<PotentialPromotion>?,
    @SerializedName("cdpCouponDetails") val cdpCouponDetails: CdpCouponDetails? = null,
    @SerializedName("isDeliverySelectionCompleted") val isDeliverySelectionCompleted: Boolean?,
    @SerializedName("scheduledDeliveryInOrder") val scheduledDeliveryInOrder:Boolean? = null
)
