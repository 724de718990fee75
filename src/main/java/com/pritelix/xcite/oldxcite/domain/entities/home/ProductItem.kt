/*
 * Holds one product's listing data as a single value: identity, images, rating, price text,
 * availability flags, and nested objects for extras, timer, comparison, tags, add-to-cart and
 * alarm button.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

/**
 * Every property is a nullable var defaulting to null, so an instance can be built empty and
 * filled later; data-class equals, hashCode and copy cover all properties, and ratingUrl and
 * clickCollect are typed Any?, so readers must cast them.
 */
data class ProductItem(
    var productId: String? = null,
    var sku: String? = null,
    var brand: String? = null,
    var color: String? = null,
    var category: String? = null,
    var productDeepLink: String? = null,
    var imageUrl: String? = null,
    var thumbImages: List<String>? = null,
    var name: String? = null,
    var ratingUrl: Any? = null,
    var ratingScore: Float? = null,
    var ratingCount: Int? = null,
    var price: String? = null,
    var vatText: String? = null,
    var oldPrice: String? = null,
    var savePercent: String? = null,
    var priceDouble: Double? = null,
    var isMyFav: Boolean? = null,
    var extras: List<ProductItemExtraItem>? = null,
    var timer: ProductItemTimer? = null,
    var compare: Compare? = null,
    var tagList: List<ProductItemTag>? = null,
    var isSaleable: Boolean? = null,
    var isEnableAddToCart: Boolean? = null,
    var addTocart: ProductItemAddToCart? = null,
    var clickCollect: Any? = null,
    var setAlarmButton: SetAlarmButton? = null,
    var seecDiscountLabel: String? = null,
    var afterSeecDiscount: String? = null,
    var enableThreeD: Boolean? = null,
    var threeDImageUrl: String? = null,
)
