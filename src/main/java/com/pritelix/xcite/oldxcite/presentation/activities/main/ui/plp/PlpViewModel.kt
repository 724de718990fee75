/*
 * Holds the state of a product listing screen for one category, loading the category tree and
 * pages of products through the use case and exposing both as LiveData. initCategory (and
 * selectCategory) clears the collected products and the all-loaded flag when the category changes,
 * then starts one tree fetch and one page load. loadMore derives the next page number from how
 * many products are already held, appends the new page, and marks everything loaded once the list
 * reaches the reported total. A plain flag keeps page requests from overlapping, and currency and
 * userId are re-read on every load.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryDetailsUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.utils.Success
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlpViewModel @Inject constructor(
    private val categoryDetailsUseCase: CategoryDetailsUseCase,
    private val dataStoreRepository: DataStoreRepository,
    private val userSessionRepository: UserSessionRepository
) : ViewModel() {

    /**
     * Receives the whole category tree posted after a successful fetch.
     */
    val menuData = MutableLiveData<CategoriesTree>()
    /**
     * initCategory compares against this to decide whether to clear the list; empty until the
     * first call.
     */
    var selectedCategoryId = ""
    private var isFlashDeal = false
     /**
      * Both are only assigned inside loadMore's coroutine, so reading them before that runs throws
      * UninitializedPropertyAccessException.
      */
     lateinit var currency: String
     lateinit var userId: String
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Set before the launch and cleared when the coroutine finishes, so a second loadMore call in
     * between returns at once.
     */
    private var isLoading = false
    val loading: LiveData<Boolean> = _loading



    private val _wishListProductsBackup =
        MutableLiveData<List<ProductItem>>(ArrayList())
    private val _wishListProducts =
        MutableLiveData<List<ProductItem>>(ArrayList())
    /**
     * Identity map gives callers a read-only view that follows every value set on the private
     * list.
     */
    val wishListProducts: LiveData<List<ProductItem>> =
        _wishListProducts.map { it }

    private val _allLoaded = MutableLiveData(false)
    val allLoaded: LiveData<Boolean> = _allLoaded




    // Fetched lazily from the use case; -1 means not loaded yet
    private var pagingSize = -1

    /**
     * The size is asked for again while it is not positive, and a value of 20 is replaced with 18,
     * so each page then requests 18 items and page numbers count in 18s.
     */
    private suspend fun getPagingSize(): Int {
        if (pagingSize <= 0) {
            pagingSize = categoryDetailsUseCase.getPagingSize()
        }
        if (pagingSize == 20)
            pagingSize = 18
        return pagingSize
    }



    /**
     * The list is cleared only when the id changes, so calling again with the same id keeps the
     * current items and fetches the page after them.
     */
    fun initCategory(categoryId: String) {
        Log.d("plp", "initcat")
        if (categoryId != selectedCategoryId) {
            _wishListProducts.value = ArrayList()
            _allLoaded.value = false
        }
        selectedCategoryId = categoryId
        Log.d("plp", categoryId.toString())
        extractCategoryInfo()
        refreshProductListing()
    }

    private fun extractCategoryInfo() {
        viewModelScope.launch {
            Log.d("plp", "extractCat")


            // Loading covers only the tree fetch and is reset after it whatever the result.
            _loading.postValue(true)
            when (val result = categoryDetailsUseCase.getCategoriesTree()) {
                is Success -> {
                    Log.d("plp", "suce")
                    Log.d("plp", "${result.data}")
                       menuData.postValue(result.data)
                    for (child in result.data?.children.orEmpty()) {
                        for (subChild in child.children.orEmpty()) {
                            for (lastChild in subChild.children.orEmpty()) {
                                if (lastChild.categoryId == selectedCategoryId) {
                                    break;
                                }
                            }
                            if (subChild.categoryId == selectedCategoryId) {
                                break;
                            }
                        }
                        if (child.categoryId == selectedCategoryId) {
                            break;
                        }
                    }

                }
                else -> {}
            }
            _loading.postValue(false)

        }

    }


    private fun refreshProductListing() {
        viewModelScope.launch {

            loadMore()
        }
    }



    fun loadMore() {
        if (isLoading) {
            return
        }
        isLoading = true
        viewModelScope.launch {
            // With no config the currency is empty; with no session the user is "Guest".
            currency = dataStoreRepository.getConfigs()?.currency ?: ""
            userId = userSessionRepository.getUserSession()?.customerId ?: "Guest"
            Log.d("loadmore","inside")
            // Integer division: 36 items with 18 per page gives 36/18+1 = 3, and 40 items also
            // gives 3.
            val nextPage = (_wishListProducts.value?.size ?: 0) / getPagingSize() + 1
            when (val result =
                if (isFlashDeal)
                    categoryDetailsUseCase.getCategoryDetailsFlashDealList(
                        filterOptions = getProductListingOptionsMap(),
                        page = nextPage, pageSize = getPagingSize()
                    )
                else
                    categoryDetailsUseCase.getCategoryDetailsProductList(
                        categoryId = selectedCategoryId, filterOptions = getProductListingOptionsMap(),
                        page = nextPage, pageSize = getPagingSize()
                    )
            ) {
                is Success -> {
                    Log.d("loadmore","suc")
                    val tempList = mutableListOf<ProductItem>()
                    // A fresh list is built so that the LiveData receives a new instance holding
                    // the old items plus the new page.
                    tempList.addAll(_wishListProducts.value!!)
                    result.data!!.productList?.let {
                        tempList.addAll(
                            it
                        )
                    }
                    _wishListProducts.value = tempList
                    Log.d("loadmore",tempList.toString())
                    // With a count of 40 and pages of 18, 18+18+4 reaches 40 and the flag is set;
                    // a missing count counts as 0, so any success then sets it.
                    if (tempList.size >= (result.data?.count ?: 0)) {
                        _allLoaded.postValue(true)
                    }
                    result.data?.productList?.take(5)?.let {

                    }
                }
                else -> {

                }
            }
            // Cleared on every outcome, so a failed page can be asked for again by calling
            // loadMore.
            isLoading = false
        }
    }

    /**
     * A new, insertion-ordered map is built on each call and passed as filter options to both
     * listing calls.
     */
    private fun getProductListingOptionsMap(): Map<String, String> {

        val searchOptions = LinkedHashMap<String, String>()


        return searchOptions
    }



    fun selectCategory(categoryId: String) {
        initCategory(categoryId)
    }



}
