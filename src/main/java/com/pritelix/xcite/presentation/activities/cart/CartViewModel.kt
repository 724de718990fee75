/*
 * Backs the cart and checkout screens by exposing cart, address, warranty, discount and payment
 * state as MutableLiveData fields. Each public method posts loading true, then launches a
 * coroutine on Main under the shared parentJob. The network helpers run in async blocks on IO and
 * are awaited, so the steps run one after another. A follow-up call starts only when the previous
 * Response is successful. Cart changes are followed by a verify call, and warranty changes then
 * run a warranty check with the SKUs from the verified cart. Failures that no try/catch absorbs
 * reach exceptionHandler and then onError.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import com.pritelix.xcite.data.cart.CartClickAndCollectOption
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.CheckOutAddress
import com.pritelix.xcite.data.cart.ConvertAddress
import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import com.pritelix.xcite.data.cart.PaymentMethod
import com.pritelix.xcite.data.cart.PickupStore
import com.pritelix.xcite.data.cart.UpdateCartQuantityBody
import com.pritelix.xcite.data.cart.addShippingBillingAdsressbody
import com.pritelix.xcite.data.cart.convertGoogleAddress
import com.pritelix.xcite.data.discountError.DiscountErrorModel
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.data.pdp.PdpData
import com.pritelix.xcite.data.warranty.Warranty
import com.pritelix.xcite.data.warranty.WarrantyModel
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * commonRepo is internal, so code in the same module can reach it; isAddToCartPossible calls it
 * directly instead of going through a helper.
 */
class CartViewModel(internal val commonRepo: CommonRepo) : ViewModel() {

    /**
     * Every launch overwrites this field, so it only ever holds the most recent coroutine.
     * Every launch runs under parentJob, which onCleared cancels.
     */
    var job: Job? = null
    /**
     * A SupervisorJob does not cancel itself or its other children when one child fails, so one
     * failed request does not stop later launches.
     */
    private val parentJob = SupervisorJob()
    /**
     * onError posts the failure text here; onCleared posts null to reset it.
     */
    val errorMessage = MutableLiveData<String>()
    val homeData = MutableLiveData<HomeData>()
    val pdpdata = MutableLiveData<PdpData>()
    val pickupStores = MutableLiveData<List<PickupStore>>()
    val paymentMethods = MutableLiveData<List<PaymentMethod>>()
    val cartData = MutableLiveData<CartModel>()
    /**
     * Nullable: addDiscountCode treats a null value as no discount error and only then verifies
     * the cart.
     */
    val discountErrorModel = MutableLiveData<DiscountErrorModel?>()
    val couponCodeApplied = MutableLiveData<Boolean>()
    val availableWarrantiesModel = MutableLiveData<List<AvailableWarrantiesModel>>()
    val savedAddressData = MutableLiveData<List<CheckOutAddress>>()
    val addressDataFromApi = MutableLiveData<ConvertAddress>()
    val isAddToCartPossibleModel = MutableLiveData<IsAddToCartPossibleModel>()
    val warrantyData = MutableLiveData<WarrantyModel>()
    /**
     * Declared nullable so that null can be posted as an empty result, unlike cartData.
     */
    val afterAddresscartData = MutableLiveData<CartModel?>()

    val afterShippingAddresscartData = MutableLiveData<CartModel?>()
    val afterBillingAddresscartData = MutableLiveData<CartModel?>()
    /**
     * Catches failures of launched coroutines that are not caught inside them. The throwable's
     * localizedMessage can be null, and onError posts it as it is.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError(throwable.localizedMessage)
    }
    /**
     * Every public method sets this to true first. onError and the catch blocks set it back to
     * false.
     */
    val loading = MutableLiveData<Boolean>()
    val productAdded = MutableLiveData<Boolean>()

