/*
 * Gathers what a home screen uses: paged home and native CMS content, a PagingSource of home
 * components, login status, favorite add and remove, and the configured page size. Each method
 * calls one repository, and nothing is kept between calls.
 */
package com.pritelix.xcite.oldxcite.domain.usecase

import androidx.paging.PagingSource
import com.pritelix.xcite.oldxcite.domain.entities.home.Home
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.domain.repository.home.HomeRepository
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

class HomeUseCase(
    private val homeRepository: HomeRepository,
    private val configRepository: ConfigRepository,
    private val userSessionRepository: UserSessionRepository,
    private val wishListRepository: WishListRepository
) {
    suspend fun getHomeItems(page: Int, pageSize: Int): DataResult<Home> {
        return homeRepository.getHome(page, pageSize)
    }

    /**
     * Not suspend, since the returned PagingSource does its own loading when the paging library
     * calls it.
     */
    fun getHomePagingSource(): PagingSource<Int, HomeComponent> {
        return homeRepository.getHomePagingSource()
    }


    suspend fun isUserLoggedIn(): Boolean {
        // Any stored Customer counts as logged in; the customer's fields are not checked.
        return userSessionRepository.getUserSession() != null
    }

    suspend fun getCMSNativeItems(page: Int, pageSize: Int, identifier: String): DataResult<Home> {
        return homeRepository.getNativeCMS(page, pageSize, identifier)

    }

    suspend fun addProductToFavorite(productId: String) = wishListRepository.addProductToFavorites(productId)

    suspend fun removeProductFromFavorite(productId: String) = wishListRepository.removeProductFromFavorites(productId)

    suspend fun getPagingSize(): Int {
        // Falls back to 10 when there are no local configurations, no pageSize, or a pageSize that
        // is not numeric; for example "20" gives 20, while "abc" or null gives 10.
        return configRepository.getLocalConfigurations()?.pageSize?.toIntOrNull() ?:10
    }
}
