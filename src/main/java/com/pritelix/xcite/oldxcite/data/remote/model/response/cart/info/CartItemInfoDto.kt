/*
 * Holds one cart item as read from a JSON cart-info response, with each property bound to its JSON
 * key through Gson's SerializedName, so Kotlin names such as deliveryOptionDto and
 * boxPerSqureMeterDto can differ from the keys. Nested objects, namely delivery options, store
 * pickup, bundle offer, and per-box and per-square-meter pricing, are parsed into their own DTO
 * types, while selectedWarranty uses a domain entity class directly. Every property is a var, so
 * any code holding an instance can change it in place.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.BoxPerSqureMeterDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.BundleOfferDataDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.PricePerBoxDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.PricePerSqureMeterDto
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.SelectedWarranty

/**
 * Every property except selectedWarranty is nullable, so readers should check values before use.
 * Price arrives in two forms: the price and oldPrice strings, and the numeric priceDouble. The
 * tile measurements also mix types, with tilesLength and tilesWidth as strings and
 * tilesConversionDouble as a number.
 */
data class CartItemInfoDto(
    @SerializedName("deliveryOption")
    var deliveryOptionDto: List<DeliveryOptionDto>?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("isSaleable")
    var isSaleable: Boolean?,
    @SerializedName("isSecretDeal")
    var isSecretDeal: Boolean?,
    @SerializedName("isStorePickupAvailable")
    var isStorePickupAvailable: Boolean?,
    @SerializedName("isWarrantyApplied")
    var isWarrantyApplied: Boolean?,
    @SerializedName("isWarrantyAvailable")
    var isWarrantyAvailable: Boolean?,
    @SerializedName("itemId")
    var itemId: String?,
    @SerializedName("itemMessage")
    var itemMessage: String?,
    @SerializedName("itemType")
    var itemType: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("oldPrice")
    var oldPrice: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("priceDouble")
    var priceDouble: Double?,
    @SerializedName("productId")
    var productId: String?,
    @SerializedName("productType")
    var productType: String?,
    @SerializedName("qty")
    var qty: Int?,
    @SerializedName("savePercent")
    var savePercent: String?,
    @SerializedName("selectedWarranty")
    var selectedWarranty: SelectedWarranty,
    @SerializedName("sku")
    var sku: String?,
    @SerializedName("storePickupData")
    var storePickupData: StorePickupDto?,
    @SerializedName("bundleOfferData")
    var bundleOfferData: BundleOfferDataDto?,
    @SerializedName("boxPerSqureMeter")
    var boxPerSqureMeterDto: BoxPerSqureMeterDto?,
    @SerializedName("pricePerBox")
    var pricePerBox: PricePerBoxDto?,
    @SerializedName("pricePerSqureMeter")
    var pricePerSqureMeterDto: PricePerSqureMeterDto?,
    @SerializedName("tilesConversionDouble")
    var tilesConversionDouble: Double?,
    @SerializedName("tilesLength")
    var tilesLength: String?,
    @SerializedName("tilesWidth")
    var tilesWidth: String?,
    @SerializedName("brand")
    var brand: String?,
    @SerializedName("color")
    var color: String?,
    @SerializedName("category")
    var category: String?
) {
}
