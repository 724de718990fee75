/*
 * Maps the offer-zone menu DTO, with its count and list of menu items, to the domain
 * OfferZoneMenu; items are converted one by one through the item overload in the same class, which
 * copies menuId and title as they are.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details

import com.pritelix.xcite.oldxcite.data.remote.model.response.category_details.OfferZoneMenuDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.category_details.OfferZoneMenuItemDto
import com.pritelix.xcite.oldxcite.domain.entities.category_details.OfferZoneMenu
import com.pritelix.xcite.oldxcite.domain.entities.category_details.OfferZoneMenuItem
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class OfferZoneMenuMapper: DomainMapper<OfferZoneMenuDto, OfferZoneMenu> {
    /**
     * The call inside map resolves by argument type to the OfferZoneMenuItemDto overload below,
     * not back to this method, so there is no recursion; a null menuItems stays null.
     */
    override fun mapToDomainModel(model: OfferZoneMenuDto): OfferZoneMenu {
        return OfferZoneMenu(
            count = model.count,
            menuItems = model.menuItems?.map { mapToDomainModel(it) }?.toList()
        )
    }

    fun mapToDomainModel(model: OfferZoneMenuItemDto): OfferZoneMenuItem {
        return OfferZoneMenuItem(
            menuId = model.menuId,
            title = model.title
        )
    }

    override fun mapFromDomainModel(domainModel: OfferZoneMenu): OfferZoneMenuDto {
        TODO("Not yet implemented")
    }

    private fun mapFromDomainModel(domainModel:OfferZoneMenuItem) : OfferZoneMenuItemDto{
        return OfferZoneMenuItemDto(
            menuId = domainModel.menuId,
            title = domainModel.title
        )
    }
}
