/*
 * Drives the order-summary checkout: loading and verifying the cart, reserving delivery slots,
 * fetching addresses, applying discount codes, choosing a payment method and placing the order,
 * either cash on delivery or a card token from the Checkout.com SDK. Most public methods post true
 * to loading, launch a coroutine on the main dispatcher under exceptionHandler and parentJob, run
 * a helper on the IO dispatcher and await it. On success they usually chain a cart-verify call; on
 * failure they usually go through onError, which posts the message and clears loading. Results
 * reach the screen through the MutableLiveData fields, and job always points at the latest launch.
 * cartData must already hold the cart before getOrderCardCouponCodes reads its digital lines, and
 * couponCode must hold the applied code before proceedCoupon is asked to remove it.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.google.gson.Gson
import com.pritelix.xcite.XciteApp
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.pritelix.xcite.data.CheckOutDotCom.TokenPayload
import com.pritelix.xcite.data.OrderSummary.CODResponse
import com.pritelix.xcite.data.OrderSummary.DigitalCardCouponCodeResponse
import com.pritelix.xcite.data.OrderSummary.DigitalCardProductCodePayload
import com.pritelix.xcite.data.OrderSummary.OrderProcessedResponse
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.CheckOutAddress
import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import com.pritelix.xcite.data.cart.PaymentMethod
import com.pritelix.xcite.data.cart.ShippingMethodBody
import com.pritelix.xcite.data.cart.SlotModel
import com.pritelix.xcite.data.cart.SoftReserveSlot
import com.pritelix.xcite.data.cart.UpdateCartQuantityBody
import com.pritelix.xcite.data.discountError.DiscountErrorModel
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.data.pdp.PdpData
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
 * commonRepo is internal, so it can be reached from anywhere in the module, not only inside this
 * class.
 */