    /**
     * Clears loading before posting the model, so observers of both see the request as finished
     * when the result arrives.
     */
    private fun onDonePdpDataPlusIsAddToCartPossible(isAddToCartPossibleModel_n: IsAddToCartPossibleModel, pdpData: Response<PdpData>){
        loading.postValue(false)
        Log.i("PDP_DATA", isAddToCartPossibleModel_n.toString())
        isAddToCartPossibleModel.postValue(isAddToCartPossibleModel_n)
    }
    /**
     * Only the IO fetch runs here; nothing after the await reads its result in this method.
     */
    fun getPickupStoreDetails(sku: String, language: String?, latitude: String, longitude: String,
                              store: String?) {
        loading.postValue(true)

        // Each call makes a fresh scope under parentJob, which onCleared cancels. The network
        // step runs in async on IO and is awaited, so the code after it resumes on Main.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                fetchPickupStoreDetails(sku, language, latitude,
                    longitude, store)
            }.await()
        }
    }

    /**
     * Also called by updateCart once the cart verify has finished.
     */
    fun getPaymentMethodForOrder(store: String?, language: String?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                fetchPaymentMethods(store, language)
            }.await()
        }
    }

    /**
     * Same pattern as getPaymentMethodForOrder: one helper call on IO, awaited inside the Main
     * coroutine.
     */
    fun getconvertGoogleMapAddress(store: String?, language: String?, convertGoogleAddress: convertGoogleAddress,
                                   lang_country: String?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                convertGoogleMapAddress(store, language, convertGoogleAddress, lang_country)
            }.await()
        }
    }

    /**
     * Two steps: update the pickup option for the line item, then verify the cart. The verify uses
     * lang_country, which the update does not take.
     */
    fun updateLineItemPickupStoreCall(store: String?, language: String?, lineItemId: String, anonymousId: String?,
                                      clickAndCollectOption: CartClickAndCollectOption,
                                      lang_country: String?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                updatePickup(store, language, lineItemId, anonymousId,
                    clickAndCollectOption)
            }.await()

            Log.i("PICKUP_UPDATE", response.toString())
            // If the update returns an unsuccessful Response, the verify is skipped and nothing
            // further runs in this coroutine.
            if(response.isSuccessful){
                async(Dispatchers.IO) {
                    updateLineItemPickupStoreVerifyCall(store, language, anonymousId,
                    lang_country)
                }.await()
            }
        }
    }

    /**
     * The removal takes no language, but the verify that follows does.
     */
    fun removeLineItemPickupStoreCall(store: String?, language: String?, lineItemId: String,
                                      anonymousId: String?, lang_country: String?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                removePickupStore(store, lineItemId, anonymousId)
            }.await()

            Log.i("PICKUP_REMOVE", response.toString())
            if(response.isSuccessful){
                async(Dispatchers.IO) {
                    verifyPickupCart(store, language, anonymousId,
                        lang_country)
                }.await()
            }
        }
    }

    /**
     * Three sequential steps: remove the warranty, verify the cart, then re-check warranties. Each
     * step runs only when the one before it returned a successful Response.
     */
    fun removeLineItemWarranty(store: String?, language: String?, lineItemId: String,
                               anonymousId: String?, lang_country: String?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                removeWarranty(store, language, lang_country, lineItemId,
                    anonymousId)
            }.await()

            Log.i("Warranty_REMOVE", response.toString())
            if(response.isSuccessful){
                val updatedcartresponse = async(Dispatchers.IO) {
                    verifyCartForWarranty(store, language, anonymousId,
                        lang_country)
                }.await()

                if(updatedcartresponse.isSuccessful){
                    // Re-check warranties for the SKUs left in the updated cart
                    val updatedcartData = updatedcartresponse.body()
                    // A null body or null items list gives null rather than an empty list. For
                    // example, two items with SKUs A and B give [A, B].
                    val listOfSkuIds = updatedcartData?.items?.map { it.sku }

                    async(Dispatchers.IO) {
                        cartWarrantyCheckCall(listOfSkuIds,
                            store, language, anonymousId)
                    }.await()
                }
            }
        }
    }

    /**
     * Same three-step chain as removeLineItemWarranty, with addWarranty as the first step; the
     * warranty argument may be null.
     */
    fun addWarrantyLineItem(store: String?, language: String?, lineItemId: String,
                               anonymousId: String?, lang_country: String?, warranty: Warranty?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val addwarrantyresposne = async(Dispatchers.IO) {
                addWarranty(store, language, lang_country, lineItemId,
                    anonymousId, warranty)
            }.await()

            if(addwarrantyresposne.isSuccessful) {
                val updatedcartresponse = async(Dispatchers.IO) {
                    verifyCartForWarranty(store, language, anonymousId,
                        lang_country)
                }.await()

                if(updatedcartresponse.isSuccessful){
                    val updatedcartData = updatedcartresponse.body()
                    val listOfSkuIds = updatedcartData?.items?.map { it.sku }

                    async(Dispatchers.IO) {
                        cartWarrantyCheckCall(listOfSkuIds,
                            store, language, anonymousId)
                    }.await()
                }
            }
        }
    }

    /**
     * Same chain again, but the verify step here calls verifyWarrantyCart instead of
     * verifyCartForWarranty.
     */
    fun updateWarrantyLineItem(store: String?, language: String?, lineItemId: String,
                               anonymousId: String?, warranty: Warranty, lang_country: String?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val updatewarrantyresponse = async(Dispatchers.IO) {
                updateWarranty(store, language, lang_country, lineItemId, anonymousId,
                    warranty)
            }.await()

            if(updatewarrantyresponse.isSuccessful){
                val updatedcartresponse = async(Dispatchers.IO) {
                    verifyWarrantyCart(store, language, anonymousId,
                        lang_country)
                }.await()

                if(updatedcartresponse.isSuccessful){
                    val updatedcartData = updatedcartresponse.body()
                    val listOfSkuIds = updatedcartData?.items?.map { it.sku }

                    async(Dispatchers.IO) {
                        cartWarrantyCheckCall(listOfSkuIds, store, language, anonymousId)
                    }.await()
                }
            }
        }
    }

    /**
     * A single fetch keyed by SKU and lang_country, with no follow-up call.
     */
    fun getWarrantyData(sku: String, lang_country: String?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                fetchWarrantyData(sku, lang_country)
            }.await()
        }
    }

    /**
     * Updates the quantity, verifies the cart, then loads payment methods. Exceptions thrown
     * inside the try are handled by the catch block.
     */
    fun updateCart(store: String?, language: String?, anonymousId: String?,
                   updateCartQuantityBody: UpdateCartQuantityBody, lang_country: String?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                val response = async(Dispatchers.IO) {
                    updateCartUpdatecall(store, language, anonymousId, updateCartQuantityBody)
                }.await()

                // If updateCartUpdatecall returns null, the !! throws a NullPointerException, and
                // the catch below turns it into loading false and a null cart.
                if(response!!.isSuccessful){
                    val cartresponse = async(Dispatchers.IO) {
                        updateCartVerifyCall(store, language, anonymousId,
                            lang_country)
                    }.await()
                    // Runs only after the cart verify has finished. It launches its own coroutine
                    // and replaces job; onCleared still cancels this one through parentJob.
                    getPaymentMethodForOrder(store, language)
                }
            } catch (ex:Exception){
                // The failing async is a child of this launch, so its exception still fails the
                // launch after this block runs. exceptionHandler can therefore also call onError.
                loading.postValue(false)
               cartData.postValue(null)
            }
        }
    }

    /**
     * Unlike the other methods, this one launches on IO and calls commonRepo directly without
     * async.
     */
    fun isAddToCartPossible(store: String?, anonymousId: String?, sku: String) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            val response = commonRepo.checkBeforeAddToCart(store, anonymousId, sku)
            // Switches to Main before handing the result and this view model to
            // addToCartPossibleUi.
            withContext(Dispatchers.Main){
                addToCartPossibleUi(response, this@CartViewModel)
            }
        }
    }
    /**
     * Verifies the cart, then looks up the warranties available for its SKUs.
     */
    fun getCartDataForUser(store: String?, language: String?, anonymousId: String?, lang_country: String?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            // Lets the catch block tell a failed verify from a failed warranty lookup. If the
            // verify returns and the warranty step throws, the flag is true and cartData is left
            // untouched.
            var cartVerified = false
            try {
                val cartresponse = async(Dispatchers.IO) {
                    verifyCartForUser(store, language, anonymousId, lang_country)
                }.await()
                cartVerified = true

                // An unsuccessful verify skips the warranty lookup without posting an error.
                if (cartresponse.isSuccessful) {
                    val cartdata = cartresponse.body()
                    val listOfSkuIds = cartdata?.items?.map { it.sku }

                    async(Dispatchers.IO) {
                        availableWarrantiesForCart(listOfSkuIds, store, language, anonymousId)
                    }.await()
                }
            }
            catch (ex:Exception){
                // A failure before the cart arrives posts a null cart; any failure clears loading,
                // but errorMessage stays unchanged.
                loading.postValue(false)
                if (!cartVerified) cartData.postValue(null)
                ex.printStackTrace()
                Log.i("VERIFY_CART_DATA_EX1",ex.toString())
            }
        }
    }

    /**
     * A thrown failure posts null saved addresses and clears loading.
     */
    fun getUserSavedAddresses(store: String?, language: String?, anonymousId: String?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                val response = async(Dispatchers.IO) {
                    fetchUserSavedAddresses(store, language, anonymousId)
                }.await()
            }
            catch (ex:Exception){
                loading.postValue(false)
                savedAddressData.postValue(null)
            }
        }
    }

    /**
     * Verifies the cart only after a successful removal; with no try/catch, any exception goes to
     * exceptionHandler.
     */
    fun removeDiscountCode(store: String?, language: String?, langCountry: String?, anonymousId: String?,
                           promoCode: String){
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                removeDiscountFromCart(store, language, langCountry, anonymousId, promoCode )
            }.await()

            if(response.isSuccessful){
                val cartresponse = async(Dispatchers.IO){
                    cartVerifyCall(store, language,  anonymousId, langCountry)
                }.await()
            }
        }
    }

    fun addDiscountCode(store: String?, language: String?, langCountry: String?, anonymousId: String?,
                           promoCode: String){
        // The parameters are joined with no separator. For example, store "kw" and language "en"
        // log as "kwen" followed by the rest.
        Log.i("addDiscountCodeParam: ", "$store" + "$language" + "$langCountry" + "$anonymousId" + "$promoCode")
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                // The helper is constructed with this view model and the request arguments, then
                // invoked at once with ().
                AddDiscountLambda(this@CartViewModel, store, language, langCountry, anonymousId, promoCode)()
            }.await()

            if(response.isSuccessful){
                // This check runs on Main, where value returns the most recently set discount
                // error.
                if(discountErrorModel.value == null){
                    val cartresponse = async(Dispatchers.IO){
                        VerifyCartDataLambda(this@CartViewModel, store, language, anonymousId, langCountry)()
                    }.await()
                }

            }
        }
    }

    /**
     * Shipping, billing and combined address changes each make one invoked helper call on IO, with
     * no verify step afterwards.
     */
    fun addOrEditShippingAddress(store: String?, language: String?, anonymousId: String?,
                                 checkOutAddress: CheckOutAddress) {
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                ShippingAddressLambda(this@CartViewModel, store, language, anonymousId, checkOutAddress)()
            }.await()
        }
    }

    /**
     * Same shape as addOrEditShippingAddress, using the billing helper.
     */
    fun addOrEditBillingAddress(store: String?, language: String?, anonymousId: String?,
                                checkOutAddress: CheckOutAddress) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                BillingAddressLambda(this@CartViewModel, store, language, anonymousId, checkOutAddress)()
            }.await()
        }
    }

    /**
     * Sends shipping and billing together in one body through a single helper call.
     */
    fun addOrEditShippingAndBillingAddress(store: String?, language: String?, anonymousId: String?,
                                           shippingBillingAdsressbody: addShippingBillingAdsressbody) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                ShippingAndBillingAddressLambda(this@CartViewModel, store, language, anonymousId, shippingBillingAdsressbody)()
            }.await()
        }
    }

    /**
     * Internal, so the helpers in this module that receive this view model can report errors
     * through it as well.
     */
    internal fun onError(message: String?) {
        // postValue works from any thread, so this is safe to call from IO or Main.
        errorMessage.postValue(message);
        Log.i("onError: ", "$message")
        loading.postValue(false)
    }

    /**
     * Cancels every launched job, then posts reset values to the progress, product-added and
     * error LiveData fields.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling the shared parent also makes any coroutine launched under it afterwards start
        // out cancelled.
        parentJob.cancel()
        loading.postValue(true)
        productAdded.postValue(false)
        errorMessage.postValue(null)
        exceptionHandler.cancel()
    }
}
