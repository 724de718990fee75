/*
 * Loads product details and warranty data through the use case and publishes the results on
 * LiveData fields for the screen to observe. Each fetch posts loading true first and posts false
 * on every outcome. warrantyPDP chains into warrantyCmsDetails when the warranty response has an
 * identifier, and that call then clears loading. postValue lets these suspend functions run off
 * the main thread.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ProductDetails
import com.pritelix.xcite.oldxcite.domain.usecase.product.details.ProductDetailsUseCase
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success

import javax.inject.Inject

class ProductDetailsViewModel @Inject constructor(private val productDetailsUseCase: ProductDetailsUseCase) : ViewModel() {
    val pdpdata = MutableLiveData<ProductDetails>()
    val warrantyData = MutableLiveData<WarrantyDataResponseDto>()
    val warrantyCmsData = MutableLiveData<CmsDto>()
    /**
     * Shared by all three fetch methods, so its value reflects whichever call posted last.
     */
    val loading = MutableLiveData<Boolean>()
    val productAdded = MutableLiveData<Boolean>()
    /**
     * Mirrors the product id from the last successful details load.
     */
    val sku = MutableLiveData<String>()
    suspend fun populateProductDetails(productId: String?) {
        loading.postValue(true)
        // A null product id is sent as an empty string, and the result is matched on its four
        // states.
        when (val dataResult = productDetailsUseCase.getProductDetails(productId.orEmpty())) {
            is Success -> {
                pdpdata.postValue(dataResult.data!!)
                loading.postValue(false)

                // Posts null if the loaded details have no productData.
                sku.postValue(dataResult.data?.productData?.productId)
            }
            is Error -> {
                loading.postValue(false)
            }
            is Empty, Loading -> {
                loading.postValue(false)
            }
        }
    }

    /**
     * Each null argument is sent as an empty string; loading stays true through any follow-up CMS
     * fetch.
     */
    suspend fun warrantyPDP(productId: String?, warrantyCode: String?, warrantyTypeId: String?) {
        loading.postValue(true)
        when (val dataResult = productDetailsUseCase.getWarrantyDetails(productId.orEmpty(), warrantyCode.orEmpty(), warrantyTypeId.orEmpty())) {
            is Success -> {
                warrantyData.postValue(dataResult.data!!)

                // loading is reset by warrantyCmsDetails, or here when there is no identifier
                val cmsData = dataResult.data.identifier
                if (cmsData == null) {
                    loading.postValue(false)
                } else {
                    // Runs in the same coroutine, so warrantyPDP returns only after the CMS fetch
                    // finishes.
                    warrantyCmsDetails(cmsData)
                }
            }
            is Error -> {
                loading.postValue(false)
            }
            is Empty, Loading -> {
                loading.postValue(false)
            }
        }
    }

    /**
     * Never posts loading true itself; it relies on warrantyPDP having set it, and clears it on
     * every outcome.
     */
    suspend fun warrantyCmsDetails(identifier: String?) {
        when (val dataResult = productDetailsUseCase.getWarrantyCmsDetails(identifier.orEmpty())) {
            is Success -> {
                warrantyCmsData.postValue(dataResult.data!!)
                loading.postValue(false)
            }
            is Error -> {
                loading.postValue(false)
            }
            is Empty, Loading -> {
                loading.postValue(false)
            }
        }
    }
}
