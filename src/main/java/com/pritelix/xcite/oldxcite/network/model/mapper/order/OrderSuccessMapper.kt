/*
 * Turns an order-success network response into the domain OrderSuccess object by copying it field
 * by field. The top-level mapToDomainModel hands each nested DTO to an overloaded mapToDomainModel
 * or a private extension function, so the whole object tree is built in one pass. A nested DTO
 * that is null gives null in the domain model, not an empty object. Likewise a null list stays
 * null and an empty list stays empty. The class has no fields, so one instance can be reused for
 * any number of calls.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper.order

import com.pritelix.xcite.oldxcite.domain.entities.order.success.AddressData
import com.pritelix.xcite.oldxcite.domain.entities.order.success.BillingAddress
import com.pritelix.xcite.oldxcite.domain.entities.order.success.DeliveryOption
import com.pritelix.xcite.oldxcite.domain.entities.order.success.Header
import com.pritelix.xcite.oldxcite.domain.entities.order.success.Message
import com.pritelix.xcite.oldxcite.domain.entities.order.success.OrderDetail
import com.pritelix.xcite.oldxcite.domain.entities.order.success.OrderItem
import com.pritelix.xcite.oldxcite.domain.entities.order.success.OrderSuccess
import com.pritelix.xcite.oldxcite.domain.entities.order.success.Payment
import com.pritelix.xcite.oldxcite.domain.entities.order.success.PricesInfo
import com.pritelix.xcite.oldxcite.domain.entities.order.success.ShippingAddress
import com.pritelix.xcite.oldxcite.domain.entities.order.success.StorePickupData
import com.pritelix.xcite.oldxcite.domain.entities.order.success.VoucherData
import com.pritelix.xcite.oldxcite.domain.entities.order.success.VoucherInfo
import com.pritelix.xcite.oldxcite.network.model.response.order.success.AddressDataDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.BillingAddressDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.DeliveryOptionDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.HeaderDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.ItemDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.MessageDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.OrderDetailDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.OrderSuccessDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.PaymentDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.PricesInfoDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.ShippingAddressDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.StorePickupDataDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.VoucherDataDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.VoucherInfoDto
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

/**
 * Implementing DomainMapper lets callers use this mapper through the shared interface. Which
 * nested mapping runs is chosen by Kotlin overload resolution on the DTO's type, or by the
 * extension receiver for the private helpers.
 */
class OrderSuccessMapper : DomainMapper<OrderSuccessDto, OrderSuccess> {
    /**
     * Lists such as itemListDto and pricesInfoDto are mapped element by element with map, which
     * keeps their order. For example, three items give three OrderItem objects in the same
     * positions, and zero items give an empty list. Scalar fields like orderId, totals and
     * warranty texts are passed through as received, with no conversion or defaulting.
     */
    override fun mapToDomainModel(model: OrderSuccessDto): OrderSuccess {
        return OrderSuccess(
            null,
            billingAddress = model.billingAddressDto?.let { mapToDomainModel(it) },
            createdDate = model.createdDate,
            header = model.headerDto?.let { mapToDomainModel(it) },
            isVirtual = model.isVirtual,
            orderItemList = model.itemListDto?.map { it.mapToDomainModel() },
            orderDetail = model.orderDetailDto?.let { mapToDomainModel(it) },
            orderId = model.orderId,
            payment = model.paymentDto?.let { mapToDomainModel(it) },
            paymentIcon = model.paymentIcon,
            preferredDeliveryTime = model.preferredDeliveryTime,
            pricesInfo = model.pricesInfoDto?.map { it.mapToDomainModel() },
            shippingAddress = model.shippingAddressDto?.let { mapToDomainModel(it) },
            totalDouble = model.totalDouble,
            voucherData = model.voucherDataDto?.mapToDomainModel(),
            warrantyButtonText = model.warrantyButtonText,
            warrantyFormLink = model.warrantyFormLink,
            warrantyText = model.warrantyText,
            grandTotalDouble = model.grandTotalDouble,
        )
    }

    override fun mapFromDomainModel(domainModel: OrderSuccess): OrderSuccessDto {
        TODO("Not yet implemented")
    }

    /**
     * Delegates the nested address to the AddressDataDto overload below, so billing addresses get
     * the same five-field copy as any other AddressData mapping.
     */
    fun mapToDomainModel(model: BillingAddressDto): BillingAddress {
        return BillingAddress(
            addressData = model.addressDataDto?.let { mapToDomainModel(it) },
            title = model.title
        )
    }

