/*
 * Converts a product-details widget response into a PDPWidget whose products become ProductItem
 * entities from the home package. The public mapToDomainModel copies the widget's header fields
 * and sends each product DTO to a private overload. That overload builds the whole ProductItem
 * inline, creating the nested add-to-cart, extras, timer, tag, compare and alarm objects itself.
 * The optional nested parts follow two rules: some become null when their DTO part is missing,
 * while others are always created.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper.product.details

import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ProductItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.widgets.PDPWidgetDto
import com.pritelix.xcite.oldxcite.domain.entities.home.Compare
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemAddToCart
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemExtraItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemTag
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemTimer
import com.pritelix.xcite.oldxcite.domain.entities.home.SetAlarmButton
import com.pritelix.xcite.oldxcite.domain.entities.product.details.widgits.PDPWidget
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

/**
 * Holds no state, so a single instance can be reused.
 */
class WidgetsMapper : DomainMapper<PDPWidgetDto, PDPWidget> {
    override fun mapToDomainModel(model: PDPWidgetDto): PDPWidget {
        // A null productList stays null, an empty one stays empty, and mapped items keep their
        // response order.
        return PDPWidget(
            backgroundColor = model.backgroundColor,
            backgroundImageUrl = model.backgroundImageUrl,
            componentType = model.componentType,
            count = model.count,
            productList = model.productList?.map {
                // Here it is a ProductItemDto, so this calls the private overload below and does
                // not recurse into this method.
                mapToDomainModel(it)
            },
            title = model.title
        )
    }

    override fun mapFromDomainModel(domainModel: PDPWidget): PDPWidgetDto {
        TODO("Not yet implemented")
    }


    /**
     * Builds every ProductItem field in one constructor call; most values pass through unchanged,
     * and productDeeplink is renamed to productDeepLink.
     */
    private fun mapToDomainModel(model: ProductItemDto): ProductItem {

            // addTocart, extras, timer and tagList use ?.let or ?.map, so they are null when the
            // response leaves them out. compare and setAlarmButton are always created, and their
            // inner fields are null when the DTO part is missing. Callers must therefore check
            // those inner fields, not the object.
            return ProductItem(
                addTocart =  model.addTocart?.let { ProductItemAddToCart(

                    buttonText = it.buttonText,
                    buttonDeeplink = it.buttonDeeplink
                   )
                },
                afterSeecDiscount = model.afterSeecDiscount,

                    compare = Compare(
                        buttonDeepLink = model.compare?.buttonDeeplink,
                        buttonIcon= model.compare?.buttonIcon

                    ),
                    clickCollect = model.clickCollect,
                    extras = model.extras?.map {
                        // Extras keep the response order; their position value is copied but not
                        // used for sorting.
                        ProductItemExtraItem(
                            deeplink = it.deeplink,
                            position = it.position,
                            imageUrl = it.imageUrl
                        )
                    },
                    oldPrice = model.oldPrice,
                    seecDiscountLabel = model.seecDiscountLabel,
                    isEnableAddToCart = model.isEnableAddToCart,
                    isMyFav = model.isMyFav,
                    isSaleable = model.isSaleable,
                    price = model.price,
                    priceDouble = model.priceDouble,
                    name = model.name,
                    productDeepLink = model.productDeeplink,
                    imageUrl = model.imageUrl,
                    productId = model.productId,
                    ratingCount = model.ratingCount,
                    ratingScore = model.ratingScore,
                    ratingUrl = model.ratingUrl,
                    savePercent = model.savePercent,
                    setAlarmButton = SetAlarmButton(
                        buttonDeepLink = model.setAlarmButton?.buttonDeepLink,
                        buttonText = model.setAlarmButton?.buttonText
                    ),
                    sku = model.sku,
                    thumbImages = model.thumbImages,
                    timer = model.timer?.let {
                        // startTime and endTime are copied as received, with no parsing and no
                        // check that the start comes before the end.
                        ProductItemTimer(
                            endTime = it.endTime,
                            icon = it.icon,
                            startTime = it.startTime,
                            timerlabel = it.timerlabel
                        )
                    },
                    tagList = model.tagList?.map {
                        // Each tag's id, name, colours and position pass through unchanged, and
                        // the list keeps the response order.
                        ProductItemTag(
                            id = it.id,
                            name = it.name,
                            backgroundColor = it.backgroundColor,
                            position = it.position,
                            textColor = it.textColor


                ) },vatText = model.vatText)
    }

}
