/*
 * Converts a network product-details response into domain entities field by field, and no state is
 * kept between calls. The public entry point builds ProductDetails and passes the nested product
 * payload to the ProductDataDto overload. That overload fans out into many overloads of
 * mapToDomainModel, each picked by the static type of its argument. Overloads that take a nullable
 * DTO always return an object, filled with nulls when the input is null. Private overloads that
 * take a non-null DTO are reached only through ?.let, so a missing nested value stays null. Lists
 * are either mapped directly and stay null when absent, or copied into fresh containers that stay
 * empty when absent.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper.product.details

import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ProductItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.SetAlarmButtonDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.AddToCartDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.BoxPerSqureMeterDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.BundleOfferDataDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CheckInStoreDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CompareDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.DataDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.DeliveryMessageDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.GroupSpecDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.OneClickBuyDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.PricePerBoxDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.PricePerSqureMeterDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.ProductDataDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.ProductDetailsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.QuickOverViewDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.SetPriceAlarmButtonDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.StockAlertDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.TagListItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.TimerDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WidgetsDataDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.features.FeaturesDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.secret_deal.DealDataDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.secret_deal.DealDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.secret_deal.SecretDealDataDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.tabs.TabHtmlDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.tabs.TabItemDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.tabs.TabProductSpecificationsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.tabs.TabQADto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.tabs.TabReviewsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.search.suggestions.AttributeDto
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemAddToCart
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemExtraItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemTag
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemTimer
import com.pritelix.xcite.oldxcite.domain.entities.home.SetAlarmButton
import com.pritelix.xcite.oldxcite.domain.entities.product.details.AddToCart
import com.pritelix.xcite.oldxcite.domain.entities.product.details.BoxPerSqureMeter
import com.pritelix.xcite.oldxcite.domain.entities.product.details.BundleOfferData
import com.pritelix.xcite.oldxcite.domain.entities.product.details.CheckInStore
import com.pritelix.xcite.oldxcite.domain.entities.product.details.CheckInStoreButton
import com.pritelix.xcite.oldxcite.domain.entities.product.details.Compare
import com.pritelix.xcite.oldxcite.domain.entities.product.details.Data
import com.pritelix.xcite.oldxcite.domain.entities.product.details.DeliveryMessage
import com.pritelix.xcite.oldxcite.domain.entities.product.details.GroupSpec
import com.pritelix.xcite.oldxcite.domain.entities.product.details.Images
import com.pritelix.xcite.oldxcite.domain.entities.product.details.OneClickBuy
import com.pritelix.xcite.oldxcite.domain.entities.product.details.PricePerBox
import com.pritelix.xcite.oldxcite.domain.entities.product.details.PricePerSqureMeter
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ProductData
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ProductDetails
import com.pritelix.xcite.oldxcite.domain.entities.product.details.QuickOverView
import com.pritelix.xcite.oldxcite.domain.entities.product.details.SetPriceAlarmButton
import com.pritelix.xcite.oldxcite.domain.entities.product.details.StockAlert
import com.pritelix.xcite.oldxcite.domain.entities.product.details.TabItem
import com.pritelix.xcite.oldxcite.domain.entities.product.details.Tabs
import com.pritelix.xcite.oldxcite.domain.entities.product.details.TagLItem
import com.pritelix.xcite.oldxcite.domain.entities.product.details.Tags
import com.pritelix.xcite.oldxcite.domain.entities.product.details.Timer
import com.pritelix.xcite.oldxcite.domain.entities.product.details.WidgetsData
import com.pritelix.xcite.oldxcite.domain.entities.product.details.features.Features
import com.pritelix.xcite.oldxcite.domain.entities.product.details.secret_deal.Deal
import com.pritelix.xcite.oldxcite.domain.entities.product.details.secret_deal.DealData
import com.pritelix.xcite.oldxcite.domain.entities.product.details.secret_deal.SecretDealData
import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabHtml
import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabProductSpecifications
import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabQA
import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabReviews
import com.pritelix.xcite.oldxcite.domain.entities.search.suggestions.Attribute
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

/**
 * Holds no fields, so one instance can serve any number of conversions. Every overload reads only
 * its argument and builds new domain objects.
 */
