/*
 * Converts cart-related network responses (DTOs) into domain entities. The only entry point from
 * the DomainMapper contract is mapToDomainModel, which walks a CartInfoDto and passes each nested
 * list or object to extension functions declared inside the same class. Those extensions call each
 * other in turn: cart item, then delivery option, then message. Missing lists usually stay null,
 * but banner data always becomes a CartBannerData object. The coupon, quantity-update,
 * delivery-option-selection and product-item mappers are not used by CartInfo mapping and serve
 * other responses. The class holds no state, so one instance can be reused across calls.
 */
package com.pritelix.xcite.oldxcite.network.model.response.cart

import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.coupon.AddCartCouponDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.d_o.SelectDODto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.AdditionalDeliveryDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.CartBannerDataItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.CartInfoDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.CartItemInfoDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.DeliveryOptionDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.DiscountCodeInfoItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.MessageDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.PricesInfoDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.StorePickupDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.qty.UpdateCartDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ProductItemDto
import com.pritelix.xcite.oldxcite.domain.entities.cart.coupon.AddCartCoupon
import com.pritelix.xcite.oldxcite.domain.entities.cart.d_o.SelectDO
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.AdditionalDelivery
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartBannerData
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartBannerDataItem
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartInfo
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartItemInfo
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.DeliveryOption
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.DiscountCodeInfoItem
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.Message
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.PricesInfo
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.StorePickup
import com.pritelix.xcite.oldxcite.domain.entities.cart.qty.UpdateCart
import com.pritelix.xcite.oldxcite.domain.entities.home.Compare
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemAddToCart
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemExtraItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemTag
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemTimer
import com.pritelix.xcite.oldxcite.domain.entities.home.SetAlarmButton
import com.pritelix.xcite.oldxcite.domain.entities.product.details.BoxPerSqureMeter
import com.pritelix.xcite.oldxcite.domain.entities.product.details.BundleOfferData
import com.pritelix.xcite.oldxcite.domain.entities.product.details.PricePerBox
import com.pritelix.xcite.oldxcite.domain.entities.product.details.PricePerSqureMeter
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

/**
 * Stateless mapper whose extensions are member extensions: outside the class they resolve only
 * with a CartInfoMapper receiver in scope, for example with(mapper) { dto.mapToDomainModel() }.
 */
class CartInfoMapper() : DomainMapper<CartInfoDto, CartInfo> {


    /**
     * Builds CartInfo field by field; for nullable DTO lists ?.map keeps a missing list as null
     * rather than turning it into an empty list, so consumers must still null-check them.
     */
    override fun mapToDomainModel(model: CartInfoDto): CartInfo {
        return CartInfo(
            cartMessage = model.cartMessage,
            additionalDelivery = model.additionalDeliveryDto?.map {
                // Resolves to the AdditionalDeliveryDto extension below, a one-to-one field copy
                // per element.
                it.mapToDomainModel()
            },
            cartBannerData = CartBannerData().apply {
                // map is used only for its side effect of calling add on the CartBannerData
                // receiver; its resulting list is discarded.
                model.cartBannerDataDto?.map {
                    add(it.mapToDomainModel())
                }
            },
            cartItemInfo = model.cartItemInfoDto?.map {
                it.mapToDomainModel()
            },
            componentType = model.componentType,
            couponCodeStatus = model.couponCodeStatus,
            couponSeecCodeStatus = model.couponSeecCodeStatus,
            discountCodeInfo = model.discountCodeInfoDto?.map {
                it.mapToDomainModel()
            },
            enableCheckout = model.enableCheckout,
            pricesInfo = model.pricesInfoDto?.map {
                it.mapToDomainModel()
            }  ,
            quoteId = model.quoteId,
            seecCouponCodeInfo = model.seecCouponCodeInfo,
            seecFullName = model.seecFullname,
            seecMobileNo = model.seecMobileno,
            showSeecCouponBlock = model.showSeecCouponBlock,
            totalDouble = model.totalDouble
        )
    }

    override fun mapFromDomainModel(domainModel: CartInfo): CartInfoDto {
        TODO("Not Important")
    }

    /**
     * Copies every field unchanged; it does no validation or defaulting.
     */
    fun AdditionalDeliveryDto.mapToDomainModel(): AdditionalDelivery {
        return AdditionalDelivery(

            hintRichPopup = hintRichPopup,
            isAvailable = isAvailable,
            isChecked = isChecked,
            message = message,
            method = method,
            title = title,
            type = type
        )
    }

    /**
     * Straight field copy; the deeplink and identifier values pass through unparsed.
     */
    fun CartBannerDataItemDto.mapToDomainModel(): CartBannerDataItem {
        return CartBannerDataItem(
            buttonText = buttonText,
            cartBannerMessage = cartBannerMessage,
            deeplink = deeplink,
            identifier = identifier,
            type = type
        )
    }

