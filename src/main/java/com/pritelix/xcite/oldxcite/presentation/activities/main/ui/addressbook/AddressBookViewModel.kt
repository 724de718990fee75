/*
 * Loads the address list through the use case inside viewModelScope and exposes the loading flag,
 * list and count as read-only LiveData for the screen to observe. The loading flag is set before
 * the request and cleared after the result has been handled.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem
import com.pritelix.xcite.oldxcite.domain.usecase.address.AddressBookUseCase
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError

import javax.inject.Inject

import kotlinx.coroutines.launch

class AddressBookViewModel @Inject constructor(
    private val addressBookUseCase: AddressBookUseCase,
    private val dialogService: DialogService
) : ViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Holds -1 until a successful load replaces it with the real count.
     */
    private val _itemsCount = MutableLiveData<Int>(-1)
    val itemsCount: LiveData<Int> = _itemsCount

    private val _addressList = MutableLiveData<List<AddressItem>>()
    val addressList: LiveData<List<AddressItem>> = _addressList

    fun loadAddressList() {
        viewModelScope.launch {
            _loading.postValue(true)

            val result = addressBookUseCase.getAddressList()

            when (result) {
                is Success -> {
                    // Throws if a Success result carries null data.
                    _addressList.value = result.data!!.list
                    Log.d("address",result.data.toString())
                    _itemsCount.value = result.data.count
                }
                is Error -> dialogService.handleHttpError(result) {
                    // The dialog service is given a retry callback that calls loadAddressList
                    // again, which launches a fresh coroutine.
                    loadAddressList()
                }
                Loading -> TODO("neglected")
                Empty -> Unit
            }

            // Cleared after a Success, Error or Empty result is handled.
            _loading.postValue(false)
        }
    }

}
