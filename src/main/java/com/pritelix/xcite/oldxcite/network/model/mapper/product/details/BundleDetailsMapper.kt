/*
 * Converts a bundle-details response DTO into the BundleDetails domain entity by copying each
 * field straight across, with no defaults or checks. The public mapToDomainModel handles the top
 * level and passes the optional add-to-cart block, the price block and each product to private
 * overloads that share its name. Each product's tags are then passed on to the tag overload in the
 * same way. Nulls in the response therefore stay null in the domain tree.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper.product.details

import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.bundle.BundleAddToCartDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.bundle.BundleDetailsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.bundle.BundlePriceDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.bundle.ProductBundleItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.bundle.ProductBundleItemTagDto
import com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle.BundleAddToCart
import com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle.BundleDetails
import com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle.BundlePrice
import com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle.ProductBundleItem
import com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle.ProductBundleItemTag
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

/**
 * Holds no state, so one instance can map any number of responses.
 */
class BundleDetailsMapper : DomainMapper<BundleDetailsDto, BundleDetails> {
    override fun mapToDomainModel(model: BundleDetailsDto): BundleDetails {


        // Null-safe calls keep missing sections missing: an absent add-to-cart or price object
        // becomes null, and a null product list stays null rather than becoming empty.
        return BundleDetails(
            backgroundColor = model.backgroundColor,
            backgroundImageUrl = model.backgroundImageUrl,
            bundleAddToCart = model.bundleAddToCartDto?.let {
                // Here it is a BundleAddToCartDto, so overload resolution picks the private method
                // below rather than calling the public one again.
                mapToDomainModel(it)
            },
            bundlePrice = model.bundlePriceDto?.let {
                mapToDomainModel(it)
            },
            componentType = model.componentType,
            count = model.count,
            icon = model.icon,
            productList = model.productListDto?.map { product ->
                mapToDomainModel(product)
            },
            tag = model.tag,
            title = model.title
        )
    }

    override fun mapFromDomainModel(domainModel: BundleDetails): BundleDetailsDto {
        TODO("Not yet implemented")
    }

    /**
     * Copies the three button fields one to one, so a null deeplink reaches the domain object
     * unchanged.
     */
    private fun mapToDomainModel(model: BundleAddToCartDto): BundleAddToCart {
        return BundleAddToCart(
            buttonText = model.buttonText,
            deeplink = model.deeplink,
            deeplinkId = model.deeplinkId
        )
    }


    /**
     * Copies the values as given: the text price and priceDouble are not checked against each
     * other, and savePercent is not worked out from price and oldPrice.
     */
    private fun mapToDomainModel(model: BundlePriceDto): BundlePrice {
        return BundlePrice(
            price = model.price,
            oldPrice = model.oldPrice,
            priceDouble = model.priceDouble,
            priceLabel = model.priceLabel,
            savePercent = model.savePercent
        )
    }

    /**
     * productDeeplink becomes productDeepLink, the only renamed field, and a null tagList stays
     * null; tags keep their response order.
     */
    private fun mapToDomainModel(model: ProductBundleItemDto): ProductBundleItem {
        return ProductBundleItem(
            imageUrl = model.imageUrl,
            isMyFav = model.isMyFav,
            isSaleable = model.isSaleable,
            productDeepLink = model.productDeeplink,
            oldPrice = model.oldPrice,
            price = model.price,
            priceDouble = model.priceDouble,
            name = model.name,
            productId = model.productId,
            savePercent = model.savePercent,
            sku = model.sku,
            thumbImages = model.thumbImages,
            tagList = model.tagList?.map { productBundleItemTag ->
                mapToDomainModel(productBundleItemTag)
            }
        )
    }

    /**
     * Tags are not sorted by position here, so consumers must use position themselves to place
     * them.
     */
    private fun mapToDomainModel(model: ProductBundleItemTagDto): ProductBundleItemTag {
        return ProductBundleItemTag(
            backgroundColor = model.backgroundColor,
            label = model.label,
            position = model.position,
            style = model.style,
            tag = model.tag,
            type = model.type

        )
    }


}
