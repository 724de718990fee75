/*
 * Holds one product's details as a single mutable record, grouping pricing, stock, rating, media,
 * tile and grass sizing and delivery fields with nested types from the features, secret deal and
 * home packages. It has no logic, so readers see whatever was last assigned.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import com.pritelix.xcite.oldxcite.domain.entities.home.SetAlarmButton
import com.pritelix.xcite.oldxcite.domain.entities.product.details.features.Features
import com.pritelix.xcite.oldxcite.domain.entities.product.details.secret_deal.SecretDealData

/**
 * As a data class, equals, hashCode and copy use every property; since all are var, changing one
 * after storing the object in a hash set or map changes its hash. Only setAlarmButton must be
 * non-null, and storePickupButton is Any?, needing a cast. Pairs such as price and priceDouble are
 * not kept in step here.
 */
data class ProductData(
    var addToCart: AddToCart?,
    var afterSeecDiscount: String?,
    var brand: String?,
    var color: String?,
    var category: String?,
    var brandLabel: String?,
    var bundleOfferData: BundleOfferData?,
    var checkInStore: CheckInStore?,
    var compare : Compare?,
    var isMyFav: Boolean?,
    var isPickup : Boolean?,
    var isSaleable: Boolean?,
    var isSecretDeal: Boolean?,
    var mainImage : Images?,
    var maxSaleQty: Int?,
    var name: String?,
    var oldPrice : String?,
    var oneClickBuy : OneClickBuy?,
    var price : String?,
    var priceDouble : Double?,
    var productDeepLink : String?,
    var productId : String?,
    var features: Features?,
    var quickOverView: QuickOverView?,
    var ratingCount : Int?,
    var ratingScore: Double?,
    var ratingUrl: String?,
    var savePercent: String?,
    var secretDealData: SecretDealData?,
    var seecDiscountLabel: String?,
    var setAlarmButton: SetAlarmButton,
    var setPriceAlarmButton: SetPriceAlarmButton?,
    var sku: String?,
    var skuLabel: String?,
    var stockAlert: StockAlert?,
    var storePickupButton: Any?,
    var tabs: Tabs?,
    var tags: Tags?,
    var thumbImage: List<String>?,
    var timer: Timer?,
    var vatText:String?,
    var websiteUrl:String?,
    var widgetsDataList: List<WidgetsData>?,
    var boxPerSqureMeter:BoxPerSqureMeter?,
    var enableThreeD:Boolean?,
    var threedUrl:String?,
    var arUrlAndroid:String?,
    var threeDIcon:String?,
    var arIcon:String?,
    var pricePerBox: PricePerBox?,
    var pricePerSqureMeter:PricePerSqureMeter?,
    var tilesConversionDouble:Double?,
    var tilesLength:String?,
    var tilesWidth:String?,
    var oldPriceBox:String?,
    var isGrassCalculator: Boolean?,
    var grassRollSizeTxt: String?,
    var deliveryMessage: List<DeliveryMessage>?,
)
