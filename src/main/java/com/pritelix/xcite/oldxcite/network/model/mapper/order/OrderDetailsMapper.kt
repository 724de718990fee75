/*
 * Builds an OrderDetails domain object from an order-details response. The OrderDetailsDto
 * overload copies scalar fields as they are, rebuilds the voucher, status, address and price parts
 * as domain types, and passes each line item to the ItemDto overload. That overload also rebuilds
 * any store-pickup data along with its map link. Neither overload keeps state between calls.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper.order

import com.pritelix.xcite.oldxcite.domain.entities.order.Address
import com.pritelix.xcite.oldxcite.domain.entities.order.AddressData
import com.pritelix.xcite.oldxcite.domain.entities.order.DeliveryStatus
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderDetails
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderProductItem
import com.pritelix.xcite.oldxcite.domain.entities.order.PricesInfo
import com.pritelix.xcite.oldxcite.domain.entities.showroom.ShowInMap
import com.pritelix.xcite.oldxcite.domain.entities.order.StorePickUpData
import com.pritelix.xcite.oldxcite.domain.entities.order.VoucherData
import com.pritelix.xcite.oldxcite.domain.entities.order.VoucherInfo
import com.pritelix.xcite.oldxcite.network.model.response.order.OrderDetailsDto
import com.pritelix.xcite.oldxcite.network.model.response.order.ItemDto
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class OrderDetailsMapper : DomainMapper<OrderDetailsDto, OrderDetails> {

    /**
     * Voucher data, delivery status and both addresses are always wrapped in new objects, even
     * when that part of the response is null. In that case every inner field is null, so callers
     * get a non-null VoucherData, DeliveryStatus and Address and must check the fields inside
     * them.
     */
    override fun mapToDomainModel(model: OrderDetailsDto): OrderDetails {
        // Line items are resolved to the ItemDto overload below by argument type. Null items,
        // voucherInfo and pricesInfo lists stay null.
        return OrderDetails(
            orderId = model.orderId,
            createdDate = model.createdDate,
            createdDateTime = model.createdDateTime,
            count = model.count,
            voucherData = VoucherData(
                voucherTitle = model.voucherData?.voucherTitle,
                voucherMessage = model.voucherData?.voucherMessage,
                voucherInfo = model.voucherData?.voucherInfo?.map {
                    // Voucher entries may themselves be null. A null entry is not dropped; it
                    // becomes a VoucherInfo with all fields null, so the list keeps the response's
                    // length.
                    VoucherInfo(
                        couponCode = it?.couponCode,
                        buttonText = it?.buttonText,
                        validFrom = it?.validFrom,
                        validTill = it?.validTill,
                        message = it?.message
                    )
                }
            ),
            status = DeliveryStatus(
                statusKey = model.status?.stausKey,
                statusLabel = model.status?.stausLabel
            ),
            items = model.items?.map { mapToDomainModel(it) },
            paymentTitle = model.paymentTitle,
            pickupByInfo = model.pickupByInfo,
            isVirtual = model.isVirtual,
            additionalDelivery = model.additionalDelivery,
            preferredDeliveryTime = model.preferredDeliveryTime,
            shippingAddress = Address(
                title = model.shippingAddress?.title,
                addressData = model.shippingAddress?.addressData?.let {
                    // Address data is built only when present through let, so a missing body
                    // leaves addressData null while the title is still copied. The billing address
                    // follows the same rule on its own.
                    AddressData(
                        addressId = it.addressId,
                        areaName = it.areaName,
                        name = it.name,
                        addressInfo = it.addressInfo,
                        mobileNo = it.mobileNo
                    )
                }
            ),
            billingAddress = Address(
                title = model.billingAddress?.title,
                addressData = model.billingAddress?.addressData?.let {
                    AddressData(
                        addressId = it.addressId,
                        areaName = it.areaName,
                        name = it.name,
                        addressInfo = it.addressInfo,
                        mobileNo = it.mobileNo
                    )
                }
            ),
            paymentIcon = model.paymentIcon,
            pricesInfo = model.pricesInfo?.map {
                // Price rows keep their response order, and type, title and amount are copied as
                // sent. The mapper does no arithmetic, and the total comes straight from
                // totalDouble.
                PricesInfo(
                    type = it.type,
                    title = it.title,
                    amount = it.amount
                )
            },
            totalDouble = model.totalDouble,

        )
    }

    override fun mapFromDomainModel(domainModel: OrderDetails): OrderDetailsDto {
        TODO("Not yet implemented")
    }

    /**
     * Maps one order line. Pickup data is rebuilt only when the response carries it, and inside it
     * the map link is rebuilt only when showInMap is present, so either can come back null.
     */
    fun mapToDomainModel(model: ItemDto): OrderProductItem {
        return OrderProductItem(
            itemType = model.itemType,
            itemId = model.itemId,
            parentItemId = model.parentItemId,
            productId = model.productId,
            sku = model.sku,
            name = model.name,
            warrantyName = model.warrantyName,
            price = model.price,
            priceDouble = model.priceDouble,
            itemDeeplink = model.itemDeeplink,
            imageUrl = model.imageUrl,
            showCodeDeeplink = model.showCodeDeeplink,
            qty = model.qty,
            storePickupData = model.storePickupData?.let {sp->
                StorePickUpData(
                    id = sp.id,
                    storePickId = sp.storePickId,
                    storeLabel = sp.storeLabel,
                    storeTime = sp.storeTime,
                    telephone = sp.telephone,
                    address = sp.address,
                    latitude = sp.latitude,
                    longitude = sp.longitude,
                    showInMap = sp.showInMap?.let {
                        ShowInMap(
                            title = it.title,
                            deeplink = it.deeplink
                        )
                    }
                )
            },
            deliveryOption = model.deliveryOption,
            trackOrderData = model.trackOrderData
        )
    }
}
