/*
 * Routes wish list and favorites calls to WishListRemoteDataSource on the IO dispatcher and
 * re-wraps each DataResult it gets back. Every method maps a Success with null data to Empty. Only
 * paged wish list results go through WishListProductsMapper to become domain models. Favorites are
 * the wish list whose type id is FAVORITE_WISHLIST_ID. The class keeps no state between calls.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import com.pritelix.xcite.oldxcite.domain.entities.wishlist.WishListProductsPage
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.WishListProductsMapper
import com.pritelix.xcite.oldxcite.network.sources.WishListRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

import javax.inject.Inject

class WishListRepositoryImpl @Inject constructor(
    private val dispatcher: DispatcherProvider,
    private val wishListRemoteDataSource: WishListRemoteDataSource,
    private val wishListProductsMapper: WishListProductsMapper
) : WishListRepository {

    /**
     * Each variant is rebuilt rather than returned as is. A Success with null data becomes Empty,
     * so callers never get a Success holding null. An Error keeps its cause, code and message.
     */
    override suspend fun addProductToWishList(productId: String, wishlistTypeId: Int): DataResult<*> =
        when (val dataResult =
            wishListRemoteDataSource.addProductToWishList(dispatcher.io, productId, wishlistTypeId)) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> if (dataResult.data == null) Empty else Success(dataResult.data)
            is Error -> Error(dataResult.cause, dataResult.code, dataResult.errorMessage)
        }

    /**
     * Uses the same variant mapping as addProductToWishList, including null data becoming Empty.
     */
    override suspend fun removeProductFromWishList(productId: String, wishlistTypeId: Int): DataResult<*> =
        when (val dataResult =
            wishListRemoteDataSource.removeProductFromWishList(dispatcher.io, productId, wishlistTypeId)) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> if (dataResult.data == null) Empty else Success(dataResult.data)
            is Error -> Error(dataResult.cause, dataResult.code, dataResult.errorMessage)
        }

    /**
     * Delegates with type id 0, so this equals addProductToWishList(productId, 0).
     */
    override suspend fun addProductToFavorites(productId: String): DataResult<*> =
        addProductToWishList(productId, FAVORITE_WISHLIST_ID)

    override suspend fun removeProductFromFavorites(productId: String): DataResult<*> =
        removeProductFromWishList(productId, FAVORITE_WISHLIST_ID)

    /**
     * The page and pageSize values go to the remote source unchanged; this class does no paging
     * math.
     */
    override suspend fun getWishListProducts(
        wishlistTypeId: Int,
        page: Int,
        pageSize: Int
    ): DataResult<WishListProductsPage> =
        when (val dataResult = wishListRemoteDataSource.getWishListProducts(
            dispatcher.io,
            wishlistTypeId,
            page,
            pageSize
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> if (dataResult.data == null) {
                // A null payload is reported as Empty, not as an empty page.
                Empty
            } else {
                // This is the only place where a payload is mapped into a domain model.
                Success(
                    wishListProductsMapper.mapToDomainModel(dataResult.data)
                )
            }
            is Error -> Error(dataResult.cause, dataResult.code, dataResult.errorMessage)
        }

    override suspend fun getFavoriteProducts(page: Int, pageSize: Int): DataResult<WishListProductsPage> =
        getWishListProducts(FAVORITE_WISHLIST_ID, page, pageSize)

    /**
     * Unlike getFavoriteProducts, this takes no paging arguments and passes the data through
     * without the mapper.
     */
    override suspend fun getFavoriteProductsForSearch(): DataResult<WishListProductsPage> {
        return when (val dataResult =
            wishListRemoteDataSource.getFavoriteProductsForSearch(
                dispatcher.io
            )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> if (dataResult.data == null) Empty else Success(dataResult.data)
            is Error -> Error(dataResult.cause, dataResult.code, dataResult.errorMessage)
        }
    }

    companion object {
        /**
         * Three methods use this wish list type id: addProductToFavorites,
         * removeProductFromFavorites and getFavoriteProducts.
         */
        private const val FAVORITE_WISHLIST_ID = 0
    }
}