class ProductDetailsMapper : DomainMapper<ProductDetailsDto, ProductDetails> {
    /**
     * The call resolves to the nullable ProductDataDto overload. A response without product data
     * therefore still yields a non-null productData whose scalar fields are all null.
     */
    override fun mapToDomainModel(model: ProductDetailsDto): ProductDetails = ProductDetails(
        componentType = model.componentType,
        productData = mapToDomainModel(model.productDataDto)
    )

    override fun mapFromDomainModel(domainModel: ProductDetails): ProductDetailsDto =
        TODO("No need: Ignore it")

    /**
     * When model is null, every scalar field is null. Every nested object built through a nullable
     * overload exists but holds nulls, and tabs and tags are empty containers. Fields mapped
     * through ?.let, such as bundleOfferData, features, timer, boxPerSqureMeter, pricePerBox and
     * pricePerSqureMeter, stay null. For example, a payload with no addToCartDto and no timer
     * gives an AddToCart with null button fields and a null timer.
     */
    fun mapToDomainModel(model: ProductDataDto?): ProductData = ProductData(
        addToCart = mapToDomainModel(model?.addToCartDto),
        afterSeecDiscount = model?.afterSeecDiscount,
        brand = model?.brand,
        brandLabel = model?.brandLabel,
        bundleOfferData = model?.bundleOfferData?.let { mapToDomainModel(it) },
        checkInStore = mapToDomainModel(model?.checkInStoreDto),
        compare = mapToDomainModel(model?.compareDto),
        isMyFav = model?.isMyFav,
        isPickup = model?.isPickup,
        isSaleable = model?.isSaleable,
        isSecretDeal = model?.isSecretDeal,
        mainImage = Images(model?.mainImage),
        maxSaleQty = model?.maxSaleQty,
        name = model?.name,
        oldPrice = model?.oldPrice,
        oneClickBuy = mapToDomainModel(model?.oneClickBuyDto),
        price = model?.price,
        priceDouble = model?.priceDouble,
        productDeepLink = model?.productDeepLink,
        productId = model?.productId,
        features = model?.featuresDto?.let { mapToDomainModel(model = it) },
        quickOverView = mapToDomainModel(model?.quickOverViewDto),
        ratingCount = model?.ratingCount,
        ratingScore = model?.ratingScore,
        ratingUrl = model?.ratingUrl,
        savePercent = model?.savePercent,
        secretDealData = mapToDomainModel(model?.secretDealData),
        seecDiscountLabel = model?.seecDiscountLabel,
        setAlarmButton = mapToDomainModel(model?.setAlarmButton),
        setPriceAlarmButton = mapToDomainModel(model?.setPriceAlarmButtonDto),
        sku = model?.sku,
        skuLabel = model?.skuLabel,
        stockAlert = mapToDomainModel(model?.stockAlertDto),
        storePickupButton = model?.storePickupButton,
        tabs = Tabs().also {
            // map is used only for its side effect of adding each converted tab in response order,
            // and its result is discarded. A null tabDto leaves Tabs empty. A single element of an
            // unrecognised subtype makes the whole ProductData mapping throw from the TabItemDto
            // overload.
            model?.tabDto?.map { dto ->
                it.add(
                    mapToDomainModel(model = dto)
                )
            }
        },
        tags = Tags().also {
            // Uses the same add-as-side-effect pattern as tabs. The TagListItemDto overload never
            // throws, so each element of tagList adds exactly one TagLItem, and a null tagList
            // leaves Tags empty.
            model?.tagList?.map { tagListItemDTO ->
                it.add(
                    mapToDomainModel(model = tagListItemDTO)
                )
            }
        },
        thumbImage = model?.thumbImage,
        timer = model?.timer?.let { mapToDomainModel(model = it) },
        vatText = model?.vatText,
        websiteUrl = model?.websiteUrl,
        widgetsDataList = model?.widgetsDataDtoList?.map { mapToDomainModel(model = it) },
        boxPerSqureMeter = model?.boxPerSqureMeterDto?.let { mapToDomainModel(model = it) },
        enableThreeD = model?.enableThreeD,
        threedUrl = model?.threedUrl,
        arUrlAndroid = model?.arUrlAndroid,
        threeDIcon = model?.threeDIcon,
        arIcon = model?.arIcon,
        pricePerBox = model?.pricePerBox?.let { mapToDomainModel(model = it) },
        pricePerSqureMeter = model?.pricePerSqureMeterDto?.let {
            mapToDomainModel(
                model = it
            )
        },
        tilesConversionDouble = model?.tilesConversionDouble,
        tilesLength = model?.tilesLength,
        tilesWidth = model?.tilesWidth,
        oldPriceBox = model?.oldPriceBox,
        color = model?.color,
        category = model?.category,
        isGrassCalculator = model?.isGrassCalculator,
        grassRollSizeTxt = model?.grassRollSizeTxt,
        deliveryMessage = model?.deliveryMessage?.map { mapToDomainModel(model = it) },
    )

