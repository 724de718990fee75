/*
 * Converts the home-screen response tree into domain entities, in the to-domain direction only.
 * The top-level mapping keeps count and page title and sends each component through the component
 * overload. That overload switches on the concrete Dto subtype and builds the matching
 * HomeComponent subtype. Products inside product components go through the ProductItemDto
 * overload. Nested lists stay null when the response list is null, so the domain side keeps the
 * difference between absent and empty. The class holds no fields, so one instance can serve any
 * number of calls.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper

import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeActiveOrderDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeBannerDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeComponentDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeDealOfTheDayDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeImageBlockDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeMultipleImageBlockDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomePopularCategoriesDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeProductItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeSubcategoriesDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeUniqueSetBannerDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ProductItemDto
import com.pritelix.xcite.oldxcite.domain.entities.home.BannerItem
import com.pritelix.xcite.oldxcite.domain.entities.home.CategoryItem
import com.pritelix.xcite.oldxcite.domain.entities.home.Compare
import com.pritelix.xcite.oldxcite.domain.entities.home.Home
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeActiveOrder
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeBanner
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeDealOfTheDay
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeImageBlock
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeMultipleImageBlock
import com.pritelix.xcite.oldxcite.domain.entities.home.HomePopularCategories
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeProductItem
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeSubcategories
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeUniqueSetBanner
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemAddToCart
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemExtraItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemTag
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemTimer
import com.pritelix.xcite.oldxcite.domain.entities.home.SetAlarmButton
import com.pritelix.xcite.oldxcite.domain.entities.home.SubcategoryItem
import com.pritelix.xcite.oldxcite.domain.entities.home.UniqueSetBannerItem
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class HomeMapper : DomainMapper<HomeDto, Home> {
    /**
     * Each element of componentList goes through the component overload below. A null
     * componentList gives a null domain list, not an empty one, and an empty list maps to an empty
     * list.
     */
    override fun mapToDomainModel(model: HomeDto) = Home(
        count = model.count, componentList = model.componentList?.map { mapToDomainModel(it) },
        nativeCmsPageTitle = model.nativeCmsPageTitle,
    )

    override fun mapFromDomainModel(domainModel: Home): HomeDto = TODO("Not yet implemented")


    /**
     * Chooses the domain type by the runtime subclass of componentDto, and the first matching
     * is-branch wins. Any subtype not listed here falls to else and becomes a bare HomeComponent.
     * A newly added Dto subtype therefore needs its own branch, or its data is dropped without any
     * error. Product components reuse the ProductItemDto overload for every entry of productList.
     */
    fun mapToDomainModel(componentDto: HomeComponentDto): HomeComponent {
        return when (componentDto) {
            is HomeBannerDto -> HomeBanner(
                numberOfBanners = componentDto.numberOfBanners,
                bannerItemsList = componentDto.bannerItemsList?.map {
                    // Copies one banner field by field. The Dto spells the name field bannername,
                    // and it feeds bannerName.
                    BannerItem(
                        blockImage = it.blockImage,
                        type = it.type,
                        identifier = it.identifier,
                        deeplink = it.deeplink,
                        imageRatio = it.imageRatio,
                        componentRatio = it.componentRatio,
                        shadowColor = it.shadowColor,
                        bannerName = it.bannername
                    )
                }
            )

            is HomeDealOfTheDayDto -> {
                // A missing dealOfDay does not drop the component. It becomes
                // HomeDealOfTheDay(isEmpty = true), with every other field at its constructor
                // default, so the UI can test isEmpty instead of null. When the deal is present,
                // title and subTitle come from the outer component and the rest from the nested
                // deal.
                componentDto.dealOfDay?.let {
                    HomeDealOfTheDay(
                        title = componentDto.title,
                        subTitle = componentDto.subTitle,
                        blockImage = it.blockImage,
                        type = it.type,
                        identifier = it.identifier,
                        deeplink = it.deeplink,
                        imageRatio = it.imageRatio,
                        buttonText = it.buttonText,
                        startTime = it.startTime,
                        endTime = it.endTime
                    )
                } ?: HomeDealOfTheDay(
                    isEmpty = true
                )
            }

            is HomeProductItemDto -> HomeProductItem(
                title = componentDto.title,
                componentType = componentDto.componentType,
                tag = componentDto.tag,
                deeplink = componentDto.deeplink,
                deeplinkId = componentDto.deeplinkId,
                buttonText = componentDto.buttonText,
                backgroundImageUrl = componentDto.backgroundImageUrl,
                backgroundColor = componentDto.backgroundColor,
                productList = componentDto.productList?.map { mapToDomainModel(it) }
            )

            is HomePopularCategoriesDto -> HomePopularCategories(
                title = componentDto.title,
                titleColor = componentDto.titleColor,
                buttonColor = componentDto.buttonColor,
                icon = componentDto.icon,
                categoryList = componentDto.categoryList?.map {
                    // Each category is copied one to one. A null categoryList stays null.
                    CategoryItem(
                        categoryId = it.categoryId,
                        type = it.type,
                        imageUrl = it.imageUrl,
                        name = it.name,
                        categoryDeeplink = it.categoryDeeplink
                    )
                }
            )

            is HomeUniqueSetBannerDto -> HomeUniqueSetBanner(
                title = componentDto.title,
                description = componentDto.description,
                bannerList = componentDto.bannerList?.map {
                    // Unlike BannerItem, these items carry border but no ratios, shadow color or
                    // banner name.
                    UniqueSetBannerItem(
                        blockImage = it.blockImage,
                        type = it.type,
                        identifier = it.identifier,
                        deeplink = it.deeplink,
                        border = it.border
                    )
                }
            )

            is HomeImageBlockDto -> componentDto.imageBlockData!!.let {
                // imageBlockData must be present. The !! throws NullPointerException when it is
                // null, and that exception leaves the whole Home mapping. The deal-of-the-day
                // branch behaves differently and falls back to an empty entity.
                HomeImageBlock(
                    blockImage = it.blockImage,
                    type = it.type,
                    identifier = it.identifier,
                    deeplink = it.deeplink,
                    componentRatio = it.componentRatio,
                    border = it.border
                )
            }

            is HomeActiveOrderDto -> {
                // activeOrder must be present, as with imageBlockData. A null value throws out of
                // the whole mapping instead of producing an empty order component.
                componentDto.activeOrder!!.let {
                    HomeActiveOrder(
                        orderId = it.orderId,
                        totalOrder = it.totalOrder,
                        orderImage = it.orderImage,
                        backgroundImage = it.backgroundImage,
                        orderItemCount = it.orderItemCount,
                        isFastDelivery = it.isFastDelivery,
                        orderTitle = it.orderTitle,
                        orderStatus = it.orderStatus,
                        orderButtonText = it.orderButtonText,
                        orderDeeplink = it.orderDeeplink
                    )
                }
            }

            is HomeSubcategoriesDto -> {
                // Subcategory entries keep only categoryId, title and url. A null componentList
                // stays null.
                HomeSubcategories(
                    componentList = componentDto.componentList?.map {
                        SubcategoryItem(
                            categoryId = it.categoryId,
                            title = it.title,
                            url = it.url
                        )
                    }
                )
            }

            is HomeMultipleImageBlockDto -> {
                // Each banner becomes a HomeImageBlock with the same six fields as the single
                // image-block branch. Keep the two copies in step when HomeImageBlock changes.
                HomeMultipleImageBlock(
                    bannerList = componentDto.bannerList?.map {
                        HomeImageBlock(
                            blockImage = it.blockImage,
                            type = it.type,
                            identifier = it.identifier,
                            deeplink = it.deeplink,
                            componentRatio = it.componentRatio,
                            border = it.border
                        )
                    }
                )
            }

            else -> {
                // Fallback for unrecognised component types. The result carries none of the Dto's
                // data.
                HomeComponent()
            }
        }
    }

    /**
     * Flattens one product. Optional nested parts are handled in two different ways. extras,
     * timer, tagList and addTocart stay null when the Dto's value is null. compare and
     * setAlarmButton are always built, with their inner fields taken through safe calls. For
     * example, a product without compare gets Compare(null, null), never a null compare.
     */
    fun mapToDomainModel(model: ProductItemDto): ProductItem {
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
            extras = model.extras?.map {
                ProductItemExtraItem(
                    imageUrl = it.imageUrl,
                    deeplink = it.deeplink,
                    position = it.position
                )
            },
            timer = model.timer?.let {
                // A timer is built only when the Dto has one. Its start and end times are copied
                // unchanged.
                ProductItemTimer(
                    icon = it.icon,
                    timerlabel = it.timerlabel,
                    startTime = it.startTime,
                    endTime = it.endTime
                )
            },
            compare = Compare(
                buttonIcon = model.compare?.buttonIcon,
                buttonDeepLink = model.compare?.buttonDeeplink
            ),
            tagList = model.tagList?.map {
                ProductItemTag(
                    id = it.id,
                    name = it.name,
                    backgroundColor = it.backgroundColor,
                    textColor = it.textColor,
                    position = it.position
                )
            },
            isSaleable = model.isSaleable,
            isEnableAddToCart = model.isEnableAddToCart,
            addTocart = model.addTocart?.let {
                // Only buttonText and buttonDeeplink are carried over. A null addTocart stays
                // null.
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
            threeDImageUrl = model.threeDImageUrl,
        )
    }
}