    /**
     * Maps one cart line. Nested optional groups (store pickup, bundle offer, box and square-meter
     * pricing) become null when their DTO part is absent, so a line without tile pricing simply
     * carries nulls there.
     */
    fun CartItemInfoDto.mapToDomainModel(): CartItemInfo {
        return CartItemInfo(
            deliveryOption = deliveryOptionDto?.map {
                it.mapToDomainModel()
            },
            imageUrl = imageUrl,
            isSaleable = isSaleable,
            isSecretDeal = isSecretDeal,
            isStorePickupAvailable = isStorePickupAvailable,
            isWarrantyApplied = isWarrantyApplied,
            isWarrantyAvailable = isWarrantyAvailable,
            itemId = itemId,
            itemMessage = itemMessage,
            itemType = itemType,
            label = label,
            name = name,
            oldPrice = oldPrice,
            price = price,
            priceDouble = priceDouble,
            productId = productId,
            productType = productType,
            qty = qty?.toInt() ?: 0,
            savePercent = savePercent,
            selectedWarranty = selectedWarranty,
            sku = sku,
            storePickupData = storePickupData?.mapToDomainModel(),
            bundleOfferData = bundleOfferData?.let {
                // Arguments are positional, so this depends on BundleOfferData's constructor
                // parameter order; reordering that constructor would shift values silently if
                // types line up.
                BundleOfferData(it.componentType, it.deeplink, it.deeplinkAction, it.deeplinkId, it.productList)
            },
            boxPerSqureMeter = boxPerSqureMeterDto?.let {
                // Box-per-square-meter, price-per-box and price-per-square-meter all map as plain
                // label/value pairs.
                BoxPerSqureMeter(it.label, it.value)
            },
            pricePerBox = pricePerBox?.let {
                PricePerBox(it.label, it.value)
            },
            pricePerSqureMeter = pricePerSqureMeterDto?.let {
                PricePerSqureMeter(it.label, it.value)
            },
            tilesConversionDouble = tilesConversionDouble ,
            tilesLength = tilesLength ,
            tilesWidth = tilesWidth,
            brand = brand,
            color = color,
            category = category

        )
    }

    /**
     * Private, so delivery options are reachable only through CartItemInfo mapping; the optional
     * message is mapped by the extension below.
     */
    private fun DeliveryOptionDto.mapToDomainModel(): DeliveryOption {
        return DeliveryOption(
            deepLink = deepLink,
            isChecked = isChecked,
            message = messageDto?.mapToDomainModel(),
            title = title,
            type = type
        )
    }

    /**
     * Copies the message's info, title and checked flag unchanged.
     */
    private fun MessageDto.mapToDomainModel(): Message {
        return Message(
            info = info,
            title = title,
            isChecked = isChecked

        )
    }

    /**
     * Maps a product tile. The first two arguments are positional, and the rest are named.
     */
    fun ProductItemDto.mapToDomainModel(): ProductItem {
        return ProductItem(
            productId ,
            sku ,
            productDeepLink = productDeeplink,
            imageUrl = imageUrl ,
            thumbImages = thumbImages ,
            name = name ,
            ratingUrl = ratingUrl ,
            ratingScore = ratingScore ,
            ratingCount = ratingCount ,
            price = price ,
            vatText = vatText ,
            oldPrice = oldPrice ,
            savePercent = savePercent ,
            priceDouble = priceDouble ,
            isMyFav = isMyFav,
            extras = extras?.map {
                // Extras, tags and timer are built with positional constructors, so field order
                // there must match the domain classes.
                ProductItemExtraItem(
                    it.imageUrl, it.deeplink, it.position
                )
            },
            timer = timer?.let {
                ProductItemTimer(it.icon, it.timerlabel, it.startTime, it.endTime)
            },
            compare = Compare(compare?.buttonIcon, compare?.buttonDeeplink) ,
            tagList = tagList?.map {
                ProductItemTag(it.id, it.name, it.backgroundColor, it.textColor, it.position)
            } ,
            isSaleable = isSaleable ,
            isEnableAddToCart = isEnableAddToCart ,
            addTocart = addTocart?.let {
                ProductItemAddToCart(it.buttonText, it.buttonDeeplink)
            },
            clickCollect = clickCollect ,
            setAlarmButton = SetAlarmButton(setAlarmButton?.buttonText, setAlarmButton?.buttonDeepLink) ,
            seecDiscountLabel =  seecDiscountLabel ,
            afterSeecDiscount = afterSeecDiscount)
    }

    /**
     * Positional copy of code, description and title.
     */
    fun DiscountCodeInfoItemDto.mapToDomainModel(): DiscountCodeInfoItem {
        return DiscountCodeInfoItem(
            code,
            description,
            title
        )
    }

    /**
     * Keeps both amount and amountDouble. Like the other mappers here, it copies them without
     * converting one into the other.
     */
    fun PricesInfoDto.mapToDomainModel(): PricesInfo {
        return PricesInfo(
            amount,
            title, type, amountDouble
        )
    }

    /**
     * Mapper for the add-coupon response; it copies code, applied flag, message and quote id.
     */
    fun AddCartCouponDto.mapToDomainModel(): AddCartCoupon {
        return AddCartCoupon(
            code ,
            isApplied ,
            message ,
            quoteId
        )
    }

    /**
     * Mapper for the quantity-update response; it carries the same code/message/quoteId shape as
     * SelectDO below.
     */
    fun UpdateCartDto.mapToDomainModel(): UpdateCart {
        return UpdateCart(
            code ,
            message ,
            quoteId
        )
    }

    /**
     * Mapper for the delivery-option selection response, a positional copy.
     */
    fun SelectDODto.mapToDomainModel(): SelectDO {
        return SelectDO(
            code ,
            message ,
            quoteId
        )
    }


     /**
      * Used for each cart item's storePickupData; it copies the selected store id, label and time.
      */
     fun StorePickupDto.mapToDomainModel(): StorePickup {
        return StorePickup(
            selectedStorePickId ,
            storeLabel,
            storeTime,

        )
    }


}