    private fun mapToDomainModel(model: BundleOfferDataDto): BundleOfferData {
        //ToDO fix Later
        return BundleOfferData(
            componentType = model.componentType,
            deeplink = model.deeplink,
            deeplinkAction = model.deeplinkAction,
            deeplinkId = model.deeplinkId,
            productList = if (model.productList == null) null else ""
        )
    }

    /**
     * Because the parameter is nullable, ProductData always receives an AddToCart, with both
     * button fields null when the DTO is missing.
     */
    fun mapToDomainModel(model: AddToCartDto?): AddToCart = AddToCart(
        buttonDeepLink = model?.buttonDeepLink,
        buttonText = model?.buttonText
    )

    /**
     * The nested CheckInStoreButton is built even when the DTO or its button is null. Callers can
     * read checkInStoreButtonModel without a null check, but its fields may be null.
     */
    fun mapToDomainModel(model: CheckInStoreDto?): CheckInStore = CheckInStore(
        checkInStoreButtonModel = CheckInStoreButton(
            buttonDeepLink = model?.checkInStoreButtonDto?.buttonDeepLink,
            buttonText = model?.checkInStoreButtonDto?.buttonText
        ),
        description = model?.description,
        image = model?.image,
        label = model?.label
    )

    /**
     * The DTO property is spelled buttonDeeplink and is copied into the domain field
     * buttonDeepLink. OneClickBuy and SetPriceAlarmButton below use the same pairing.
     */
    fun mapToDomainModel(model: CompareDto?): Compare = Compare(
        buttonDeepLink = model?.buttonDeeplink,
        buttonText = model?.buttonText
    )

    /**
     * A null DTO yields a OneClickBuy whose deeplink and text are both null.
     */
    fun mapToDomainModel(model: OneClickBuyDto?): OneClickBuy {
        return OneClickBuy(
            buttonDeepLink = model?.buttonDeeplink,
            buttonText = model?.buttonText
        )
    }

    /**
     * Called only through featuresDto?.let, so a product without features gets a null features
     * field rather than an empty Features.
     */
    private fun mapToDomainModel(model: FeaturesDto): Features = Features(
        featuresData = model.featuresData,
        label = model.label,
        type = model.type
    )

    /**
     * Copies quickData, label and type unchanged. A null DTO still produces a QuickOverView, with
     * all three null.
     */
    fun mapToDomainModel(model: QuickOverViewDto?): QuickOverView = QuickOverView(
        quickData = model?.quickData,
        label = model?.label,
        type = model?.type
    )

    /**
     * All four display fields pass through unchanged, and a null DTO gives a StockAlert with only
     * null values.
     */
    fun mapToDomainModel(model: StockAlertDto?): StockAlert = StockAlert(
        icon = model?.icon,
        label = model?.label,
        message = model?.message,
        title = model?.title
    )

    /**
     * Applied to each element of deliveryMessage. Unlike tabs and tags, a null list there yields a
     * null deliveryMessage list, not an empty one.
     */
    fun mapToDomainModel(model: DeliveryMessageDto?): DeliveryMessage = DeliveryMessage(
        title = model?.title,
        message = model?.message
    )

