/*
 * Declares how category screens load their data, either as single suspending requests wrapped in
 * DataResult or as Paging sources keyed by Int page numbers. Product lists, their counts and flash
 * deals are narrowed by a string map of filter options. The department and offer-zone sources
 * yield HomeComponent widgets rather than products.
 */
package com.pritelix.xcite.oldxcite.domain.repository.category_details

import androidx.paging.PagingSource
import com.pritelix.xcite.oldxcite.domain.entities.category_details.OfferZoneMenu
import com.pritelix.xcite.oldxcite.domain.entities.entities.category_details.CategoryDetailsProductList
import com.pritelix.xcite.oldxcite.domain.entities.home.Home
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface CategoryDetailsRepository {

    suspend fun getCategoryDetailsProductList(
        categoryId: String,
        filterOptions: Map<String, String>,
        page: Int,
        pageSize: Int,
    ): DataResult<CategoryDetailsProductList>

    suspend fun getCategoryWidget(
        categoryId: String,
    ): DataResult<Home>

    suspend fun getOfferZoneMenu(): DataResult<OfferZoneMenu>

    /**
     * Takes the same category id and filter map as the list call but no paging values, and returns
     * only a total as an Int.
     */
    suspend fun getCategoryDetailsProductListCount(
        categoryId: String,
        filterOptions: Map<String, String>,
    ): DataResult<Int>

    /**
     * Unlike the category list, flash deals take no categoryId, only filters and paging values.
     */
    suspend fun getCategoryDetailsFlashDealList(
        filterOptions: Map<String, String>,
        page: Int,
        pageSize: Int,
    ): DataResult<CategoryDetailsProductList>

    fun getCategoryDetailsProductListPagingSource(
        categoryId: String,
        filterOptions: Map<String, String>,
    ): PagingSource<Int, ProductItem>

    fun getCategoryDetailsFlashDealPagingSource(
        filterOptions: Map<String, String>,
    ): PagingSource<Int, ProductItem>

    fun getCategoryDetailsDepartmentPagingSource(
        categoryId: String,
    ): PagingSource<Int, HomeComponent>

    /**
     * Offer-zone pages are keyed by an Int menu id rather than a category id string.
     */
    fun getCategoryDetailsOfferZonePagingSource(
        menuId: Int,
    ) : PagingSource<Int, HomeComponent>

}
