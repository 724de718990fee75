/*
 * Holds one product-details payload as parsed by Gson, with each property filled from the JSON key
 * named in its @SerializedName annotation rather than from the Kotlin name. Nested objects such as
 * cart, compare, stock-alert, tab and widget data map onto their own DTO types, so the whole
 * response tree is built in one deserialization pass. Every property is a var, so callers may
 * change values after parsing, and no logic or validation runs here.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.SetAlarmButtonDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.features.FeaturesDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.secret_deal.SecretDealDataDto

/**
 * The annotation keys, not the property names, must match the server: "addTocart" fills
 * addToCartDto, "SetAlarmButton" is matched with its capital S, and "setPriceAlertButton" fills
 * setPriceAlarmButtonDto, so a property can be renamed freely but a changed key stops that field
 * from filling. Price comes both as display strings (price, oldPrice) and as the number
 * priceDouble. storePickupButton is typed Any?, so Gson yields a map, list, string, Double or
 * boolean depending on the JSON. Gson sets fields reflectively, so the five non-null properties
 * from enableThreeD to arIcon hold values only when the response carries those keys.
 */
data class ProductDataDto(
    @SerializedName("addTocart")
    var addToCartDto: AddToCartDto?,
    @SerializedName("afterSeecDiscount")
    var afterSeecDiscount: String?,
    @SerializedName("brand")
    var brand: String?,
    @SerializedName("color")
    var color: String?,
    @SerializedName("category")
    var category: String?,
    @SerializedName("brandLabel")
    var brandLabel: String?,
    @SerializedName("bundleOfferData")
    var bundleOfferData: BundleOfferDataDto?,
    @SerializedName("checkInStore")
    var checkInStoreDto: CheckInStoreDto?,
    @SerializedName("compare")
    var compareDto: CompareDto?,
    @SerializedName("isMyFav")
    var isMyFav: Boolean?,
    @SerializedName("isPickup")
    var isPickup: Boolean?,
    @SerializedName("isSaleable")
    var isSaleable: Boolean?,
    @SerializedName("isSecretDeal")
    var isSecretDeal: Boolean?,
    @SerializedName("mainImage")
    var mainImage: List<String>?,
    @SerializedName("maxSaleQty")
    var maxSaleQty: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("oldPrice")
    var oldPrice: String?,
    @SerializedName("oneClickBuy")
    var oneClickBuyDto: OneClickBuyDto?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("priceDouble")
    var priceDouble: Double?,
    @SerializedName("productDeeplink")
    var productDeepLink: String?,
    @SerializedName("productId")
    var productId: String?,
    @SerializedName("features")
    var featuresDto: FeaturesDto?,
    @SerializedName("quickOverview")
    var quickOverViewDto: QuickOverViewDto?,
    @SerializedName("ratingCount")
    var ratingCount: Int?,
    @SerializedName("ratingScore")
    var ratingScore: Double?,
    @SerializedName("ratingUrl")
    var ratingUrl: String?,
    @SerializedName("savePercent")
    var savePercent: String?,
    @SerializedName("secretDealData")
    var secretDealData: SecretDealDataDto?,
    @SerializedName("seecDiscountLabel")
    var seecDiscountLabel: String?,
    @SerializedName("SetAlarmButton")
    var setAlarmButton: SetAlarmButtonDto?,
    @SerializedName("setPriceAlertButton")
    var setPriceAlarmButtonDto: SetPriceAlarmButtonDto?,
    @SerializedName("sku")
    var sku: String?,
    @SerializedName("skuLabel")
    var skuLabel: String?,
    @SerializedName("stockAlert")
    var stockAlertDto: StockAlertDto?,
    @SerializedName("storePickupButton")
    var storePickupButton: Any?,
    @SerializedName("tab")
    var tabDto: TabsDto?,
    @SerializedName("tagList")
    var tagList: TagListDto?,
    @SerializedName("thumbImage")
    var thumbImage: List<String>?,
    @SerializedName("timer")
    var timer: TimerDto?,
    @SerializedName("vatText")
    var vatText: String?,
    @SerializedName("websiteUrl")
    var websiteUrl: String?,
    @SerializedName("widgetsData")
    var widgetsDataDtoList: List<WidgetsDataDto>?,
    @SerializedName("wishlist")
    var wishListDto: WishListDto?,
    @SerializedName("boxPerSqureMeter")
    var boxPerSqureMeterDto: BoxPerSqureMeterDto?,
    @SerializedName("enableThreeD")
    var enableThreeD: Boolean,
    @SerializedName("threedUrl")
    var threedUrl: String,
    @SerializedName("arUrlAndroid")
    var arUrlAndroid: String,
    @SerializedName("threeDIcon")
    var threeDIcon: String,
    @SerializedName("arIcon")
    var arIcon: String,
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
    @SerializedName("oldPriceBox")
    var oldPriceBox: String?,
    @SerializedName("isGrassCalculator")
    var isGrassCalculator: Boolean?,
    @SerializedName("grassRollSizeTxt")
    var grassRollSizeTxt: String?,
    @SerializedName("deliveryMessage")
    var deliveryMessage: List<DeliveryMessageDto>?
)
