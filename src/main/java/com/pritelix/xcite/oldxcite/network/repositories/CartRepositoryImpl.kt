/*
 * Turns cart actions into calls on CartRemoteDataSource, each run on dispatcher.io, and maps the
 * returned DTOs to domain types through CartInfoMapper or AddToCartMapper. DataStoreRepository
 * holds the state that links the calls: the cart's quote id, which is read before almost every
 * request and replaced whenever a response carries a new one, and a local item count that adds,
 * removals, cart refreshes and clearing keep up to date. Every method returns a DataResult. Empty
 * and Loading pass through unchanged, and a Success with no usable payload becomes Empty. Error
 * code 1006 drops the stored quote id; the add methods then call themselves again, while the other
 * methods return Empty.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import android.util.Log
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.CartInfoDto
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartPLPResp
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartResp
import com.pritelix.xcite.oldxcite.domain.entities.cart.coupon.AddCartCoupon
import com.pritelix.xcite.oldxcite.domain.entities.cart.d_o.SelectDO
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartInfo
import com.pritelix.xcite.oldxcite.domain.entities.cart.qty.UpdateCart
import com.pritelix.xcite.oldxcite.domain.repository.cart.CartRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.response.cart.AddToCartMapper
import com.pritelix.xcite.oldxcite.network.model.response.cart.CartInfoMapper
import com.pritelix.xcite.oldxcite.network.sources.CartRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

/**
 * The class keeps no state of its own, so every method reads the current quote id from
 * dataStoreRepository at call time instead of using a cached copy.
 */
