/*
 * Converts an order-list response into an OrderList and keeps its two-level shape: titled
 * collections, each holding order summaries. Each summary is rebuilt as an OrderItem with a new
 * DeliveryStatus, and every other field is copied unchanged.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper.order

import com.pritelix.xcite.oldxcite.domain.entities.order.DeliveryStatus
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderCollection
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderItem
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderList
import com.pritelix.xcite.oldxcite.network.model.response.order.OrderListDto
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class OrderListMapper : DomainMapper<OrderListDto, OrderList> {

    override fun mapToDomainModel(model: OrderListDto): OrderList {
        return OrderList(
            count = model.count,
            list = model.list?.map {
                // Collections and their orders keep the response order. A null outer or inner list
                // stays null rather than becoming empty.
                OrderCollection(
                    title = it.title,
                    list = it.list?.map {
                        // Inside this inner lambda, it refers to the order entry and shadows the
                        // collection's it from the outer map. A DeliveryStatus is created even
                        // when status is missing, and it then holds a null key and label.
                        OrderItem(
                            orderTitle = it.orderTitle,
                            entityId = it.entityId,
                            orderId = it.orderId,
                            displayOrderId = it.displayOrderId,
                            orderIcon = it.orderIcon,
                            itemCount = it.itemCount,
                            itemIcon = it.itemIcon,
                            status = DeliveryStatus(
                                statusKey = it.status?.stausKey,
                                statusLabel = it.status?.stausLabel
                            ),
                            grandTotal = it.grandTotal,
                            paymentIcon = it.paymentIcon,
                            createdAt = it.createdAt
                        )
                    }
                )
            }
        )
    }

    override fun mapFromDomainModel(domainModel: OrderList): OrderListDto {
        TODO("Not yet implemented")
    }
}
