/*
 * Converts an about-page menu response into its domain form by copying the title and rebuilding
 * each menu entry as an AboutMenuItem with the same title, type, deeplink and identifier.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper.about

import com.pritelix.xcite.oldxcite.domain.entities.about.AboutMenuItem
import com.pritelix.xcite.oldxcite.domain.entities.about.AboutPageMenu
import com.pritelix.xcite.oldxcite.network.model.response.about.AboutPageMenuDto
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class AboutPageMenuMapper : DomainMapper<AboutPageMenuDto, AboutPageMenu> {
    override fun mapToDomainModel(model: AboutPageMenuDto): AboutPageMenu {
        return AboutPageMenu(
            title = model.title,
            menuItemList = model.menuItemList?.map {
                // Entries map one to one in their original order, and a null entry list yields
                // null rather than an empty list.
                AboutMenuItem(
                    title = it.title,
                    type = it.type,
                    deeplink = it.deeplink,
                    identifier = it.identifier
                )
            }
        )
    }

    override fun mapFromDomainModel(domainModel: AboutPageMenu): AboutPageMenuDto {
        TODO("Neglected")
    }
}
