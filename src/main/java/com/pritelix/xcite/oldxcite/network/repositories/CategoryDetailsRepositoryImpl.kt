package com.pritelix.xcite.oldxcite.network.repositories

import androidx.paging.PagingSource

import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsDepartmentMapper
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsProductListMapper
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.OfferZoneMenuMapper
import com.pritelix.xcite.oldxcite.domain.entities.category_details.OfferZoneMenu
import com.pritelix.xcite.oldxcite.domain.entities.entities.category_details.CategoryDetailsProductList
import com.pritelix.xcite.oldxcite.domain.entities.home.Home
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.domain.repository.category_details.CategoryDetailsRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper
import com.pritelix.xcite.oldxcite.network.sources.CategoryDetailsRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

import javax.inject.Inject

/**
 * Repository that turns remote results into domain results. Every call hands dispatcher.io to the
 * data source together with a flat String map of query parameters, and Loading, Empty and Error
 * states are passed through unchanged.
 */
class CategoryDetailsRepositoryImpl @Inject constructor(
    private val dispatcher: DispatcherProvider, // Provides the IO dispatcher
    private val categoryDetailsDepartmentMapper: CategoryDetailsDepartmentMapper, // Maps department DTO to HomeComponent
    private val categoryDetailsProductListMapper: CategoryDetailsProductListMapper, // Maps product list DTO to domain model
    private val offerZoneMenuMapper: OfferZoneMenuMapper, // Maps offer zone menu DTO to domain model
    private val homeMapper: HomeMapper, // Maps home-related DTO to domain model
    private val categoryDetailsRemoteDataSource: CategoryDetailsRemoteDataSource // Handles API calls
) : CategoryDetailsRepository { // Implements CategoryDetailsRepository interface

    /**
     * Fetches the category widget for a given category ID.
     *
     * @param categoryId The ID of the category to fetch.
     * @return A [DataResult] containing the mapped [Home] domain model or an error/loading state.
     */
    override suspend fun getCategoryWidget(categoryId: String): DataResult<Home> {
        // Create a map with the required parameter
        val categoryMap = mutableMapOf<String, String>()
        // categoryId is the only parameter sent for the widget request.
        categoryMap["categoryId"] = categoryId

        // Fetch category widget from remote data source
        val result = categoryDetailsRemoteDataSource.fetchCategoryWidget(
            dispatcher.io, categoryMap
        )

        // Map the remote DTO result to domain model or error state
        return when (result) {
            // Loading and Empty are returned as-is so that the result's type changes from the DTO
            // type to Home. Error is rebuilt with the same cause, code and message for the same
            // reason.
            Loading -> Loading
            Empty -> Empty
            is Success -> {
                val home = result.data
                // Check if the response is valid and has components
                if (home == null || home.componentList.isNullOrEmpty()) {
                    Empty
                } else {
                    // Map DTO to domain model
                    val mappedHome = homeMapper.mapToDomainModel(home)
                    // The DTO reaches the mapper only after the null and empty checks above have
                    // passed.
                    Success(mappedHome)
                }
            }

            is Error -> Error(
                result.cause,
                result.code,
                result.errorMessage
            )
        }
    }

    /**
     * Fetches the offer zone menu.
     *
     * @return A [DataResult] containing the mapped [OfferZoneMenu] domain model or an error/loading state.
     */
    override suspend fun getOfferZoneMenu(): DataResult<OfferZoneMenu> {
        // Create an empty map
        val offerZoneMap = emptyMap<String, String>()

        // Fetch offer zone menu from remote data source
        val result = categoryDetailsRemoteDataSource.fetchOfferZoneMenu(
            dispatcher.io,
            offerZoneMap
        )

        // Map the remote DTO result to domain model or error state
        return when (result) {
            Loading -> Loading
            Empty -> Empty
            is Success -> {
                val menuDto = result.data
                // A successful response without a body becomes Empty, so callers never receive
                // Success with a missing menu.
                if (menuDto == null) {
                    Empty
                } else {
                    // Map DTO to domain model
                    val menu = offerZoneMenuMapper.mapToDomainModel(menuDto)
                    // menuDto is smart-cast to non-null here, so the mapper never sees null.
                    Success(menu)
                }
            }

            is Error -> Error(
                result.cause,
                result.code,
                result.errorMessage
            )
        }
    }

    /**
     * Fetches the product list for a category with pagination and filtering.
     *
     * @param categoryId The ID of the category.
     * @param filterOptions Map of filter parameters.
     * @param page The page number to fetch.
     * @param pageSize The number of items per page.
     * @return A [DataResult] containing the mapped [CategoryDetailsProductList] or an error/loading state.
     */
    override suspend fun getCategoryDetailsProductList(
        categoryId: String,
        filterOptions: Map<String, String>, page: Int, pageSize: Int
    ): DataResult<CategoryDetailsProductList> {
        // Create a map with required parameters
        val categoryMap = mutableMapOf<String, String>().apply {
            // filterOptions is merged in after these entries, so a filter keyed "categoryId",
            // "page" or "pageSize" replaces the value set here.
            put("categoryId", categoryId)
            put("page", page.toString())
            put("pageSize", pageSize.toString())
        }
        // Add filter options
        categoryMap.putAll(filterOptions)

        // Fetch product list from remote data source
        val result = categoryDetailsRemoteDataSource
            .fetchCategoryDetailsList(dispatcher.io, categoryMap)

        // Map the remote DTO result to domain model or error state
        return when (result) {
            Loading -> Loading
            Empty -> Empty
            is Success -> {
                // Map DTO to domain model
                val productList =
                    categoryDetailsProductListMapper.mapToDomainModel(result.data!!)
                Success(productList)
            }

            is Error -> Error(
                result.cause,
                result.code,
                result.errorMessage
            )
        }
    }

    /**
     * Creates a paging source for the category details product list.
     *
     * @param categoryId The ID of the category.
     * @param filterOptions Map of filter parameters.
     * @return A [PagingSource] of [Int] and [ProductItem].
     */
    override fun getCategoryDetailsProductListPagingSource(
        categoryId: String,
        filterOptions: Map<String, String>
    ): PagingSource<Int, ProductItem> = CategoryDetailsProductListPagingSource(
        dispatcher,
        categoryDetailsProductListMapper
    ) { page, pageSize ->
        // Create a map with required parameters
        val categoryMap = mutableMapOf<String, String>().apply {
            // This lambda runs once per page load and builds a fresh map each time. categoryId and
            // filterOptions are captured when the paging source is created, so changing the
            // filters needs a new paging source.
            put("categoryId", categoryId)
            put("page", page.toString())
            put("pageSize", pageSize.toString())
        }
        // Add filter options
        categoryMap.putAll(filterOptions)

        // Fetch product list for paging source
        categoryDetailsRemoteDataSource
            .fetchCategoryDetailsList(dispatcher.io, categoryMap)
    }

    /**
     * Fetches the total count of products in a category.
     *
     * @param categoryId The ID of the category.
     * @param filterOptions Map of filter parameters.
     * @return A [DataResult] containing the product count or an error/loading state.
     */
    override suspend fun getCategoryDetailsProductListCount(
        categoryId: String,
        filterOptions: Map<String, String>
    ): DataResult<Int> {
        // Create a map with required parameters
        val categoryMap = linkedMapOf<String, String>().apply {
            // Only the total is needed, so this asks for page 1 with one item per page. For
            // example, 240 matching products still return a single item, and count carries 240.
            put("categoryId", categoryId)
            // filterOptions is merged in afterwards, so a filter keyed "page" or "pageSize"
            // overrides these fixed values.
            put("page", "1")
            put("pageSize", "1")
        }
        // Add filter options
        categoryMap.putAll(filterOptions)

        // Fetch product list to get count
        val result = categoryDetailsRemoteDataSource
            .fetchCategoryDetailsList(dispatcher.io, categoryMap)

        // Map the remote DTO result to count or error state
        return when (result) {
            // Same pass-through as the other methods. On Success only the count field is kept and
            // the returned items are discarded.
            Loading -> Loading
            Empty -> Empty
            is Success -> Success(result.data!!.count ?: 0)
            is Error -> Error(
                result.cause,
                result.code,
                result.errorMessage
            )
        }
    }

    /**
     * Fetches the flash deal product list with pagination and filtering.
     *
     * @param filterOptions Map of filter parameters.
     * @param page The page number to fetch.
     * @param pageSize The number of items per page.
     * @return A [DataResult] containing the mapped [CategoryDetailsProductList] or an error/loading state.
     */
    override suspend fun getCategoryDetailsFlashDealList(
        filterOptions: Map<String, String>,
        page: Int, pageSize: Int
    ): DataResult<CategoryDetailsProductList> {
        // Create a map with required parameters
        val categoryMap = mutableMapOf<String, String>().apply {
            // Flash deals take no categoryId. Any scoping comes from filterOptions, which is
            // merged in after page and pageSize and can override them.
            put("page", page.toString())
            put("pageSize", pageSize.toString())
        }
        // Add filter options
        categoryMap.putAll(filterOptions)

        // Fetch flash deal product list from remote data source
        val result = categoryDetailsRemoteDataSource
            .fetchFlashDealDetailsList(dispatcher.io, categoryMap)

        // Map the remote DTO result to domain model or error state
        return when (result) {
            Loading -> Loading
            Empty -> Empty
            is Success -> {
                // Map DTO to domain model
                val productList =
                    categoryDetailsProductListMapper.mapToDomainModel(result.data!!)
                Success(productList)
            }

            is Error -> Error(
                result.cause,
                result.code,
                result.errorMessage
            )
        }
    }

    /**
     * Creates a paging source for the flash deal product list.
     *
     * @param filterOptions Map of filter parameters.
     * @return A [PagingSource] of [Int] and [ProductItem].
     */
    override fun getCategoryDetailsFlashDealPagingSource(
        filterOptions: Map<String, String>
    ): PagingSource<Int, ProductItem> = CategoryDetailsProductListPagingSource(
        dispatcher,
        categoryDetailsProductListMapper
    ) { page, pageSize ->
        // Create a map with required parameters
        val categoryMap = mutableMapOf<String, String>().apply {
            // Same parameters as getCategoryDetailsFlashDealList. It is rebuilt for each page the
            // paging source loads, with filterOptions captured at creation.
            put("page", page.toString())
            put("pageSize", pageSize.toString())
        }
        // Add filter options
        categoryMap.putAll(filterOptions)

        // Fetch flash deal product list for paging source
        categoryDetailsRemoteDataSource
            .fetchFlashDealDetailsList(dispatcher.io, categoryMap)
    }

    /**
     * Creates a paging source for the category details department.
     *
     * @param categoryId The ID of the category.
     * @return A [PagingSource] of [Int] and [HomeComponent].
     */
    override fun getCategoryDetailsDepartmentPagingSource(
        categoryId: String
    ): PagingSource<Int, HomeComponent> = CategoryDetailsDepartmentPagingSource(
        dispatcher,
        categoryDetailsDepartmentMapper
    ) { page, pageSize ->
        // Create a map with required parameters
        val categoryMap = mapOf(
            "page" to page.toString(),
            "pageSize" to pageSize.toString(),
            "categoryId" to categoryId
        )

        // Fetch department data for paging source
        categoryDetailsRemoteDataSource
            .fetchCategoryDetailsDepartment(dispatcher.io, categoryMap)
    }

    /**
     * Creates a paging source for the category details offer zone.
     *
     * @param menuId The ID of the offer menu; only sent when positive.
     * @return A [PagingSource] of [Int] and [HomeComponent].
     */
    override fun getCategoryDetailsOfferZonePagingSource(
        menuId: Int
    ): PagingSource<Int, HomeComponent> = CategoryDetailsDepartmentPagingSource(
        dispatcher,
        categoryDetailsDepartmentMapper
    ) { page, pageSize ->
        // Create a map with required parameters
        val categoryMap = mutableMapOf<String, String>().apply {
            // The offer zone sends no categoryId. Items are mapped with the department mapper
            // because it shares CategoryDetailsDepartmentPagingSource.
            put("page", page.toString())
            put("pageSize", pageSize.toString())
            // Add menuId if provided
            if (menuId > 0) {
                // menuId is sent only when it is positive. A value of 0 or below leaves the key
                // out entirely rather than sending it.
                put("menuId", menuId.toString())
            }
        }

        // Fetch offer zone data for paging source
        categoryDetailsRemoteDataSource
            .fetchOfferZoneWidget(dispatcher.io, categoryMap)
    }
}
