/*
 * Builds the Settings domain entity from its DTO by copying the title and rebuilding each menu
 * entry as a MenuItem with the same title, type, deeplink and subscription flag.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper.settings

import com.pritelix.xcite.oldxcite.domain.entities.settings.MenuItem
import com.pritelix.xcite.oldxcite.domain.entities.settings.Settings
import com.pritelix.xcite.oldxcite.network.model.response.settings.SettingsDto
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class SettingsMapper : DomainMapper<SettingsDto, Settings> {
    override fun mapToDomainModel(model: SettingsDto): Settings {
        // A null menu list stays null rather than becoming empty, and entries keep their response
        // order.
        return Settings(
            title = model.title,
            menuItemList = model.menuItemList?.map { item->
                MenuItem(
                    title = item.title,
                    type = item.type,
                   deeplink = item.deeplink,
                    isSubscribed = item.isSubscribed

                )
            }
        )
    }

    override fun mapFromDomainModel(domainModel: Settings): SettingsDto {
        TODO("Neglected")
    }
}
