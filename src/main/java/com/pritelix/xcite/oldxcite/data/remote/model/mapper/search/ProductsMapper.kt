/*
 * Turns a product search response into the domain ProductsSearch: page and background fields are
 * copied, and each ProductItemDto becomes a ProductItem with its extras, timer, compare button,
 * tags, add-to-cart button and alarm button rebuilt as domain objects. Two overloads do the item
 * work: one converts a single DTO and feeds the search mapping, the other converts a whole
 * nullable list by building each item inline with a smaller set of fields.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.mapper.search

import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ProductItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.search.products.ProductsSearchDto
import com.pritelix.xcite.oldxcite.domain.entities.home.Compare
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemAddToCart
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemExtraItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemTag
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemTimer
import com.pritelix.xcite.oldxcite.domain.entities.home.SetAlarmButton
import com.pritelix.xcite.oldxcite.domain.entities.search.ProductsSearch
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class ProductsMapper : DomainMapper<ProductsSearchDto, ProductsSearch> {
    /**
     * The DTO field spelled currentpageCount is copied to currentPageCount. productList is null
     * when the DTO list is null; otherwise each element goes through the single-item overload
     * below, chosen because it is a ProductItemDto, not through the list overload.
     */
    override fun mapToDomainModel(model: ProductsSearchDto): ProductsSearch {
        return ProductsSearch(
            backgroundColor = model.backgroundColor,
            backgroundImageUrl = model.backgroundImageUrl,
            componentType = model.componentType,
            currentPageCount = model.currentpageCount,
            productList = model.productList?.map { mapToDomainModel(it) },
            totalCount = model.totalCount
        )
    }

    /**
     * Nested parts follow two patterns. extras, tagList, timer and addTocart become null when the
     * DTO part is null. compare and setAlarmButton are always built: with a null model.compare the
     * result is Compare(buttonIcon = null, buttonDeepLink = null) rather than a null compare, so
     * callers must check the inner fields, not the object.
     */
    fun mapToDomainModel(model: ProductItemDto):ProductItem{
        return ProductItem(
            productId = model.productId,
            sku = model.sku,
            brand = model.brand,
            color = model.color,
            category = model.category,
            productDeepLink = model.productDeeplink,
            imageUrl = model.imageUrl,
            thumbImages = model.thumbImages,
            name = model.name,
            ratingUrl = model.ratingUrl,
            ratingScore = model.ratingScore,
            ratingCount = model.ratingCount,
            price = model.price,
            vatText = model.vatText,
            oldPrice = model.oldPrice,
            savePercent = model.savePercent,
            priceDouble = model.priceDouble,
            isMyFav = model.isMyFav,
            extras = model.extras?.map{
                ProductItemExtraItem(
                    imageUrl = it.imageUrl,
                    deeplink = it.deeplink,
                    position = it.position
                )
            },
            timer = model.timer?.let { ProductItemTimer(
                icon = it.icon,
                timerlabel = it.timerlabel,
                startTime = it.startTime,
                endTime = it.endTime
            ) },
            compare = Compare(
                buttonIcon = model.compare?.buttonIcon,
                buttonDeepLink = model.compare?.buttonDeeplink
            ),
            tagList = model.tagList?.map {
                // Tags copy all five display fields; order and count follow the DTO list, so an
                // empty tagList gives an empty list.
                ProductItemTag(
                    id = it.id,
                    name = it.name,
                    backgroundColor = it.backgroundColor,
                    textColor = it.textColor,
                    position = it.position
                )
            },
            isSaleable = model.isSaleable,
            isEnableAddToCart =model.isEnableAddToCart,
            addTocart = model.addTocart?.let {
                // Built only when the DTO has an addTocart object; otherwise the field is null.
                ProductItemAddToCart(
                    buttonText = it.buttonText,
                    buttonDeeplink = it.buttonDeeplink
                )
            },
            clickCollect = model.clickCollect,
            setAlarmButton = SetAlarmButton(
                buttonText = model.setAlarmButton?.buttonText,
                buttonDeepLink = model.setAlarmButton?.buttonDeepLink
            ),
            seecDiscountLabel = model.seecDiscountLabel,
            afterSeecDiscount = model.afterSeecDiscount,
            enableThreeD = model.enableThreeD,
            threeDImageUrl = model.threeDImageUrl
        )
    }

    /**
     * Converts a whole nullable list without calling the single-item overload, so any change to
     * the item mapping has to be made in both places. This form leaves out brand, color, category,
     * isEnableAddToCart, enableThreeD and threeDImageUrl, so those ProductItem fields take their
     * constructor defaults.
     */
    fun mapToDomainModel(model: List<ProductItemDto>?):List<ProductItem>?{
        // A null list returns null and an empty list returns an empty list.
        return model?.map {
            // The nested lambdas name their parameters (extra, timer, tag, addToCart) because the
            // outer it, the current product, is still needed for the product's own fields inside
            // them.
            ProductItem(
                productId = it.productId,
                sku = it.sku,
                productDeepLink = it.productDeeplink,
                imageUrl = it.imageUrl,
                thumbImages = it.thumbImages,
                name = it.name,
                ratingUrl = it.ratingUrl,
                ratingScore = it.ratingScore,
                ratingCount = it.ratingCount,
                price = it.price,
                vatText = it.vatText,
                oldPrice = it.oldPrice,
                savePercent = it.savePercent,
                priceDouble = it.priceDouble,
                isMyFav = it.isMyFav,
                extras = it.extras?.map{extra->
                    ProductItemExtraItem(
                        imageUrl = extra.imageUrl,
                        deeplink = extra.deeplink,
                        position = extra.position
                    )
                },
                timer = it.timer?.let { timer-> ProductItemTimer(
                    icon = timer.icon,
                    timerlabel = timer.timerlabel,
                    startTime = timer.startTime,
                    endTime = timer.endTime
                ) },
                compare = Compare(
                    buttonIcon = it.compare?.buttonIcon,
                    buttonDeepLink = it.compare?.buttonDeeplink
                ),
                tagList = it.tagList?.map{tag->
                    ProductItemTag(
                        id = tag.id,
                        name = tag.name,
                        backgroundColor = tag.backgroundColor,
                        textColor = tag.textColor,
                        position = tag.position
                    )
                },
                isSaleable = it.isSaleable,
                addTocart = it.addTocart?.let { addToCart->
                    ProductItemAddToCart(
                        buttonText = addToCart.buttonText,
                        buttonDeeplink = addToCart.buttonDeeplink
                    )
                },
                clickCollect = it.clickCollect,
                setAlarmButton = SetAlarmButton(
                    buttonText = it.setAlarmButton?.buttonText,
                    buttonDeepLink = it.setAlarmButton?.buttonDeepLink
                ),
                seecDiscountLabel= it.seecDiscountLabel,
                afterSeecDiscount = it.afterSeecDiscount

            )
        }

    }

    override fun mapFromDomainModel(domainModel: ProductsSearch): ProductsSearchDto {
        TODO("Not yet implemented")
    }
}