class OrderSummaryViewModel(
    internal val commonRepo: CommonRepo,
) : ViewModel() {
    /**
     * Posted by onError with the failure message; onCleared posts null to it.
     */
    val errorMessage = MutableLiveData<String>()
    val homeData = MutableLiveData<HomeData>()
    val pdpdata = MutableLiveData<PdpData>()
    val sku = MutableLiveData<String>()
    val cartData = MutableLiveData<CartModel>()
    /**
     * Starts empty and is only read here: proceedCoupon passes it to removeDiscountCode when the
     * entered code is empty.
     */
    var couponCode = ""

    val slotData = MutableLiveData<SlotModel>()
    val discountErrorModel = MutableLiveData<DiscountErrorModel>()

    val verfiy_data_for_web_payment = MutableLiveData<Boolean>()
    /**
     * Posted by makeCheckOutDotComPayment with the 3-D Secure redirect URL, or with null when the
     * card response carries neither an order id nor a redirect URL.
     */
    val openThreeDSWeb = MutableLiveData<String>()

    /**
     * Ends the loading state and publishes the add-to-cart check. Both use postValue, so this can
     * run on any thread.
     */
    private fun onDonePdpDataPlusIsAddToCartPossible(isAddToCartPossibleModel: IsAddToCartPossibleModel, response: Response<PdpData>) {
        loading.postValue(false)
        Log.i("PDP_DATA", isAddToCartPossibleModel.toString())
        this.isAddToCartPossibleModel.postValue(isAddToCartPossibleModel)
    }
    /**
     * Removes the pick-up store from one line item, then re-verifies the cart only if that removal
     * succeeds. A failed removal goes to onError with the HTTP message, which also clears loading.
     */
    fun removeLineItemPickupStoreCall(
        store: String?,
        language: String?,
        lineItemId: String,
        anonymousId: String?,
        lang_country: String?,
    ) {
        loading.postValue(true)
        // Runs on Main under parentJob, so onCleared's cancel of parentJob stops it; anything
        // thrown and not caught reaches exceptionHandler and so onError.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                removeLineItemPickupStoreRemovePickup(this@OrderSummaryViewModel, store, lineItemId, anonymousId)
            }.await()
            Log.i("PICKUP_REMOVE", response.toString())
                if (response.isSuccessful) {
                    val verify =
                        async(Dispatchers.IO) { removeLineItemPickupStoreCartVerifyCall(this@OrderSummaryViewModel, store, language, anonymousId, lang_country) }.await()
                } else {
                    onError(response.message())
                }

        }
    }

    /**
     * Unlike the other calls, it launches straight on the IO dispatcher and switches to Main only
     * to hand the repo's result to applyIsAddToCartPossible.
     */
    fun isAddToCartPossible(store: String, anonymousId: String?, sku: String) {
        loading.postValue(true)
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            val value = commonRepo.checkBeforeAddToCart(store = store, anonymousId = anonymousId, sku = sku)
            withContext(Dispatchers.Main) {
                applyIsAddToCartPossible(value)
            }
        }
    }

    /**
     * Fetches the cart and, only if that HTTP call succeeds, runs the cart verification. A failed
     * fetch just clears loading without posting an error message.
     */
    fun getCartDataForUser(context: Context?, store: String?, language: String?, langCountry: String?, anonymousId: String?) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                var cartCall =
                    async(Dispatchers.IO) {
                        getCartDataForUserCartCall(
                            this@OrderSummaryViewModel,
                            store,
                            language,
                            langCountry,
                            anonymousId,
                            context
                        )
                    }.await()

                if (cartCall.isSuccessful){
                    var cartVerifyCall =
                        async(Dispatchers.IO) { getCartDataForUserVerifyCall(this@OrderSummaryViewModel, store, language, anonymousId, langCountry) }.await()

                }else{
                    loading.postValue(false)
                }

            } catch (e: Exception) {
                loading.postValue(false)
                e.printStackTrace()
                Log.i("CRT_CART_DATA_ERROR", e.message.toString())
            }

        }

    }

    /**
     * Starts fetchDeliverySlots for the given delivery team on the IO dispatcher; the async is not
     * awaited, so the launch goes on without waiting for its result.
     */
    fun getDeliverySlots(
        context: Context?,
        store: String?,
        language: String?,
        langCountry: String?,
        deliveryTeam: String?,
        anonymousId: String?
    ) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                var slotCall =
                    async(Dispatchers.IO) {
                        fetchDeliverySlots(
                            store,
                            language,
                            langCountry,
                            deliveryTeam,
                            anonymousId
                        )
                    }

            } catch (e: Exception) {
                loading.postValue(false)
                e.printStackTrace()
                Log.i("CRT_CART_DATA_ERROR", e.message.toString())
                slotData.postValue(null)
            }

        }

    }


    /**
     * Reserves a slot for the delivery team, then verifies the cart only when the response is
     * successful and its messages list is present and empty.
     */
    fun reserveSlot(
        context: Context?,
        store: String?,
        language: String?,
        langCountry: String?,
        deliveryTeam: String?,
        anonymousId: String?
    ) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                var slotCall =
                    async(Dispatchers.IO) {
                        reserveSlotCall(
                            this@OrderSummaryViewModel,
                            store,
                            language,
                            langCountry,
                            deliveryTeam,
                            anonymousId
                        )
                    }.await()

                Log.i("CART_MSG_OO",slotCall.body()?.messages.toString())

                // Worked case: a 200 whose messages holds one entry skips the verification and
                // clears loading. A null body makes the check null == true, which is false, so it
                // takes the same else branch.
                if (slotCall.isSuccessful  && slotCall.body()?.messages?.isEmpty()==true){
                    // Posts true again so the spinner stays up across the second call.
                    loading.postValue(true)
                    val verifyCart=async(Dispatchers.IO) {
                        reserveSlotVerifyCart(
                            this@OrderSummaryViewModel,
                            store,
                            language,
                            anonymousId,
                            langCountry,
                        )
                    }.await()
                }else{
                    loading.postValue(false)
                }

            } catch (e: Exception) {
                loading.postValue(false)
                e.printStackTrace()
                Log.i("CRT_CART_DATA_ERROR", e.message.toString())
                // Any exception also blanks cartData, so observers receive null, not the previous
                // cart.
                cartData.postValue(null)
            }

        }

    }

    /** The slot held for a delivery team: posted once the slot in lockSlot's JSON is soft-reserved, null if that fails. */
    val getLockResponse = MutableLiveData<DeliveryModel?>()

    /** Holds the slot given as JSON (a SoftReserveSlot) with a soft reservation for the chosen delivery group's [team]. */
    fun lockSlot(json: String, team: String) {
        // appState supplies the store, language and country, and tells whether the user is logged
        // in; only a logged-out user's anonymous id is sent.
        val app = XciteApp.appState
        // Gson builds the SoftReserveSlot from the JSON. Fields missing from the JSON stay null,
        // which is why slotNumber is read with ?.
        val slot = Gson().fromJson(json, SoftReserveSlot::class.java)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = withContext(Dispatchers.IO) {
                // With a SoftReserveSlot as its last argument, this call resolves to a
                // six-argument reserveSlot on the IO dispatcher, not to the member reserveSlot
                // above, which takes a Context first.
                reserveSlot(app.savedStore, app.savedLanguage, app.langCountry, team,
                    if (app.isLoggedIn) null else app.anonymousId, slot)
            }
            // A successful call yields a DeliveryModel for the team, the slot's date and its slot
            // number as text. A null slotNumber gives a null startTimeDate, and a failed call
            // posts null.
            getLockResponse.postValue(
                if (response.isSuccessful) DeliveryModel(team = team, tableDate = slot.date, startTimeDate = slot.slotNumber?.toString()) else null
            )
        }
    }

    /** Books the slot held for the delivery model's team on the cart (a guest by its id). */
    fun saveSlot(deliveryModel: DeliveryModel, store: String?, language: String?, langCountry: String?, customer: String?, guest: String) {
        // Goes through the member reserveSlot with a null context. When logged out, an empty guest
        // id becomes null ("" gives null, "abc" stays "abc"); when logged in, no anonymous id is
        // sent at all.
        reserveSlot(null, store, language, langCountry, deliveryModel.team, if (XciteApp.appState.isLoggedIn) null else guest.ifEmpty { null })
    }

    /**
     * Launches the SoftReserveSlot overload of reserveSlot on the IO dispatcher without awaiting
     * it, so the launch ends without waiting for the reservation.
     */
    fun softReserveSlot(
        context: Context?,
        store: String?,
        language: String?,
        langCountry: String?,
        deliveryTeam: String?,
        anonymousId: String?,
        softReserveSlot: SoftReserveSlot
    ) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                var slotCall =
                    async(Dispatchers.IO) {
                        reserveSlot(
                            store,
                            language,
                            langCountry,
                            deliveryTeam,
                            anonymousId,
                            softReserveSlot
                        )
                    }

            } catch (e: Exception) {
                loading.postValue(false)
                e.printStackTrace()
                Log.i("CRT_CART_DATA_ERROR", e.message.toString())
                cartData.postValue(null)
            }

        }

    }



    /**
     * Sends the chosen shipping method and, on success, re-verifies the cart through
     * verifyCartForShipping. A failed HTTP call goes to onError, and an exception clears loading
     * and blanks cartData.
     */
    fun updateShippingMethod(store: String?, language: String?, langCountry: String?, anonymousId: String?, shippingMethodBody: ShippingMethodBody) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                var updateShippingMethodCall =
                    async(Dispatchers.IO) {
                        updateShippingMethodCall(
                            store,
                            language,
                            langCountry,
                            anonymousId,
                            shippingMethodBody
                        )
                    }.await()

                // isSuccessful is a plain Boolean, so comparing it with true gives the same result
                // as testing it directly.
                if (updateShippingMethodCall.isSuccessful == true){
                    loading.postValue(true)
                    val verify=async(Dispatchers.IO) { verifyCartForShipping(store, language, anonymousId, langCountry)  }.await()

                }else{
                    onError(updateShippingMethodCall.message())
                }

            } catch (e: Exception) {
                loading.postValue(false)
                e.printStackTrace()
                Log.i("CRT_CART_DATA_ERROR", e.message.toString())
                cartData.postValue(null)
            }

        }

    }

    /**
     * Every launch below overwrites this reference, so it only ever holds the most recent
     * coroutine; every launch runs under parentJob, which onCleared cancels.
     */
    var job: Job? = null
    /**
     * A SupervisorJob parent means one failing launch does not cancel its sibling launches.
     */
    private val parentJob = SupervisorJob()

    // Uncaught coroutine failures are reported through errorMessage
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError(throwable.localizedMessage)
    }
    /**
     * Awaits verifyCartAfter on the IO dispatcher. This method posts loading true but does not
     * clear it itself.
     */
    fun getVerifyCartAfter(store: String?, language: String?, anonymousId: String?, lang_country: String?) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {

            val vcartAfter = async(Dispatchers.IO) {
                verifyCartAfter(
                    store,
                    language,
                    anonymousId,
                    lang_country
                )
            }.await()


        }
    }

    /**
     * Same shape as getVerifyCartAfter, but awaits verifyCartBeforePayment, the check made before
     * paying.
     */
    fun getVerifyCartBeforePayment(store: String?, language: String?, anonymousId: String?, lang_country: String?) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {

            val vcartAfter = async(Dispatchers.IO) {
                verifyCartBeforePayment(
                    store,
                    language,
                    anonymousId,
                    lang_country
                )
            }.await()


        }
    }

    /** The customer's saved addresses, the first one being the default. */
    val customerAddresses = MutableLiveData<List<CustomerAddresses>>()
    /**
     * Posts no loading state. A null body becomes an empty list, and only index 0 is flagged, so
     * three saved addresses come out flagged true, false, false.
     */
    fun getCustomerAddresses() {
        val app = XciteApp.appState
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = withContext(Dispatchers.IO) {
                commonRepo.getUserSavedAddresses(app.savedStore, app.savedLanguage, if (app.isLoggedIn) null else app.anonymousId)
            }
            if (response.isSuccessful) customerAddresses.postValue(response.body().orEmpty().mapIndexed { i, a -> CustomerAddresses(a, i == 0) })
            else onError(response.message())
        }
    }

    /** Puts [address] on the cart as its billing address; the cart the server answers is shown. */
    fun addBillingAddress(address: CheckOutAddress) {
        // Guests are identified by their anonymous id; a logged-in user sends null for it.
        val app = XciteApp.appState
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = withContext(Dispatchers.IO) {
                commonRepo.addEditBillingAddress(app.savedStore, app.savedLanguage, if (app.isLoggedIn) null else app.anonymousId, address)
            }
            if (response.isSuccessful) cartData.postValue(response.body())
            else onError(response.message())
            // Runs after both branches, so loading ends even on success; on failure onError has
            // already cleared it, and posting false twice does no harm.
            loading.postValue(false)
        }
    }

    /** The cart's pick-up stores, one entry per store. */
    val pickupStores = cartData.map { cart -> cart?.items.orEmpty().mapNotNull { it.pickupStore }.distinctBy { it.id } }

    /** Saves the order details before payment is chosen, with no slot booked: the cart is verified as it stands. */
    fun save_order_details_without_slot_booking(context: Context?, store: String?, language: String?, cartVersion: Int?, langCountry: String?, anonymousId: String?) {
        // Only delegates; getVerifyCartAfter takes anonymousId before langCountry, so the last two
        // arguments swap places here.
        getVerifyCartAfter(store, language, anonymousId, langCountry)
    }

    val paymentMethods = MutableLiveData<List<PaymentMethod>>()
    /**
     * Awaits fetchPaymentMethods on the IO dispatcher; updateCart calls this again after a
     * successful cart update.
     */
    fun getPaymentMethodForOrder(store: String?, language: String?) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val payMethods = async(Dispatchers.IO) {
                fetchPaymentMethods(
                    store,
                    language
                )
            }.await()


        }
    }


    /** Applies [code]; an empty code takes the applied coupon off the cart again. */
    fun proceedCoupon(store: String?, language: String?, langCountry: String?, code: String, anonymousId: String?) {
        // Example: with couponCode holding "SAVE10", an empty code calls removeDiscountCode with
        // "SAVE10", while "NEW5" goes to addDiscountCode as entered.
        if (code.isEmpty()) removeDiscountCode(store, language, langCountry, anonymousId, couponCode)
        else addDiscountCode(store, language, langCountry, anonymousId, code)
    }

    /**
     * Removes promocode from the cart and, only on success, re-verifies the cart; a failed HTTP
     * call goes to onError.
     */
    fun removeDiscountCode(store: String?, language: String?, lang_counrtry: String?, anonymousId: String?, promocode: String) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val discountResponse = async(Dispatchers.IO) {
                removeDiscountCodeRmvDisc(
                    this@OrderSummaryViewModel,
                    store,
                    language,
                    lang_counrtry,
                    anonymousId,
                    promocode
                )
            }.await()
            if (discountResponse.isSuccessful == true) {
                val verify = async(Dispatchers.IO) { removeDiscountCodeCartVerifyCall(this@OrderSummaryViewModel, store, language, anonymousId, lang_counrtry) }.await()

            } else {
                onError(discountResponse.message())
            }
        }


    }

    /**
     * Mirror of removeDiscountCode: addDisc applies the code, and addDiscountCartVerifyCall runs
     * only when that succeeds.
     */
    fun addDiscountCode(store: String?, language: String?, lang_counrtry: String?, anonymousId: String?, promocode: String) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val discountResponse = async(Dispatchers.IO) {
                addDisc(
                    store,
                    language,
                    lang_counrtry,
                    anonymousId,
                    promocode
                )
            }.await()
            if (discountResponse.isSuccessful == true) {
                val verify = async(Dispatchers.IO) {
                    addDiscountCartVerifyCall(
                        store,
                        language,
                        anonymousId,
                        lang_counrtry
                    )
                }.await()
            } else {
                onError(discountResponse.message())
            }


        }
    }
    val orderProcessedResponse = MutableLiveData<OrderProcessedResponse>()
    /**
     * Starts fetchPayWebOrder on the IO dispatcher with the order and customer ids, without
     * awaiting it. makeCodPayment calls this once a cash order succeeds.
     */
    fun getOrderProcessResponseForOrderId(
        context: Context?,
        orderId: String,
        customerId: String,
        store: String?,
        language: String?,
        anonymousId: String?,
        lang_country: String?,
    ) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            async(Dispatchers.IO) {
                fetchPayWebOrder(
                    orderId,
                    customerId,
                    store,
                    language,
                    context
                )
            }
        }
    }


    val digitalCardCouponCodeResponses = MutableLiveData<List<DigitalCardCouponCodeResponse>>()
    /**
     * Awaits fetchDigitalCardProductCode for the given payload without touching loading.
     */
    fun getDigitalCardProductCode(
        store: String?,
        language: String?,
        digitalCardProductCodePayload: DigitalCardProductCodePayload?
    ) {
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                fetchDigitalCardProductCode(
                    store,
                    language,
                    digitalCardProductCodePayload
                )
            }.await()


        }
    }

    /** Asks for the digital card codes of every digital line of the order. */
    fun getOrderCardCouponCodes(store: String?, language: String?, langCountry: String?, orderNumber: String) {
        // Keeps only lines whose digitalProduct is exactly true, so null counts as not digital:
        // lines L1 true, L2 false and L3 null send just [L1]. With no cart loaded yet the list is
        // empty.
        val lines = cartData.value?.items.orEmpty().filter { it.digitalProduct == true }.map { it.id }
        getDigitalCardProductCode(store, language, DigitalCardProductCodePayload(orderNumber, lines))
    }

    val codResponse = MutableLiveData<CODResponse>()
    /**
     * Set to true when processing a cash-on-delivery order or a card order fails.
     */
    val orderProcessedResponse_error = MutableLiveData<Boolean>()
    /**
     * Wraps the Checkout.com card token and the payment method name, and hands the running
     * coroutine scope to the overload that does the work.
     */
    fun addOrEditCheckoutDotComPaymentMethod(
        store: String?,
        language: String?,
        langCountry: String?,
        anonymousId: String?,
        paymentMethod: String,
        checkoutComTokenizationResponse: CardTokenisationResponse?,
    ) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {

            addOrEditCheckoutDotComPaymentMethod(
                scope = this,
                checkoutComTokenizationResponse = checkoutComTokenizationResponse,
                store = store,
                language = language,
                countrySelected = langCountry,
                paymentMethod = paymentMethod,
                anonymousId = anonymousId
            )
        }
    }

    /**
     * Same as the Checkout.com variant but without a card token, and it passes this ViewModel to
     * the overload.
     */
    fun addOrEditPaymentMethod(
        store: String?,
        language: String?,
        langCountry: String?,
        anonymousId: String?,
        paymentMethod: String,
    ) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {

            addOrEditPaymentMethod(
                viewModel = this@OrderSummaryViewModel,
                store = store,
                language = language,
                langCountry = langCountry,
                anonymousId = anonymousId,
                paymentMethod = paymentMethod
            )
        }
    }


    /**
     * Places a cash-on-delivery order for cartVersion and, on success, asks for the processed
     * order by the returned id. A failure clears loading and flags orderProcessedResponse_error.
     */
    fun makeCodPayment(context: Context, store: String?, language: String?, cartVersion: Int, anonymousId: String?, lang_country: String?) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            loading.postValue(true)
            // This local codResponse shadows the LiveData field of the same name within this
            // coroutine.
            val codResponse = async(Dispatchers.IO) {
                makeCodPaymentOrderProcessed(
                    store,
                    language,
                    cartVersion,
                    lang_country
                )
            }.await()
            if (codResponse.isSuccessful) {
                // The body's id is passed as both orderId and customerId. A null body turns into
                // the text "null" through toString.
                getOrderProcessResponseForOrderId(
                    context,
                    codResponse.body()?.id.toString(),
                    codResponse.body()?.id.toString(),
                    store,
                    language,
                    anonymousId,
                    lang_country
                )
            } else {
                loading.postValue(false)
                orderProcessedResponse_error.postValue(true)

            }
        }
    }

    val isAddToCartPossibleModel = MutableLiveData<IsAddToCartPossibleModel>()

    /**
     * Places a card order with the tokenised payload. A failed HTTP call flags
     * orderProcessedResponse_error. A success then branches on the body: an order id fetches the
     * processed order, a redirect URL opens 3-D Secure, and neither posts null to openThreeDSWeb.
     */
    fun makeCheckOutDotComPayment(store: String?, language: String?, cartVersion: Int, tokenPayload: TokenPayload, customerId: String) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                makeCheckOutDotComOrderProcessed(
                    store,
                    language,
                    cartVersion,
                    tokenPayload
                )
            }.await()


            if (!response.isSuccessful) {

                Log.i("ORDER_NO_FA_C", response.raw().toString())
                loading.postValue(false)
                orderProcessedResponse_error.postValue(true)

            } else {
                Log.i("ORDER_NO_SU", response.body().toString())
                // Without an order id the payment may still need a 3-D Secure redirect
                if (!response.body()?.orderId.isNullOrEmpty()) {
                    val orderProcessResponse = async(Dispatchers.IO) {
                        makeCheckOutDotComPayOdId(
                            response,
                            customerId,
                            store,
                            language
                        )
                    }
                    // This inner response shadows the outer one only inside this branch.
                    val response = orderProcessResponse.await()

                } else if (!response.body()?.redirectUrl.isNullOrEmpty()) {
                    loading.postValue(false)
                    Log.i("WEB_V_red_url", response.body()?.redirectUrl.toString())
                    // redirectUrl was checked as non-empty just above, so toString passes the real
                    // URL on.
                    openThreeDSWeb.postValue(response.body()?.redirectUrl.toString())
                } else {
                    loading.postValue(false)
                    Log.i("WEB_V_NONE", response.body()?.redirectUrl.toString())
                    openThreeDSWeb.postValue(null)
                }


            }
        }
    }

    /**
     * Internal, so module code outside this class can report a failure; it posts both values, so
     * it may be called from any thread.
     */
    internal fun onError(it: String?) {
        errorMessage.postValue(it)
        loading.postValue(false)
    }

    /**
     * Cancels every request still running and resets the shared LiveData values after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling the parent cancels every launch made through these scopes, not only the one
        // still held in job.
        parentJob.cancel()
        loading.postValue(true)
        productAdded.postValue(false)
        errorMessage.postValue(null)
        exceptionHandler.cancel()
    }

    /**
     * Sends the new quantity; on success it verifies the cart and then reloads the payment
     * methods, because the total may have changed. A failed HTTP call goes to onError.
     */
    fun updateCart(
        store: String?,
        language: String?,
        anonymousId: String?,
        updateCartQuantityBody: UpdateCartQuantityBody,
        lang_country: String?,
    ) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                val updatecall = async(Dispatchers.IO) {
                    updateCartProduct(
                        store,
                        language,
                        anonymousId,
                        updateCartQuantityBody
                    )
                }.await()
                if (updatecall!!.isSuccessful) {
                    val updateCart = async(Dispatchers.IO) {
                        verifyCartForUpdate(
                            store,
                            language,
                            anonymousId,
                            lang_country
                        )
                    }.await()
                    // This starts a separate launch under parentJob and overwrites job; it does
                    // not wait inside this coroutine.
                    getPaymentMethodForOrder(store, language)

                } else {
                    onError(updatecall.message())
                }

            } catch (e: Exception) {
                loading.postValue(false)
                cartData.postValue(null)
            }
        }

    }
    /**
     * onCleared posts false to it.
     */
    val productAdded = MutableLiveData<Boolean>()
    /**
     * True while a request is running. Most methods post true at the start and rely on onError or
     * on their own branches to post false.
     */
    val loading = MutableLiveData<Boolean>()

}