    /**
     * This overload is public, so callers outside the order-success flow can map a single address.
     * Each field, including mobileNo, is copied unchanged, with no formatting or validation.
     */
    fun mapToDomainModel(model: AddressDataDto): AddressData {
        return AddressData(
            addressId = model.addressId,
            addressInfo = model.addressInfo,
            areaName = model.areaName,
            mobileNo = model.mobileNo,
            name = model.name
        )
    }

    /**
     * Used only when headerDto is non-null. Message and title are copied as they are.
     */
    fun mapToDomainModel(model: HeaderDto): Header {
        return Header(
            message = model.message,
            title = model.title
        )
    }

    /**
     * This is a private extension, so it is reachable only inside this mapper and is invoked per
     * element of itemListDto. Its nested deliveryOptionDto list goes through the DeliveryOptionDto
     * extension, and storePickupDataDto goes through the StorePickupDataDto overload. Both give
     * null when their source is null.
     */
    private fun ItemDto.mapToDomainModel(): OrderItem {
        return OrderItem(
            deliveryOption = deliveryOptionDto?.map { it.mapToDomainModel() },
            imageUrl = imageUrl,
            itemDeeplink = itemDeeplink,
            itemId = itemId,
            itemType = itemType,
            name = name,
            parentItemId = parentItemId,
            price = price,
            priceDouble = priceDouble,
            productId = productId,
            qty = qty,
            queryId = queryId,
            showCodeDeeplink = showCodeDeeplink,
            sku = sku,
            storePickupData = storePickupDataDto?.let { mapToDomainModel(it) },
            warrantyName = warrantyName,
            category = category,
            brand = brand,
            color = color
        )
    }

    /**
     * The message field is mapped through the MessageDto overload only when present. All other
     * fields, including isChecked, are copied unchanged.
     */
    private fun DeliveryOptionDto.mapToDomainModel(): DeliveryOption {
        return DeliveryOption(
            deepLink = deepLink,
            isChecked = isChecked,
            message = message?.let { mapToDomainModel(it) },
            title = title,
            type = type
        )
    }

    /**
     * Copies buttonText, deeplink and title as received, with no link validation.
     */
    fun mapToDomainModel(model: OrderDetailDto): OrderDetail {
        return OrderDetail(
            buttonText = model.buttonText,
            deeplink = model.deeplink,
            title = model.title
        )
    }

    /**
     * Copies the three payment fields directly. paymentIcon on the top-level object is a separate
     * field and is not derived from this icon.
     */
    fun mapToDomainModel(model: PaymentDto): Payment {
        return Payment(
            icon = model.icon,
            key = model.key,
            title = model.title
        )
    }

    /**
     * The nested addressData is mapped only when non-null. A null addressData leaves the shipping
     * address with just its title.
     */
    fun mapToDomainModel(model: ShippingAddressDto): ShippingAddress {
        return ShippingAddress(
            addressData = model.addressData?.let { mapToDomainModel(it) },
            title = model.title
        )
    }

    /**
     * amount and amountDouble are both copied independently, with no conversion between them. If
     * the response sends values that disagree, the domain object carries both as sent.
     */
    private fun PricesInfoDto.mapToDomainModel(): PricesInfo {
        return PricesInfo(
            amount = amount,
            title = title,
            type = type,
            amountDouble = amountDouble
        )
    }

    /**
     * Each element of voucherInfoDto is mapped through the VoucherInfoDto extension in order. A
     * null list stays null.
     */
    private fun VoucherDataDto.mapToDomainModel(): VoucherData {
        return VoucherData(
            voucherInfo = voucherInfoDto?.map { it.mapToDomainModel() },
            voucherMessage = voucherMessage,
            voucherTitle = voucherTitle
        )
    }

    /**
     * validFrom and validTill are passed through in whatever form the response uses, with no date
     * parsing.
     */
    private fun VoucherInfoDto.mapToDomainModel(): VoucherInfo {
        return VoucherInfo(
            buttonText = buttonText,
            couponCode = couponCode,
            message = message,
            validFrom = validFrom,
            validTill = validTill
        )
    }

    /**
     * Latitude and longitude are copied as received, without parsing or range checks. Any
     * conversion to coordinates happens wherever StorePickupData is consumed.
     */
    fun mapToDomainModel(model: StorePickupDataDto): StorePickupData {
        return StorePickupData(
            address = model.address,
            mobile = model.mobile,
            selectedStorePickId = model.selectedStorePickId,
            storeLabel = model.storeLabel ,
            storeTime = model.storeTime,
            latitudeValue = model.latitudeValue ,
            longitudeValue = model.longitudeValue
        )
    }

    fun mapToDomainModel(model: MessageDto): Message {
        return Message(
            title = model.title,
            info = model.info
        )
    }
}
