/*
 * Converts an order-tracking network response into OrderTrackingData, building the DeliveryStatus,
 * OrderTrackingItem and DeliveryStatusStep objects inline rather than through helper functions. A
 * null status, items list or statusStep list gives null in the result, and mapped lists keep their
 * source order. Some item fields, such as storePickupData and childArticles, are passed across
 * without conversion, so their response types must already match what the domain model declares.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper.order

import com.pritelix.xcite.oldxcite.domain.entities.order.DeliveryStatus
import com.pritelix.xcite.oldxcite.domain.entities.order.DeliveryStatusStep
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderTrackingData
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderTrackingItem
import com.pritelix.xcite.oldxcite.network.model.response.order.OrderTrackingDataDto
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

/**
 * Only the network-to-domain direction is used by the inline mapping below, and the class has no
 * fields.
 */
class OrderTrackingMapper : DomainMapper<OrderTrackingDataDto, OrderTrackingData> {
    /**
     * The top-level scalars createdDate, title and errorMessage are copied unchanged. errorMessage
     * is carried alongside the data rather than causing the mapping to fail.
     */
    override fun mapToDomainModel(model: OrderTrackingDataDto): OrderTrackingData {
        return OrderTrackingData(
            createdDate = model.createdDate,
            status = model.status?.let {
                // Created only when status is present, copying its image URL, key and label.
                DeliveryStatus(
                    statusImageUrl = it.statusImageUrl,
                    statusKey = it.statusKey,
                    statusLabel = it.statusLabel
                )
            },
            title = model.title,
            errorMessage = model.errorMessage,
            items = model.items?.map { item ->
                OrderTrackingItem(
                    sku = item.sku,
                    deliveryType = item.deliveryType,
                    deliveryOption = item.deliveryOption,
                    name = item.name,
                    image = item.image,
                    deliveryNumber = item.deliveryNumber,
                    deliveryStatus = item.deliveryStatus,
                    deliveryDate = item.deliveryDate,
                    statusStep = item.statusStep?.map { step ->
                        DeliveryStatusStep(
                            title = step.title,
                            dateInfo = step.dateInfo,
                            imageUrl = step.imageUrl,
                            step = step.step,
                            isChecked = step.isChecked,
                            isPickupCountdownDesign = step.isPickupCountdownDesign
                        )
                    },
                    storePickupData = item.storePickupData,
                    clickAndCollect = item.clickAndCollect,
                    qty = item.qty,
                    childArticles = item.childArticles
                )
            }
        )
    }

    override fun mapFromDomainModel(domainModel: OrderTrackingData): OrderTrackingDataDto {
        TODO("Not yet implemented")
    }
}