    /**
     * dealList keeps the order of dealDtoList and is null when that list is null. Each deal goes
     * through the nullable DealDto overload.
     */
    fun mapToDomainModel(model: SecretDealDataDto?): SecretDealData = SecretDealData(
        dealList = model?.dealDtoList?.map { mapToDomainModel(it) },
        imageUrl = model?.imageUrl
    )

    /**
     * dealData goes through the private non-null DealDataDto overload via let, so a deal without
     * dealData keeps a null dealData.
     */
    fun mapToDomainModel(model: DealDto?): Deal = Deal(
        code = model?.code,
        dealData = model?.dealData?.let { mapToDomainModel(it) },
        description = model?.description,
        id = model?.id,
        name = model?.name
    )

    /**
     * Each product in the deal list is converted by the ProductItemDto overload below. A null
     * productList stays null rather than becoming empty.
     */
    private fun mapToDomainModel(model: DealDataDto): DealData {
        return DealData(
            backgroundColor = model.backgroundColor,
            backgroundImageUrl = model.backgroundImageUrl,
            componentType = model.componentType,
            deeplink = model.deeplink,
            deepLinkId = model.deepLinkId,
            buttonText = model.buttonText,
            count = model.count,
            productList = model.productList?.map { mapToDomainModel(model = it) },
            title = model.title
        )
    }

    /**
     * Builds the home-package SetAlarmButton, the same type that the ProductItemDto overload
     * creates for product cards.
     */
    fun mapToDomainModel(model: SetAlarmButtonDto?): SetAlarmButton {
        return SetAlarmButton(
            buttonText = model?.buttonText,
            buttonDeepLink = model?.buttonDeepLink
        )
    }

    /**
     * A null DTO still produces a SetPriceAlarmButton, with both fields null.
     */
    fun mapToDomainModel(model: SetPriceAlarmButtonDto?): SetPriceAlarmButton {
        return SetPriceAlarmButton(
            buttonDeepLink = model?.buttonDeeplink,
            buttonText = model?.buttonText
        )
    }

    /**
     * Dispatches on the runtime subtype of the DTO. Only the specifications tab converts its
     * payload, through the DataDto overload. Reviews, Q&A and HTML tabs pass itemData through
     * unchanged.
     */
    fun mapToDomainModel(model: TabItemDto?): TabItem {
        return when (model) {
            is TabProductSpecificationsDto -> TabProductSpecifications(
                itemData = mapToDomainModel(model = model.itemData),
                label = model.label,
                type = model.type
            )

            is TabReviewsDto -> TabReviews(
                itemData = model.itemData,
                label = model.label,
                type = model.type
            )

            is TabQADto -> TabQA(
                itemData = model.itemData,
                label = model.label,
                type = model.type
            )

            is TabHtmlDto -> TabHtml(
                itemData = model.itemData,
                label = model.label,
                type = model.type
            )

            else -> {
                // Reached both for a null model, because every is-check fails on null, and for any
                // TabItemDto subtype not listed above. The exception propagates through the tabs
                // loop, so no partial result is returned.
                throw IllegalStateException("Invalid rating param value")
            }
        }
    }

    /**
     * A null model or null groupSpec gives a Data with an empty groupSpecModelList. Otherwise each
     * group is appended in response order.
     */
    private fun mapToDomainModel(model: DataDto?): Data = Data(
        groupSpecModelList = mutableListOf<GroupSpec>().also {
            model?.groupSpec?.map { dto ->
                it.add(mapToDomainModel(model = dto))
            }
        }
    )

    /**
     * Attributes are appended one by one in response order. A null attributes list leaves
     * attributeList empty while title is still copied.
     */
    private fun mapToDomainModel(model: GroupSpecDto): GroupSpec = GroupSpec(
        attributeList = mutableListOf<Attribute>().also {
            model.attributes?.map { dto ->
                it.add(mapToDomainModel(model = dto))
            }
        },
        title = model.title
    )

    /**
     * Each attribute becomes a plain label and value pair with no conversion of either field.
     */
    private fun mapToDomainModel(model: AttributeDto): Attribute {
        return Attribute(
            label = model.label,
            value = model.value
        )
    }