class CartRepositoryImpl(
    private val dispatcher: DispatcherProvider,
    private val cartInfoMapper: CartInfoMapper,
    private val addToCartMapper: AddToCartMapper,
    private val cartRemoteDataSource: CartRemoteDataSource,
    private val dataStoreRepository: DataStoreRepository
) : CartRepository {
    /**
     * Adds a product, with an optional quantity and store pickup id, to the cart named by the
     * stored quote id. A null quote id is still sent rather than causing an early Empty, and the
     * quote id in the response is stored afterwards.
     */
    override suspend fun addProduct(
        productId: String,
        qty: Int?,
        storePickId: String?
    ): DataResult<AddToCartResp> {

        val quoteId = dataStoreRepository.getQuoteId()

        return when (val response =
            cartRemoteDataSource.addProduct(
                quoteId,
                productId,
                qty,
                storePickId,
                dispatcher.io
            )) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Success -> {
                // A Success whose body or message is null counts as nothing added: it gives Empty
                // and leaves both the local count and the quote id as they were.
                if (response.data?.message == null) {
                    Empty
                } else {
                    val addToCartResp = addToCartMapper.mapToDomainModel(response.data)
                    // The local count is changed only after the server has confirmed the add with
                    // a message.
                    dataStoreRepository.productAdded()

                    // Storing the returned quote id lets later calls use a cart that this call
                    // created, or re-created after a 1006 error. A null id leaves the stored one
                    // in place.
                    addToCartResp.quoteId?.let {
                        dataStoreRepository.addQuoteId(it)
                    }
                    Success(addToCartResp)
                }
            }
            is Error -> {
                // Error code 1006: drop the stored quote id and retry
                if (response.code == 1006) {
                    dataStoreRepository.clearQuoteId()
                    // The recursive call reads the quote id again after clearQuoteId, so the new
                    // request goes out with whatever id the store now holds, and its result
                    // becomes this call's result.
                    addProduct(productId, qty, storePickId)
                } else
                    Error(response.cause, response.code, response.errorMessage)
            }
        }
    }

    /**
     * This overload adds the product with extended-warranty data: a flag, an item id and a
     * warranty id. It uses the same message check, count update, quote id storage and 1006
     * handling as the store-pickup version.
     */
    override suspend fun addProduct(
        productId: String,
        qty: Int?,
        isExtendedWarrantyApplied: String?,
        itemId: String?,
        warrantyId: String?
    ): DataResult<AddToCartResp> {
        val quoteId = dataStoreRepository.getQuoteId()
        return when (val response =
            cartRemoteDataSource.addProduct(
                quoteId,
                productId,
                qty,
                isExtendedWarrantyApplied,
                itemId,
                warrantyId,
                dispatcher.io
            )) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Success -> {
                if (response.data?.message == null) {
                    Empty
                } else {
                    val addToCartResp = addToCartMapper.mapToDomainModel(response.data)
                    dataStoreRepository.productAdded()
                    addToCartResp.quoteId?.let {
                        dataStoreRepository.addQuoteId(it)
                    }
                    Success(addToCartResp)
                }
            }
            is Error -> {
                if (response.code == 1006) {
                    dataStoreRepository.clearQuoteId()
                    // Retrying through this same overload keeps the warranty arguments on the
                    // repeated request.
                    addProduct(productId, qty, isExtendedWarrantyApplied, itemId, warrantyId)
                } else
                    Error(response.cause, response.code, response.errorMessage)
            }
        }
    }

    /**
     * The data source already returns an AddToCartPLPResp, so response.data is returned without a
     * mapper. Otherwise this method works like addProduct, including the 1006 retry through
     * addPLPProduct.
     */
    override suspend fun addPLPProduct(
        productId: String,
        qty: Int?,
        storePickId: String?
    ): DataResult<AddToCartPLPResp> {
        val quoteId = dataStoreRepository.getQuoteId()
        return when (val response =
            cartRemoteDataSource.addPLPProduct(quoteId, productId, qty, storePickId, dispatcher.io)) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Success -> {
                if (response.data?.message == null) {
                    Empty
                } else {
                    dataStoreRepository.productAdded()
                    response.data.quoteId?.let {
                        dataStoreRepository.addQuoteId(it)
                    }
                    Success(response.data)
                }
            }
            is Error -> {
                if (response.code == 1006) {
                    dataStoreRepository.clearQuoteId()
                    addPLPProduct(productId, qty, storePickId)
                } else
                    Error(response.cause, response.code, response.errorMessage)
            }
        }
    }

    /**
     * The quote id is looked up inside the argument list, so when none is stored the method
     * returns Empty before any request is made.
     */
    override suspend fun removeProduct(productId: String): DataResult<UpdateCart> {
        return when (val response =
            cartRemoteDataSource.removeProduct(productId, dataStoreRepository.getQuoteId() ?: return Empty,  dispatcher.io)) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Error -> {
                getErrorResult(response)
            }
            is Success -> {
                when (response.data) {
                    null -> {
                        Empty
                    }
                    else -> {
                        // The local count is updated only when the server returns a non-null body.
                        dataStoreRepository.productRemoved()
                        // with(cartInfoMapper) brings the mapper's extension functions into scope,
                        // and the mapToDomainModel that matches the DTO type is used, which here
                        // produces UpdateCart.
                        Success(with(cartInfoMapper) { response.data.mapToDomainModel() })
                    }
                }
            }
        }
    }

    /**
     * Only the locally kept count is read, with no network call, so the value reflects the last
     * local update or getCartInfo sync.
     */
    override suspend fun getQty(): Int {
        return dataStoreRepository.getQty()
    }

    /**
     * A successful quantity change does not touch the local count; that count only changes again
     * on an add, a removal, a clear or getCartInfo.
     */
    override suspend fun updateQty(productId: String, qty: Int): DataResult<UpdateCart> {
        return when (val response =
            cartRemoteDataSource.updateQty(
                productId,
                dataStoreRepository.getQuoteId() ?: return Empty,
                qty,
                dispatcher.io
            )) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Success -> {
                when (response.data) {
                    null -> {
                        Empty
                    }
                    else -> {
                        Success(with(cartInfoMapper) { response.data.mapToDomainModel() })
                    }
                }
            }
            is Error -> {
                getErrorResult(response)
            }
        }
    }

    /**
     * This is the sync point with the server. A null quote id is sent as it is, and a returned
     * cart refreshes both the stored quote id and the local count.
     */
    override suspend fun getCartInfo(): DataResult<CartInfo> {
        val quoteId = dataStoreRepository.getQuoteId()

        return when (val response = cartRemoteDataSource.getCartInfo(quoteId, dispatcher.io)) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Error -> {
                getErrorResult(response)
            }
            is Success -> {
                when (response.data) {
                    null -> {
                        Empty
                    }
                    else -> {
                        response.data.quoteId?.let {
                            dataStoreRepository.addQuoteId(it)
                        }

                        response.data.cartItemInfoDto?.let {
                            // The count is the number of entries in cartItemInfoDto, not the sum
                            // of their quantities. For example, three lines with quantities 2, 1
                            // and 5 store 3. A null list leaves the old count in place.
                            dataStoreRepository.updateQty(it.size)
                        }

                        Success(cartInfoMapper.mapToDomainModel(response.data))
                    }
                }
            }
        }
    }

    /**
     * On success the local count is reset with clearQty while the stored quote id is kept. The
     * emptied cart comes back mapped as AddCartCoupon.
     */
    override suspend fun clearCart(): DataResult<AddCartCoupon> {
        return when (val response =
            cartRemoteDataSource.clearCart(
                dataStoreRepository.getQuoteId() ?: return Empty,
                dispatcher.io
            )) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Error -> {
                getErrorResult(response)
            }
            is Success -> {
                when (response.data) {
                    null -> {
                        Empty
                    }
                    else -> {
                        dataStoreRepository.clearQty()
                        Success(with(cartInfoMapper) { response.data.mapToDomainModel() })
                    }
                }

            }
        }
    }

    /**
     * Adding or removing a coupon needs a stored quote id and changes neither the count nor the
     * id. A 1006 error here clears the id and gives Empty without a retry.
     */
    override suspend fun addCartCoupon(couponCode: String): DataResult<AddCartCoupon> {
        return when (val response =
            cartRemoteDataSource.addCartCoupon(
                dataStoreRepository.getQuoteId() ?: return Empty,
                couponCode,
                dispatcher.io
            )) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Success -> {
                when (response.data) {
                    null -> {
                        Empty
                    }
                    else -> {
                        Success(with(cartInfoMapper) { response.data.mapToDomainModel() })
                    }
                }
            }
            is Error -> {
                getErrorResult(response)
            }
        }
    }

    /**
     * This mirrors addCartCoupon step for step and differs only in the remote call it makes.
     */
    override suspend fun removeCartCoupon(couponCode: String): DataResult<AddCartCoupon> {
        return when (val response =
            cartRemoteDataSource.removeCartCoupon(
                dataStoreRepository.getQuoteId() ?: return Empty,
                couponCode,
                dispatcher.io
            )) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Success -> {
                when (response.data) {
                    null -> {
                        Empty
                    }
                    else -> {
                        Success(with(cartInfoMapper) { response.data.mapToDomainModel() })
                    }
                }
            }
            is Error -> {
                getErrorResult(response)
            }
        }
    }

    /**
     * storePickId may be null and is passed through; the product is found by productId within the
     * cart of the stored quote id.
     */
    override suspend fun selectStoreDeliveryOption(
        storePickId: String?,
        productId: String
    ): DataResult<SelectDO> {
        return when (val response =
            cartRemoteDataSource.selectStoreDeliveryOption(
                storePickId,
                productId,
                dataStoreRepository.getQuoteId() ?: return Empty,
                dispatcher.io
            )) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Success -> {
                when (response.data) {
                    null -> {
                        Empty
                    }
                    else -> {
                        Success(with(cartInfoMapper) { response.data.mapToDomainModel() })
                    }
                }
            }
            is Error -> {
                getErrorResult(response)
            }
        }
    }

    /**
     * This call sends no quote id, so it works even when none is stored, and the warranty DTO is
     * returned without mapping.
     */
    override suspend fun showWarrantyOptionPopuptoUpdateWarranty(
        warrantyCode: String,
        productId: String,
        warrantyTypeId: String
    ): DataResult<WarrantyDataResponseDto> {
        return when (val response =
            cartRemoteDataSource.showWarrantyOptionPopuptoUpdateWarranty(
                warrantyCode,
                productId,
                warrantyTypeId,
                dispatcher.io
            )) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Success -> {
                when (response.data) {
                    null -> {
                        Empty
                    }
                    else -> {
                        Success(response.data)
                    }
                }
            }
            is Error -> {
                getErrorResult(response)
            }
        }
    }

    /**
     * itemId and action are nullable in the signature but forced with !!, so callers must pass
     * non-null values or a NullPointerException is thrown. The raw CartInfoDto is returned without
     * mapping, and the local count stays unchanged.
     */
    override suspend fun addWarranty(
        productId: String,
        itemId: String?,
        warrantyId: String,
        action: String?
    ): DataResult<CartInfoDto> {
        // The quote id is checked first, so with no stored id the method returns Empty before the
        // !! checks are reached.
        val quoteId = dataStoreRepository.getQuoteId() ?: return Empty
        return when (val response =
            cartRemoteDataSource.addWarranty(
                productId,
                itemId!!,
                warrantyId,
                quoteId,
                action!!,
                dispatcher.io
            )) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Success -> {
                when (response.data) {
                    null -> {
                        Empty
                    }
                    else -> {
                        Success(response.data)
                    }
                }
            }
            is Error -> {
                getErrorResult(response)
            }
        }
    }

    /**
     * Unlike addWarranty, this method maps the response to UpdateCart through cartInfoMapper.
     */
    override suspend fun removeWarranty(
        productId: String,
        warrantyId: String
    ): DataResult<UpdateCart> {
        return when (val response =
            cartRemoteDataSource.removeWarranty(
                productId,
                dataStoreRepository.getQuoteId() ?: return Empty,
               warrantyId,
                dispatcher.io
            )) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Error -> {
                getErrorResult(response)
            }
            is Success -> {
                when (response.data) {
                    null -> {
                        Empty
                    }
                    else -> {
                        // This uses the same productRemoved bookkeeping as removeProduct, and only
                        // for a non-null body.
                        dataStoreRepository.productRemoved()
                        Success(with(cartInfoMapper) { response.data.mapToDomainModel() })
                    }
                }
            }
        }
    }

    // Error code 1006 clears the stored quote id and yields Empty; other errors are passed on
    private suspend fun <T> getErrorResult(apiResult: Error): DataResult<T> {
        // The generic T lets every return type share this helper. Because there is no retry, the
        // caller gets Empty and the next call reads the cleared quote id, which makes getCartInfo
        // send a null id.
        return if (apiResult.code == 1006) {
            dataStoreRepository.clearQuoteId()
            Empty
        } else
            Error(apiResult.cause, apiResult.code, apiResult.errorMessage)
    }

    /**
     * This method does not use getErrorResult, so a 1006 error here is returned as an Error and
     * the quote id is kept. No quote id is sent, and a Success is wrapped again even when its data
     * is null.
     */
    override suspend fun getWarrantyCmsDetails(identifier: String): DataResult<CmsDto> {
        return when (val response = cartRemoteDataSource.getWarrantyCmsDetails(dispatcher.io,identifier)) {
            is Empty -> {
                Empty
            }
            is Loading -> {
                Loading
            }
            is Success -> {
                // The payload is logged at debug level under the tag "data" before it is returned.
                Log.d("data","${response.data}")
                Success(response.data)
            }
            is Error -> {
                Error(response.cause, response.code, response.errorMessage)
            }
        }
    }
}
