/*
 * Gathers what a category screen needs behind one object, holding no state beyond four repository
 * references. Most methods pass their arguments unchanged to one repository and return its result
 * with no caching or mapping. Category widgets, the offer zone menu, product lists and paging
 * sources come from the details repository, the category tree and page size from config, favorites
 * from the wish list, and login state from the session. Only the login check and the page size
 * derive a value of their own. No method needs another to run first.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.main

import androidx.paging.PagingSource

import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.domain.entities.category_details.OfferZoneMenu
import com.pritelix.xcite.oldxcite.domain.entities.entities.category_details.CategoryDetailsProductList
import com.pritelix.xcite.oldxcite.domain.entities.home.Home
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.domain.repository.category_details.CategoryDetailsRepository
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

class CategoryDetailsUseCase(
    private val categoryDetailsRepository: CategoryDetailsRepository,
    private val configRepository: ConfigRepository,
    private val wishListRepository: WishListRepository,
    private val userSessionRepository: UserSessionRepository
) {

    /**
     * This layer adds no try/catch, so anything the repository throws still reaches the caller
     * alongside any failure carried in the DataResult.
     */
    suspend fun getCategoryWidget(categoryId: String): DataResult<Home> {
        return categoryDetailsRepository.getCategoryWidget(categoryId)
    }

    suspend fun getOfferZoneMenu(): DataResult<OfferZoneMenu> {
        return categoryDetailsRepository.getOfferZoneMenu()
    }

    suspend fun getCategoriesTree(): DataResult<CategoriesTree> {
        return configRepository.getCategoriesTree()
    }

    /**
     * One-shot page fetch: page and pageSize pass through with no bounds check, so a zero or
     * negative value reaches the repository as is.
     */
    suspend fun getCategoryDetailsProductList(
        categoryId: String,
        filterOptions: Map<String, String>,
        page: Int,
        pageSize: Int
    ): DataResult<CategoryDetailsProductList> {
        return categoryDetailsRepository.getCategoryDetailsProductList(
            categoryId,
            filterOptions,
            page,
            pageSize
        )
    }

    /**
     * Paging counterpart of the page fetch; it takes no page arguments because the returned
     * PagingSource loads its own pages with Int keys. A PagingSource cannot be reused once
     * invalidated, so call this again for each new filter set.
     */
    fun getCategoryDetailsProductListPagingSource(
        categoryId: String,
        filterOptions: Map<String, String>
    ): PagingSource<Int, ProductItem> {
        return categoryDetailsRepository.getCategoryDetailsProductListPagingSource(
            categoryId,
            filterOptions
        )
    }

    /**
     * Takes the same categoryId and filter map as the list calls; pass identical values, or the
     * count describes a different result set.
     */
    suspend fun getCategoryDetailsProductListCount(
        categoryId: String,
        filterOptions: Map<String, String>): DataResult<Int> {
        return categoryDetailsRepository.getCategoryDetailsProductListCount(categoryId, filterOptions)
    }

    /**
     * Flash deals are not scoped to a category; only the filter map, page and pageSize are sent.
     */
    suspend fun getCategoryDetailsFlashDealList(
        filterOptions: Map<String, String>,
        page: Int,
        pageSize: Int
    ): DataResult<CategoryDetailsProductList> {
        return categoryDetailsRepository.getCategoryDetailsFlashDealList(
            filterOptions,
            page,
            pageSize
        )
    }

    fun getCategoryDetailsFlashDealPagingSource(
        filterOptions: Map<String, String>
    ): PagingSource<Int, ProductItem> {
        return categoryDetailsRepository.getCategoryDetailsFlashDealPagingSource(filterOptions)
    }

    /**
     * Department and offer zone sources yield HomeComponent items rather than ProductItem, and the
     * offer zone is keyed by an Int menu id rather than a category string.
     */
    fun getCategoryDetailsDepartmentPagingSource(categoryId: String): PagingSource<Int, HomeComponent> {
        return categoryDetailsRepository.getCategoryDetailsDepartmentPagingSource(categoryId)
    }

    fun getCategoryDetailsOfferZonePagingSource(menuId: Int): PagingSource<Int, HomeComponent> {
        return categoryDetailsRepository.getCategoryDetailsOfferZonePagingSource(menuId)
    }

    /**
     * The star-projected DataResult lets callers check the outcome but not read a typed payload.
     */
    suspend fun addProductToFavorite(productId: String): DataResult<*> {
        return wishListRepository.addProductToFavorites(productId)
    }

    suspend fun removeProductFromFavorite(productId: String): DataResult<*> {
        return wishListRepository.removeProductFromFavorites(productId)
    }

    /**
     * Logged in means the session repository returned any non-null session; expiry is not checked
     * here.
     */
    suspend fun isUserLoggedIn(): Boolean {
        val userSession = userSessionRepository.getUserSession()
        return userSession != null
    }

    // Falls back to a page size of 10 when the config is missing or not a number
    suspend fun getPagingSize(): Int = configRepository.getLocalConfigurations()?.pageSize?.toIntOrNull() ?: 10

}