    /**
     * Mapping is field by field with no validation, so a null DTO gives a TagLItem with null id,
     * name, position and colours.
     */
    fun mapToDomainModel(model: TagListItemDto?): TagLItem = TagLItem(
        id = model?.id,
        name = model?.name,
        position = model?.position,
        backgroundColor = model?.backgroundColor,
        textColor = model?.textColor
    )

    /**
     * Both startTime and endTime are copied as received, with no parsing or ordering check between
     * them. This overload is reached only when timer is present.
     */
    private fun mapToDomainModel(model: TimerDto): Timer = Timer(
        endTime = model.endTime,
        icon = model.icon,
        startTime = model.startTime,
        timerLabel = model.timerLabel
    )

    /**
     * Used for each element of widgetsDataDtoList, and a null list leaves widgetsDataList null.
     */
    private fun mapToDomainModel(model: WidgetsDataDto): WidgetsData = WidgetsData(
        componentType = model.componentType,
        deeplink = model.deeplink,
        deeplinkAction = model.deeplinkAction,
        deeplinkId = model .deeplinkId
    )

    /**
     * Converts a product card inside a secret deal. compare and setAlarmButton are always created,
     * even when their DTOs are null, so their fields may be null. extras, timer, tagList and
     * addTocart are null when absent. The DTO field productDeeplink is copied into
     * productDeepLink.
     */
    fun mapToDomainModel(model: ProductItemDto): ProductItem = ProductItem(
        productId = model.productId, sku = model.sku,
        productDeepLink = model.productDeeplink, imageUrl = model.imageUrl,
        thumbImages = model.thumbImages, name = model.name, ratingUrl = model.ratingUrl,
        ratingScore = model.ratingScore, ratingCount = model.ratingCount, price = model.price,
        vatText = model.vatText, oldPrice = model.oldPrice, savePercent = model.savePercent,
        priceDouble = model.priceDouble,
        isMyFav = model.isMyFav, extras = model.extras?.map { dto ->
            ProductItemExtraItem(
                dto.imageUrl, dto.deeplink, dto.position
            )
        },
        timer = model.timer?.let {
            // The arguments are positional, so their order must match the ProductItemTimer
            // constructor: icon, then timerlabel, then startTime, then endTime.
            ProductItemTimer(
                it.icon, it.timerlabel, it.startTime, it.endTime
            )
        },
        compare = com.pritelix.xcite.oldxcite.domain.entities.home.Compare(
            buttonIcon = model.compare?.buttonIcon,
            buttonDeepLink = model.compare?.buttonDeeplink
        ),
        tagList = model.tagList?.map { dto ->
            ProductItemTag(
                id = dto.id, name = dto.name, position = dto.position,
                textColor = dto.textColor, backgroundColor = dto.backgroundColor
            )
        },
        isSaleable = model.isSaleable, isEnableAddToCart = model.isEnableAddToCart,
        addTocart = model.addTocart?.let {
            // Built only when addTocart is present, and copies its deeplink and text as they are.
            ProductItemAddToCart(
                buttonDeeplink = it.buttonDeeplink, buttonText = it.buttonText
            )
        },
        clickCollect = model.clickCollect,
        setAlarmButton = SetAlarmButton(
            buttonText = model.setAlarmButton?.buttonText,
            buttonDeepLink = model.setAlarmButton?.buttonDeepLink
        ),
        seecDiscountLabel = model.seecDiscountLabel,
        afterSeecDiscount = model.afterSeecDiscount
    )

    /**
     * This and the two overloads after it copy a label and value pair unchanged. Each is called
     * only through let, so the matching ProductData field is null when the DTO is missing.
     */
    private fun mapToDomainModel(model: PricePerBoxDto): PricePerBox = PricePerBox(
        label = model.label, value = model.value
    )

    private fun mapToDomainModel(model: BoxPerSqureMeterDto): BoxPerSqureMeter =
        BoxPerSqureMeter(
            label = model.label, value = model.value
        )

    private fun mapToDomainModel(model: PricePerSqureMeterDto): PricePerSqureMeter =
        PricePerSqureMeter(
            label = model.label, value = model.value
        )
}
