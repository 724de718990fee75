/*
 * Holds the wish list shown on screen and pages it in from the repository, exposing the items, the
 * server's total count, an all-loaded flag and a paging status as LiveData. loadMore works out a
 * page number from how many items are already held and appends the page it gets back.
 * removeFromWishList asks the repository to drop one product, removes it from the local list on
 * success, then calls loadMore with a size of one to fetch the next single item. A progress dialog
 * is shown around each removal.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class WishListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val wishListRepository: WishListRepository,
    private val dialogService: DialogService
) : ViewModel() {

    companion object {
        private const val PRODUCT_LOADING_PAGE_SIZE = 10
    }

    /**
     * Makes loadMore return at once while a request is running; it is cleared only after the
     * repository result has been handled.
     */
    private var isLoading = false

    private val _allLoaded = MutableLiveData(false)
    val allLoaded: LiveData<Boolean>
        get() = _allLoaded

    /**
     * Stays -1 until the first successful load sets the server's count, so zero items can be told
     * apart from nothing loaded yet.
     */
    private val _itemsCount = MutableLiveData(-1)
    val itemsCount: LiveData<Int> = _itemsCount

    private val _wishListProducts = MutableLiveData<List<ProductItem>>(mutableListOf())
    val wishListProducts: LiveData<List<ProductItem>> =
        _wishListProducts.map {
            it
        }

    private val _productsPagingLoadingStatus = MutableLiveData(LoadingStatus.LOADED)
    val productsPagingLoadingStatus: LiveData<LoadingStatus> = _productsPagingLoadingStatus

    fun loadMore(loadSize: Int = 10) {
        if (isLoading) {
            return
        }
        viewModelScope.launch {
            isLoading = true
            _productsPagingLoadingStatus.postValue(LoadingStatus.LOADING)
            // With loadSize 1 each item is its own page, so the page is the held size plus one.
            // Otherwise the division uses the constant of ten, not loadSize: holding 20 items
            // gives page 3.
            val pageToLoad = if (loadSize == 1) {
                (_wishListProducts.value?.size ?: 0) + 1
            } else {
                ((_wishListProducts.value?.size ?: 0) / PRODUCT_LOADING_PAGE_SIZE) + 1
            }

            println("page to load  $pageToLoad")
            when (val productsList =
                wishListRepository.getFavoriteProducts(pageToLoad, loadSize)) {
                Loading -> {
                    TODO()
                }

                Empty -> {
                    _productsPagingLoadingStatus.postValue(LoadingStatus.LOADED)
                }

                is Error -> {
                    _productsPagingLoadingStatus.postValue(LoadingStatus.ERROR)

                }

                is Success -> {
                    _productsPagingLoadingStatus.postValue(LoadingStatus.LOADED)
                    // The current items and the new page go into a fresh list, so observers
                    // receive a new instance.
                    val newList = ArrayList<ProductItem>()
                    newList.addAll(_wishListProducts.value!!)
                    productsList.data!!.productList?.let { newList.addAll(it) }
                    _wishListProducts.value = newList
                    _itemsCount.value = productsList.data?.count ?: 0

                    // Once the held size reaches the server count, for example 30 of 30, allLoaded
                    // turns true, and nothing here sets it back to false.
                    if (newList.size >= (productsList.data?.count ?: 0)) {
                        _allLoaded.postValue(true)
                    }
                }
            }
            isLoading = false
        }

    }

    fun removeFromWishList(productItem: ProductItem) {
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            when (val response =
                wishListRepository.removeProductFromFavorites(productItem.productId!!)) {
                Loading -> {
                    TODO()
                }

                Empty -> {

                }

                is Error -> {
                    Toast.makeText(context, "Could not remove from favorites", Toast.LENGTH_SHORT).show()
                }

                is Success -> {
                    // The copy is filtered by equality with the given item, then assigned back in
                    // place of the old list.
                    _wishListProducts.value = _wishListProducts.value!!.toMutableList().apply {
                        this.remove(productItem)
                        Toast.makeText(context, "Removed from favorites", Toast.LENGTH_SHORT).show()
                    }
                    // After removing one of 20 held items, 19 remain, so this fetches page 20 with
                    // size 1, the item now at that position.
                    loadMore(1)
                }
            }
            dialogService.hideProgressBarDialog()
        }
    }

    enum class LoadingStatus {
        LOADED, LOADING, ERROR
    }
}
