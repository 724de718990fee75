/*
 * Holds the home screen state and loads its component list page by page from HomeUseCase, exposing
 * the results as LiveData. Construction resets the list and requests the first page through
 * loadMore. Each later loadMore call appends the next page and advances pageToLoad only on
 * success. The loading status, allLoaded, itemsCount and the skeleton flag are all updated inside
 * that same loading coroutine. Login status and favorite changes are separate one-off calls into
 * the use case.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.domain.usecase.HomeUseCase
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val homeUseCase: HomeUseCase
) : ViewModel() {

    enum class LoadingStatus {
        LOADED, LOADING, ERROR
    }

    private var homeFlowCollectorJob: Job? = null
    /**
     * True while a loadMore coroutine runs; loadMore returns at once while it is set.
     */
    private var isLoading = false
    private var _homeItemsFlow = MutableSharedFlow<PagingData<HomeComponent>>()
    private val _allLoaded = MutableLiveData(false)
    val allLoaded: LiveData<Boolean> = _allLoaded

    /**
     * A value of -1 means no total count has been received yet, and refreshHomeItemsPager resets
     * it to that.
     */
    private val _itemsCount = MutableLiveData(-1)
    val itemsCount: LiveData<Int> = _itemsCount
    private val _homeItemList = MutableLiveData<List<HomeComponent>>(ArrayList())
    val homeItemList: LiveData<List<HomeComponent>> = _homeItemList.map { it }
    private val _newItemList = MutableLiveData<List<HomeComponent>>(ArrayList())
    private val _homePagingLoadingStatus = MutableLiveData(LoadingStatus.LOADED)
    val homePagingLoadingStatus: LiveData<LoadingStatus> = _homePagingLoadingStatus

    private val _listingSkeletonVis: MutableLiveData<Boolean> = MutableLiveData(true)
    val listingSkeletonVisible: LiveData<Boolean> = _listingSkeletonVis

    private val _isUserLoggedIn = MutableLiveData(false)
    val isUserLoggedIn: LiveData<Boolean> = _isUserLoggedIn
    /**
     * Stays -1 until getPagingSize stores a positive size from the use case.
     */
    private var pagingSize = -1
    /**
     * 1-based number of the page the next loadMore call requests.
     */
    private var pageToLoad = 1

    init {
        refreshHomeItemsPager()
    }

    /**
     * Asks the use case only while no positive size is cached, so a zero or negative answer is
     * fetched again on the next call.
     */
    private suspend fun getPagingSize(): Int {
        if (pagingSize > 0)
            return pagingSize
        pagingSize = homeUseCase.getPagingSize()
        return pagingSize
    }

    fun refreshLoginStatus() {
        viewModelScope.launch {
            _isUserLoggedIn.postValue(homeUseCase.isUserLoggedIn())
        }
    }

    /**
     * Returns true only for Success, and false for Empty or Error.
     */
    suspend fun addProductToFavorites(productId: String) =
        when (homeUseCase.addProductToFavorite(productId)) {
            is Empty -> false
            is Loading -> TODO()
            is Success -> true
            is Error -> false
        }


    suspend fun removeProductFromFavorites(productId: String) =
        when (homeUseCase.removeProductFromFavorite(productId)) {
            is Empty -> false
            is Loading -> TODO()
            is Success -> true
            is Error -> false
        }

    /**
     * cachedIn is applied on every read of this getter, so each access builds its own cached flow
     * over _homeItemsFlow.
     */
    val homePageItemsFlow: Flow<PagingData<HomeComponent>>
        get() = _homeItemsFlow
            .cachedIn(viewModelScope)

    fun loadMore() {
        if (isLoading) return
        viewModelScope.launch {
            isLoading = true
            _homePagingLoadingStatus.postValue(LoadingStatus.LOADING)
            Log.d("home call", "${pageToLoad}  ${getPagingSize()}")
            when (val homeResult = homeUseCase.getHomeItems(pageToLoad, getPagingSize())) {
                Loading -> TODO()
                // Empty marks the list complete without changing pageToLoad or itemsCount.
                Empty -> {
                    _homePagingLoadingStatus.postValue(LoadingStatus.LOADED)
                    _allLoaded.postValue(true)
                }

                is Error -> {
                    _homePagingLoadingStatus.postValue(LoadingStatus.ERROR)
                }

                is Success -> {
                    _homePagingLoadingStatus.postValue(LoadingStatus.LOADED)
                    // Appends the page to a copy of the current list and assigns the copy, so
                    // observers receive a new list instance.
                    val newItems = _homeItemList.value!!.toMutableList()
                    homeResult.data!!.componentList?.let {
                        newItems.addAll(it)
                    }
                    _homeItemList.value = newItems
                    _itemsCount.value = homeResult.data.count ?: 0
                    // For example, with a count of 25 and pages of 10, the third successful load
                    // brings the size to 25 and sets allLoaded. A missing count is treated as 0,
                    // which marks the list complete at once.
                    if (newItems.size >= (homeResult.data.count ?: 0)) {
                        _allLoaded.postValue(true)
                    }
                    pageToLoad++
                }
            }
            // Runs after every outcome, so the skeleton is hidden even after an error or an empty
            // result.
            _listingSkeletonVis.value = false
            isLoading = false
        }
    }

    /**
     * Clears the count and the list and shows the skeleton before loading. pageToLoad is not reset
     * here.
     */
    private fun refreshHomeItemsPager() {
        viewModelScope.launch {
            _itemsCount.value = -1
            _listingSkeletonVis.value = true
            _homeItemList.value = mutableListOf()
            loadMore()
        }
    }

    /**
     * Fetches page 1 into _newItemList only, leaving homeItemList, pageToLoad and allLoaded
     * untouched.
     */
    fun getHomeItemsAgain() = viewModelScope.launch {
        when (val homeResult = homeUseCase.getHomeItems(1, getPagingSize())) {
            Loading -> TODO()
            Empty -> {
                _homePagingLoadingStatus.postValue(LoadingStatus.LOADED)
            }

            is Error -> {
                _homePagingLoadingStatus.postValue(LoadingStatus.ERROR)
            }

            is Success -> {
                _homePagingLoadingStatus.postValue(LoadingStatus.LOADED)
                val newItems = mutableListOf<HomeComponent>()
                homeResult.data!!.componentList?.let {
                    newItems.addAll(it)
                }
                _newItemList.value = newItems
            }
        }
    }
}
