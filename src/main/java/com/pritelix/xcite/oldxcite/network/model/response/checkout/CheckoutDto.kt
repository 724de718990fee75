/*
 * Holds the checkout response that Gson builds from JSON, mapping each JSON key named in
 * @SerializedName onto one mutable property. Several properties use Kotlin names that differ from
 * their keys: for example, the "paymentMethods" key fills paymentMethod and
 * "preferredDeliveryTime" fills preferredDeliveryTimeDto. Nested lists and objects are parsed into
 * the cart-info, address and checkout DTO types imported or shared in this package.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.AdditionalDeliveryDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.CartItemInfoDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.DiscountCodeInfoItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.PricesInfoDto
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem

/**
 * The class has no no-argument constructor, so Gson allocates it without running the constructor.
 * Keys missing from the JSON therefore leave properties null, including paymentMethod despite its
 * non-null type. Properties typed Any? take whatever JSON shape arrives: an object becomes a map,
 * an array a list, and a number such as 5 becomes the Double 5.0.
 */
data class CheckoutDto(
    @SerializedName("additionalDelivery")
    var additionalDelivery: List<AdditionalDeliveryDto>?,
    @SerializedName("cartItemsInfo")
    var cartItemsInfo: List<CartItemInfoDto>?,
    @SerializedName("couponCodeStatus")
    var couponCodeStatus: Any?,
    @SerializedName("couponSeecCodeStatus")
    var couponSeecCodeStatus: Boolean?,
    @SerializedName("customerAddressList")
    var customerAddressList: List<AddressItem>?,
    @SerializedName("discountCodeInfo")
    var discountCodeInfo: List<DiscountCodeInfoItemDto>?,
    @SerializedName("enablePlaceOrder")
    var enablePlaceOrder: Boolean?,
    @SerializedName("isOtpRequired")
    var isOtpRequired: Boolean?,
    @SerializedName("isPaymentSelectApiRequired")
    var isPaymentSelectApiRequired: Boolean?,
    @SerializedName("isPickup")
    var isPickup: Boolean?,
    @SerializedName("isVirtual")
    var isVirtual: Boolean?,
    @SerializedName("paymentMethods")
    var paymentMethod: List<PaymentMethodDto>,
    @SerializedName("pickByOption")
    var pickByOption: Any?,
    @SerializedName("preferredDeliveryTime")
    var preferredDeliveryTimeDto: List<PreferredDeliveryTimeDto>?,
    @SerializedName("pricesInfo")
    var pricesInfo: List<PricesInfoDto>?,
    @SerializedName("quoteId")
    var quoteId: String?,
    @SerializedName("seecCouponCodeInfo")
    var seecCouponCodeInfo: Any?,
    @SerializedName("seecFullname")
    var seecFullname: String?,
    @SerializedName("seecMobileno")
    var seecMobileno: String?,
    @SerializedName("showSeecCouponBlock")
    var showSeecCouponBlock: Boolean?,
    @SerializedName("termsAndConditions")
    var termsAndConditionsDto: TermsAndConditionsDto?,
    @SerializedName("totalDouble")
    var totalDouble: Double?,
    @SerializedName("cartMessage")
    var cartMessage: String?,
    @SerializedName("webStorePayment")
    var webStorePaymentDto: WebStorePaymentDto?,
    @SerializedName("deliveryGroups")
    var deliveryGroups: List<DeliveryGroupsDto>?
)
