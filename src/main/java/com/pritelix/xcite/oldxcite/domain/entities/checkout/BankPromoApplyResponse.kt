/*
 * Holds what the server returns after a bank promo code is applied, as Gson maps it from JSON: a
 * quote id, two coupon status flags, price, discount and delivery lists, a cart message, a total
 * and error lists. Every field is nullable, so readers must handle null for each one.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.AdditionalDeliveryDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.DiscountCodeInfoItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.PricesInfoDto

/**
 * Five list fields have no default value, so Kotlin code that builds this class directly must pass
 * each of them; the other fields default to null.
 */
data class BankPromoApplyResponse(
   @SerializedName("quoteId")
    var quoteId: String?=null,
   @SerializedName("couponSeecCodeStatus")
    var couponSeecCodeStatus: Boolean?=null,
   @SerializedName("pricesInfo")
    var pricesInfo: List<PricesInfoDto>?,
   @SerializedName("discountCodeInfo")
    var discountCodeInfo: List<DiscountCodeInfoItemDto>?,
   @SerializedName("additionalDelivery")
    var additionalDelivery: List<AdditionalDeliveryDto>?,
   @SerializedName("cartMessage")
    var cartMessage: String?=null,
   @SerializedName("totalDouble")
    var totalDouble: Double?=null,
   @SerializedName("errorMessageCodes")
    var errorMessageCodes: List<String>?,
   @SerializedName("errors")
    var errors: List<String>?,
   @SerializedName("couponCodeStatus")
    var couponCodeStatus: Boolean?=null
)
