/*
 * Maps account-screen responses to domain objects. The menu response becomes an AccountMenu whose
 * entries are rebuilt as MenuItem, and a separate overload turns an account-deletion response into
 * an AccountDelete.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper.account

import com.pritelix.xcite.oldxcite.domain.entities.account.AccountDelete
import com.pritelix.xcite.oldxcite.domain.entities.account.AccountMenu
import com.pritelix.xcite.oldxcite.domain.entities.account.MenuItem
import com.pritelix.xcite.oldxcite.network.model.response.account.AccountDeleteDto
import com.pritelix.xcite.oldxcite.network.model.response.account.AccountMenuDto
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class AccountMenuMapper : DomainMapper<AccountMenuDto, AccountMenu> {
    override fun mapToDomainModel(model: AccountMenuDto): AccountMenu {
        return AccountMenu(
            title = model.title,
            menuItemList = model.menuItemList?.map {
                // Only title, type and deeplink are carried over, and a null menu list stays null.
                MenuItem(
                    title = it.title,
                    type = it.type,
                    deeplink = it.deeplink
                )
            }
        )
    }

    /**
     * This overload is not part of DomainMapper, so callers need an AccountMenuMapper reference to
     * reach it; Kotlin selects it by the AccountDeleteDto argument type.
     */
    fun mapToDomainModel(model: AccountDeleteDto): AccountDelete {
        return AccountDelete(
            code = model.code,
            message = model.message
        )
    }

    override fun mapFromDomainModel(domainModel: AccountMenu): AccountMenuDto {
        TODO("Not yet implemented")
    }

}
