/*
 * Runs the cart screen's data side. It loads cart, checkout, coupon, warranty and add-to-cart data
 * through the cart and checkout use cases inside viewModelScope coroutines, and publishes the
 * results as LiveData. Most actions follow the same steps: set the loading flag, show the shared
 * progress dialog, branch on the Success, Empty, Error or Loading result, and on success usually
 * call loadCartInfo again so the cart is re-read from the server. The init block and loadCartInfo
 * fill cartItemInfo, totalPrice, currency, userId and userModel, and later actions read these
 * fields for analytics, so those actions depend on the first loads having finished. Analytics go
 * out as bundles to AnalyticsManager and as app events to AppEventsLogger.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.AppEventsLogger
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.CartInfoDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.CmsDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.domain.entities.cart.add.AddToCartResp
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartInfo
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartItemInfo
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.domain.usecase.UserSessionUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.cart.CartUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.checkout.CheckoutUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.response.checkout.CheckoutDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotsDto
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utils.extensions.getDouble
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import com.pritelix.xcite.presentation.activities.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects every dependency. The application context is kept only for the add-to-cart
 * analytics call, and dialogService is the one progress dialog that every coroutine here shows and
 * hides.
 */
class OldCartViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cartUseCase: CartUseCase,
    private val checkoutUseCase: CheckoutUseCase,
    private val dialogService: DialogService,
    val analyticsManager: AnalyticsManager,
    private val appEventsLogger: AppEventsLogger,
    val userSessionRepository: UserSessionRepository,
    private val userSessionUseCase: UserSessionUseCase,
    private val dataStoreRepository: DataStoreRepository,

    ) : ViewModel() {

    /**
     * Item count taken from cartUseCase.getQty(). It is set with value rather than postValue, both
     * after a successful cart load and in loadQty.
     */
    private val _qty = MutableLiveData<Int>()
    val qty: LiveData<Int> = _qty

    private val _slots = MutableLiveData<SlotsDto>()
    val slots: LiveData<SlotsDto> = _slots

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Set to true after each successful cart or checkout load. It is not exposed by itself, only
     * through pairMediatorLiveData together with _clearRecView.
     */
    private val _refresh = MutableLiveData<Boolean>(false)
    private val _addedToCart = MutableLiveData<AddToCartResp>()
    val addedToCart = _addedToCart

    private val _addToCartError = MutableLiveData<String>()
    val addToCartError: LiveData<String> = _addToCartError

    private val _discountErrorModel = MutableLiveData<String>()
    val discountErrorModel: LiveData<String> = _discountErrorModel

    private val _updatedQty = MutableLiveData<List<CartItemInfo>>()
    val updatedQty: LiveData<List<CartItemInfo>> get() = _updatedQty

    private val _updateQtyError = MutableLiveData<String>()
    val updateQtyError: LiveData<String> get() = _updateQtyError

    /**
     * Receives the whole cart after each successful load or coupon change. clearCart posts null
     * here, so observers must handle null.
     */
    private val _cartInfo = MutableLiveData<CartInfo>()
    val cartInfo = _cartInfo

    private val _checkoutInfo = MutableLiveData<CheckoutDto>()
    val checkoutInfo = _checkoutInfo

    private val _cartInfoDto = MutableLiveData<CartInfoDto>()
    val cartInfoDto = _cartInfoDto

    private val _warrantyInfo = MutableLiveData<WarrantyDataResponseDto>()
    val warrantyInfo = _warrantyInfo

    /**
     * Replaced only by a successful loadCartInfo whose response carries a non-null item list.
     * Reading it earlier throws UninitializedPropertyAccessException, which matters for
     * onProceedToCheckoutClickListener and for the size checks in the remove methods.
     */
    lateinit var cartItemInfo: List<CartItemInfo>

    /**
     * Set by the init coroutine from the stored configs. It falls back to "KWT" when the configs
     * or their currency are null.
     */
    lateinit var currency: String

    private val _recentProductTitle = MutableLiveData<String>()
    val recentProductTitle: LiveData<String>get() = _recentProductTitle

    private val _clearViews = MutableLiveData<Boolean>(false)
    val clearViews: LiveData<Boolean> get() = _clearViews

    private val _loadCartError = MutableLiveData<String>()
    val loadCartError: LiveData<String> get() = _loadCartError

    private val _clearRecView = MutableLiveData<Boolean>(false)
    val clearRecView: LiveData<Boolean> get() = _clearRecView

    /**
     * Public and mutable. warrantyCmsDetails posts the CMS block for the warranty last looked up.
     */
    val warrantyCmsData = MutableLiveData<CmsDto>()

    /**
     * Built over _refresh and _clearRecView, the two flags set after cart reloads and after item
     * or warranty removals.
     */
    val pairMediatorLiveData = PairMediatorLiveData(_refresh, _clearRecView)

    private lateinit var childFragmentManager : FragmentManager

    /**
     * Total of the last successful cart load, or 0.0 when the response has no totalDouble.
     * onProceedToCheckoutClickListener sends it as the event value.
     */
    var totalPrice = 0.0

    var deliveryGroupId = 0

    /**
     * Either the session's customerId or "Guest" when no session exists. It is set asynchronously
     * in init, and logAnalytics plus the ecommerce bundles read it.
     */
    lateinit var userId: String

    /**
     * Assigned only when a user session exists, so for a guest it stays uninitialized.
     * addProductsToCart checks isInitialized before using it, but getCheckoutData reads it
     * directly.
     */
    lateinit var userModel: Customer

    /**
     * Re-read from the data store on every successful cart or checkout load.
     */
    var pushToken: String?= null

    /**
     * Starts two independent coroutines: the cart load and the session and config lookup. Nothing
     * orders their completion, so userId, userModel and currency may still be unset when the first
     * cart result arrives.
     */
    init{
        loadCartInfo()

        viewModelScope.launch {
            // A null session yields "Guest" for userId. The second lookup then finds nothing,
            // which leaves userModel unset.
            val userSession = userSessionRepository.getUserSession()
            userId = userSession?.customerId ?: "Guest"
            userSessionRepository.getUserSession()?.let {
                userModel = it
            }
            val configs = dataStoreRepository.getConfigs()
            currency = configs?.currency ?: "KWT"
        }

    }

    /**
     * Fetches the cart and, on success, refreshes qty, pushToken, totalPrice, cartItemInfo and
     * cartInfo, then sets _refresh. It is called from init and again after coupon, quantity,
     * removal and warranty changes. On an error with code 1006 the stored quote id is cleared
     * before the message is posted to loadCartError.
     */
    fun loadCartInfo() {
        _loading.postValue(true)
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            val response = cartUseCase.getCartInfo()

            when (response) {
                is Success -> {
                    // Fetched separately from the cart response, so the count comes from
                    // cartUseCase.getQty() and not from the cart data.
                    _qty.value = cartUseCase.getQty()
                    pushToken = dataStoreRepository.getPushToken()
                    totalPrice = response.data?.totalDouble ?: 0.0
                    // When the response has no item list, cartInfo is still posted but
                    // cartItemInfo keeps the previous list. For example, if a cart that had 3
                    // lines comes back without a list, cartItemInfo still holds those 3 lines.
                    if (response.data?.cartItemInfo != null) {
                        cartItemInfo = response.data.cartItemInfo!!
                        _cartInfo.postValue(response.data)
                    } else {
                        _cartInfo.postValue(response.data)
                    }
                    _loading.postValue(false)
                    // setValue dispatches to observers even when the value is already true, so
                    // every successful load notifies them again.
                    _refresh.value = true
                    dialogService.hideProgressBarDialog()
                }

                is Empty -> {
                    _loading.postValue(false)
                    dialogService.hideProgressBarDialog()
                }

                is Error -> {
                    if (response.code == 1006) {
                        dataStoreRepository.clearQuoteId()
                    }
                    // The error result must carry a message, since !! throws on a null
                    // errorMessage.
                    _loadCartError.postValue(response.errorMessage!!)
                    _loading.postValue(false)
                    dialogService.hideProgressBarDialog()
                }

                else -> {
                    dialogService.hideProgressBarDialog()
                }
            }
        }

    }

    /**
     * Fetches the checkout summary and posts it to checkoutInfo. It then flattens the items into
     * CheckoutData rows and logs the begin-checkout event with the total, quote id, userId,
     * currency, userModel and app state. userModel must already be set, so a guest session makes
     * this call throw.
     */
    fun getCheckoutData(requireContext: Context) {
        _loading.postValue(true)
        viewModelScope.launch {
            // Read before the request, so the event carries the quote id that was current when
            // checkout started, even if an error later clears it.
            val quoteId =  dataStoreRepository.getQuoteId()
            dialogService.showProgressBarDialog()

            val response = checkoutUseCase.getCartCheckout()

            when(response){
                is Success -> {
                    pushToken = dataStoreRepository.getPushToken()
                    Log.d("data", response.data.toString())
                    _checkoutInfo.postValue(response.data)
                    val checkOutData = ArrayList<CheckoutData>()
                    // A non-null flat list takes priority, and delivery groups are read only when
                    // it is null. For example, an empty cartItemsInfo list with two filled
                    // delivery groups produces an event with no items.
                    if (response.data?.cartItemsInfo != null) {
                        response.data?.cartItemsInfo?.forEach {
                            checkOutData.add(CheckoutData(it.productId, it.sku, it.name, it.imageUrl, it.qty, it.priceDouble))
                        }
                    }else if( response.data?.deliveryGroups !=null){
                        response.data?.deliveryGroups?.forEach { it.itemsInfo?.forEach {
                            checkOutData.add(CheckoutData(it.productId, it.sku, it.name, it.imageUrl, it.qty, it.priceDouble))
                        } }
                    }
                    // The total is passed as a string, and it is null when the response has no
                    // totalDouble.
                    analyticsManager.logMagentoBeginToCheckoutEvent(requireContext, checkOutData, response.data?.totalDouble?.toString(), quoteId, userId, currency, userModel, MainActivity.appState)
                    _loading.postValue(false)
                    _refresh.value = true
                }

                is Empty -> {

                }

                is Error -> {
                    // The same code 1006 handling as in loadCartInfo: the stored quote id is
                    // cleared before the error dialog.
                    if (response.code==1006){
                        dataStoreRepository.clearQuoteId()
                    }
                    _loading.postValue(false)
                    handleHttpError(dialogService, response)
                }

                is Loading -> {

                }

            }
            // Runs after every branch, so the dialog always closes, although _loading is reset
            // only on success and error.
            dialogService.hideProgressBarDialog()
        }
    }

    /**
     * One-shot trigger. slideToCouponLayout sets it to true and nothing here resets it.
     */
    private val _slideToCouponLayout = MutableLiveData<Boolean>()
    val slideToCouponLayout: LiveData<Boolean> get() = _slideToCouponLayout

    fun slideToCouponLayout() {
        _slideToCouponLayout.value = true
    }

    /**
     * For a non-empty code, it applies the coupon and then re-reads the cart so cartInfo shows the
     * discounted totals. An empty code sends no request and only clears the loading flag. Either
     * way the analytics event is logged at once, before any request completes, with the code as
     * the label.
     */
    fun addCartCoupon(couponCode: String) {
        _loading.postValue(true)

        if (couponCode.isNotEmpty()) {
            // Non-empty coupon code
            viewModelScope.launch {

                dialogService.showProgressBarDialog()
                // The cart is re-read only after the coupon call succeeds. A failed apply posts
                // the server's message to discountErrorModel and leaves cartInfo unchanged.
                when (val response = cartUseCase.addCartCoupon(couponCode)) {
                    is Success -> {
                        // on apply success calling cart api to get cart with discount code

                        when (val cartResponse = cartUseCase.getCartInfo()) {
                            is Success -> {
                                val discountCodeInfo = cartResponse.data?.discountCodeInfo
                                val pricesInfo = cartResponse.data?.pricesInfo
                                _cartInfo.postValue(cartResponse.data)

                                // Posted on success as well, so discountErrorModel also carries
                                // the server's success message. It falls back to "Invalid Coupon"
                                // only when the apply response has no message.
                                val responseMsg = response.data?.message ?: "Invalid Coupon"
                                _discountErrorModel.postValue(responseMsg)

                                _loading.postValue(false)
                            }

                            is Empty -> {
                            }

                            is Error -> {
                                dialogService.hideProgressBarDialog()
                            }

                            is Loading -> {
                                Timber.e("Loading state")
                            }
                        }

                    }

                    is Empty -> {
                    }

                    is Error -> {
                        _discountErrorModel.postValue(response.errorMessage)
                        _loading.postValue(false)
                    }

                    is Loading -> {
                    }
                }

                // Runs after every branch, so the dialog closes whatever the apply and reload
                // results were.
                dialogService.hideProgressBarDialog()

            }
        } else {
            // empty coupon code

            viewModelScope.launch {
                // No request is made for an empty code. Only the loading flag is reset.
                _loading.postValue(false)
            }
        }


        logAnalytics(
            eventName = "discount_codes_applied",
            eventAction = "discount_codes_applied",
            eventLabel = couponCode
        )
    }

    /** Takes the applied coupon off the cart, then reloads the cart with its totals. */
    fun removeCartCoupon(couponCode: String) {
        // Shows no dialog and sets no loading flag itself. On success, loadCartInfo does both, and
        // on an error the retry action calls this method again with the same code.
        viewModelScope.launch {
            when (val response = cartUseCase.removeCartCoupon(couponCode)) {
                is Success -> loadCartInfo()
                is Error -> handleHttpError(dialogService, response) { removeCartCoupon(couponCode) }
                else -> {}
            }
        }
    }

    /**
     * Empties the server cart. On success it sets clearViews and posts null to cartInfo. An error
     * offers a retry that calls clearCart again. After the coroutine is started, a
     * clear_cart_clicked event is logged under the "CartPage" category instead of the default
     * "Cart".
     */
    fun clearCart() {
        _loading.postValue(true)
        viewModelScope.launch {
            dialogService.showProgressBarDialog()

            when (val response = cartUseCase.clearCart()) {
                is Success -> {
                    // Set with value because this runs on the coroutine's main-thread dispatcher.
                    // Observers should clear the cart views before the null cartInfo arrives
                    // through postValue.
                    _clearViews.value = true
                    cartItemInfo.toMutableList().clear()
                    _cartInfo.postValue(null)
                }

                is Empty -> {

                }

                is Error -> {
                    // The retry action re-runs the whole clear, including its own progress dialog.
                    handleHttpError(dialogService, response) { clearCart() }
                }

                is Loading -> {

                }
            }
            // Reset in every branch once the request returns, with the progress dialog shown above.
            _loading.postValue(false)
            dialogService.hideProgressBarDialog()
        }
        // Analytics: Clear Cart
        logAnalytics(
            eventName = "clear_cart_clicked",
            eventAction = "clear_cart_clicked",
            eventLabel = "clear_cart_clicked",
            category = "CartPage"
        )
    }

    /**
     * Stores the fragment manager passed in by the screen.
     */
    fun setChildFragmentManager(childFragmentManager: FragmentManager) {
        this.childFragmentManager = childFragmentManager
    }

    /**
     * Removes one product. If the cart had more than one line, it sets clearRecView and reloads.
     * If the removed product was the last line, it calls clearCart, which also logs its own
     * clear_cart_clicked event. It then logs remove_from_cart twice whatever the result was.
     * isSetAlarm is only passed on to the retry.
     */
    fun removeProduct(productId: String, isSetAlarm: Boolean) {
        _loading.postValue(true)
        viewModelScope.launch {

            when (val response = cartUseCase.removeProduct(productId)) {
                is Success -> {
                    // The size is the line count before the removal. For example, with 3 lines, 3
                    // > 1 leads to a reload. With 1 line, removing it empties the cart, so
                    // clearCart runs instead.
                    if (cartItemInfo.size > 1) {
                        cartItemInfo.toMutableList().clear()
                        _clearRecView.value = true
                        loadCartInfo()
                    } else {
                        clearCart()

                    }

                }

                is Empty -> {
                    dialogService.hideProgressBarDialog()
                }

                is Error -> {
                    _loading.postValue(false)
                    val errorMessage = response.errorMessage
                    handleHttpError(
                        dialogService,
                        response
                    ) { removeProduct(productId, isSetAlarm) }
                }

                is Loading -> {
                }

            }

            // loadCartInfo only launches a coroutine, and that coroutine replaces cartItemInfo
            // after its own request returns. This lookup can therefore still find the removed line
            // and read its sku, name and price.
            try {
                // first throws when no line has this productId. The catch below turns that into a
                // log line, so analytics never interrupts the removal.
                cartItemInfo.first { it.productId == productId }.let {
                    val bundle = Bundle()
                    val itemBundle = Bundle().apply {
                        putString("item_id", it.sku)
                        putString("item_name", it.sku + " - "+it.name)
                        // A null or empty category is sent as an empty string.
                        putString("item_category", if (it.category.isNullOrEmpty()) "" else it.category)
                        putString("item_brand", it.brand)
                        putString("item_variant", it.color)
                        putDouble("price", it.priceDouble.getDouble())
                        putString("currency", currency)
                        // The quantity is always sent as 1, whatever the line's quantity was.
                        putLong("quantity", 1)
                    }
                    bundle.putBundle("items", itemBundle)
                    // The two events share the name remove_from_cart and are told apart by Is_UA.
                    // The "No" copy below leaves out category, brand and variant.
                    bundle.putString("Is_UA", "Yes")
                    bundle.putString("manual_screen_name", "CartPage - ${it.name} Removed from Cart")
                    bundle.putString("screen_name", "CartPage - ${it.name} Removed from Cart")
                    bundle.putString("screen_class", "CartViewModel")
                    bundle.putString("currency", currency)
                    if (userId != null) bundle.putString("user_id", userId)
                    analyticsManager.logEcommerce("remove_from_cart", bundle)

                    val bundle2 = Bundle()
                    val itemBundle2 = Bundle().apply {
                        putString("item_id", it.sku)
                        putString("item_name", it.sku + " - "+it.name)
                        putDouble("price", it.priceDouble.getDouble())
                        putString("currency", currency)
                        putLong("quantity", 1)
                    }
                    bundle2.putBundle("items", itemBundle2)
                    bundle2.putString("Is_UA", "No")
                    bundle2.putString(
                        "manual_screen_name", "CartPage - ${it.name} Removed from Cart"
                    )
                    bundle2.putString(
                        "screen_name", "CartPage - ${it.name} Removed from Cart"
                    )
                    bundle2.putString(
                        "screen_class", "CartViewModel"
                    )
                    bundle2.putString("currency", currency)
                    if (userId != null) bundle2.putString("user_id", userId)
                    analyticsManager.logEcommerce("remove_from_cart", bundle2)
                }
            } catch (e: Exception) {
                // Catches any failure while finding the item or building the bundles and only logs
                // it.
                Log.i("removeProduct", e.toString())
            }
        }
    }

    /**
     * Removes the warranty attached to a product, then reloads or clears the cart by the same
     * line-count rule as removeProduct. An error shows the error dialog with an empty retry
     * action, so nothing is resent. The analytics that follow log remove_from_cart with the
     * product's own fields, not the warranty's.
     */
    fun removeWarranty(productId: String, warrantyId: String) {
        _loading.postValue(true)
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            when (val response = cartUseCase.removeWarranty(productId, warrantyId)) {
                is Success -> {
                    if (cartItemInfo.size > 1) {
                        cartItemInfo.toMutableList().clear()
                        _clearRecView.value = true
                        loadCartInfo()
                    } else {
                        clearCart()
                    }
                    _loading.postValue(false)
                }

                is Empty -> {
                    dialogService.hideProgressBarDialog()
                }

                is Error -> {

                    _loading.postValue(false)
                    val errorMessage = response.errorMessage
                    // Empty retry lambda: the dialog's retry action does nothing here.
                    handleHttpError(dialogService, response) {}
                }

                is Loading -> {
                }

            }

            try {
                cartItemInfo.first { it.productId == productId }.let {
                    val bundle = Bundle()
                    val itemBundle = Bundle().apply {
                        putString("item_id", it.sku)
                        putString("item_name", it.sku + " - "+it.name)
                        putString("item_category", if (it.category.isNullOrEmpty()) "" else it.category)
                        putString("item_brand", it.brand)
                        putString("item_variant", it.color)
                        putDouble("price", it.priceDouble.getDouble())
                        putString("currency", currency)
                        putLong("quantity", 1)
                    }
                    bundle.putBundle("items", itemBundle)
                    bundle.putString("Is_UA", "Yes")
                    bundle.putString("manual_screen_name", "CartPage - ${it.name} Removed from Cart")
                    bundle.putString("screen_name", "CartPage - ${it.name} Removed from Cart")
                    bundle.putString("screen_class", "CartViewModel")
                    bundle.putString("currency", currency)
                    if (userId != null) bundle.putString("user_id", userId)
                    analyticsManager.logEcommerce("remove_from_cart", bundle)

                    val bundle2 = Bundle()
                    val itemBundle2 = Bundle().apply {
                        putString("item_id", it.sku)
                        putString("item_name", it.sku + " - "+it.name)
                        putDouble("price", it.priceDouble.getDouble())
                        putString("currency", currency)
                        putLong("quantity", 1)
                    }
                    bundle2.putBundle("items", itemBundle2)
                    bundle2.putString("Is_UA", "No")
                    bundle2.putString(
                        "manual_screen_name", "CartPage - ${it.name} Removed from Cart"
                    )
                    bundle2.putString(
                        "screen_name", "CartPage - ${it.name} Removed from Cart"
                    )
                    bundle2.putString(
                        "screen_class", "CartViewModel"
                    )
                    bundle2.putString("currency", currency)
                    if (userId != null) bundle2.putString("user_id", userId)
                    analyticsManager.logEcommerce("remove_from_cart", bundle2)
                }
            } catch (e: Exception) {
                Log.i("removeProduct", e.toString())
            }


        }
    }

    /**
     * Logs the initiated-checkout app event from the last loaded cart. numItems counts lines, not
     * units, so 2 lines with quantity 3 each send 2. cartItemInfo must have been loaded, or
     * reading its size throws.
     */
    fun onProceedToCheckoutClickListener() {
        logInitiatedCheckoutEvent(
            contentType = "InitiatedCheckout",
            contentId = "totalProducts",
            numItems = cartItemInfo.size,
            paymentInfoAvailable = true,
            currency = currency,
            totalPrice = totalPrice
        )
    }

    /**
     * Sends the new quantity. On success it writes the value into the matching local line and
     * reloads the cart. The analytics event is logged synchronously with the given label, before
     * the request finishes.
     */
    fun updateQty(productId: String, qty: Int, eventLabel: String) {
        _loading.postValue(true)
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            when (val response = cartUseCase.updateQty(productId, qty)) {
                is Success -> {
                    // Handle update success
                    cartItemInfo.forEach {
                        // loadCartInfo runs once for each line that matches productId. If no line
                        // matches, no reload happens.
                        if (it.productId == productId) {
                            // The local line shows the new quantity before the reload replaces the
                            // list.
                            it.qty = qty
                            loadCartInfo()

                        }
                    }

                }

                is Empty -> {

                }

                is Error -> {
                    // Handle update error
                    _updateQtyError.postValue(response.errorMessage)
                    // The error path hides the dialog here. The success path leaves hiding the
                    // dialog to the reload it starts.
                    dialogService.hideProgressBarDialog()


                }

                is Loading -> {
                }
            }
        }
        logAnalytics(
            eventName = "discount_codes_applied",
            eventAction = "Retrieving data. Wait a few seconds and try to cut or copy again.",
            eventLabel = eventLabel
        )
    }

    /**
     * Suspends in the caller's coroutine instead of launching its own.
     * showWarrantyOptionPopuptoUpdateWarranty relies on this, so the CMS fetch finishes before
     * that caller hides the dialog. A success must carry data, because of the !!.
     */
    suspend fun warrantyCmsDetails(identifier: String) {
        _loading.postValue(true)
        when (val response = cartUseCase.getWarrantyCmsDetails(identifier)) {

            is Success -> {
                warrantyCmsData.postValue(response.data!!)
                _loading.postValue(true)
            }

            is Error -> {
                _loading.postValue(true)
            }

            is Empty -> {
                _loading.postValue(true)
            }

            is Loading -> {}

        }
    }

    /**
     * Although marked suspend, it only launches a coroutine and returns at once. All four
     * arguments must be non-null, or !! throws before the request. On success, a non-empty
     * cartItemInfoDto leads to a reload and an empty one to clearCart. A null list throws from !!.
     */
    suspend fun addWarranty(
        warrantyCode: String?,
        productId: String?,
        warrantyTypeId: String?,
        action: String?
    ) {
        _loading.postValue(true)
        viewModelScope.launch {
            when (val response =
                cartUseCase.addWarranty(productId!!, warrantyCode!!, warrantyTypeId!!, action!!)) {
                is Success -> {

                    Log.d("res", response.data.toString())

                    if (response?.data?.cartItemInfoDto?.size!! > 0) {

                        cartItemInfo.toMutableList().clear()
                        loadCartInfo()
                    } else {
                        clearCart()
                    }

                    _loading.postValue(false)
                }

                is Empty -> {
                    dialogService.hideProgressBarDialog()
                }
                is Error -> {

                    _loading.postValue(false)
                    val errorMessage = response.errorMessage
                    handleHttpError(dialogService, response) {}
                }
                is Loading -> {}
            }

        }
    }

    /**
     * Calls the same addWarranty use case, but sends empty strings in place of the warranty code
     * and type id, so only productId and action reach the request. On success it sets clearRecView
     * before reloading. An empty item list clears the cart.
     */
    suspend fun addWarrantyBundle(
        warrantyCode: String?,
        productId: String?,
        warrantyTypeId: String?,
        action: String?
    ) {
        _loading.postValue(true)
        viewModelScope.launch {
            dialogService.showProgressBarDialog()

            dialogService.showProgressBarDialog()
            when (val response = cartUseCase.addWarranty(productId!!, "", "", action!!)) {
                is Success -> {

                    Log.d("res", response.data.toString())

                    if (response?.data?.cartItemInfoDto?.size!! > 0) {

                        _clearRecView.value = true
                        loadCartInfo()
                    } else {
                        clearCart()
                    }

                    _loading.postValue(false)
                }

                is Empty -> {
                    dialogService.hideProgressBarDialog()
                }
                is Error -> {
                    _loading.postValue(false)
                    val errorMessage = response.errorMessage
                    handleHttpError(dialogService, response) {}
                }
                is Loading -> {}
            }

        }
    }

    /**
     * Fetches the warranty options for a product and posts them to warrantyInfo. It then loads the
     * CMS block named by the response's identifier in the same coroutine. A non-null response must
     * carry an identifier, since !! throws otherwise.
     */
    fun showWarrantyOptionPopuptoUpdateWarranty(
        warrantyCode: String, productId: String,
        warrantyTypeId: String
    ) {
        _loading.postValue(true)
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            when (val response = cartUseCase.showWarrantyOptionPopuptoUpdateWarranty(
                warrantyCode,
                productId,
                warrantyTypeId
            )) {
                is Success -> {

                    if (response.data != null) {
                        _warrantyInfo.postValue(response.data)
                        val identifier: String = response.data.identifier!!
                        warrantyCmsDetails(identifier)
                    }

                    Log.d("res", response.data.toString())

                    _loading.postValue(false)
                }

                is Empty -> {

                }
                is Error -> {

                    _loading.postValue(false)
                }
                is Loading -> {}
            }
            // Runs only after warrantyCmsDetails has returned, so the dialog stays up through both
            // requests.
            dialogService.hideProgressBarDialog()

        }
    }

    /**
     * The add-to-cart event is logged only for an item and a loaded customer session (a guest has
     * none); appstate must then be non-null as well, or the analytics call throws.
     */
    fun addProductsToCart(item: PlpItemModel?, productId: String, productName: String, qty: Int?, appstate : XciteApp?) {
        // On success it refreshes only the item count through loadQty rather than reloading the
        // whole cart, then posts the add response.
        _loading.postValue(true)
        viewModelScope.launch {
            when (val response = cartUseCase.addProduct(productId, qty)) {
                is Success -> {
                    _loading.postValue(false)

                    loadQty()
                    _addedToCart.postValue(response.data)
                    if (item != null && ::userModel.isInitialized) analyticsManager.logMagentoAddToCartEvent(
                        context, item, userId, userModel, appstate!!, "PLP")
                }

                is Empty -> {

                }

                is Error -> {
                    _loading.postValue(false)
                    // The retry always sends quantity 1. For example, a failed add of 3 units is
                    // retried as 1 unit.
                    handleHttpError(dialogService, response) {
                        addProductsToCart(item, productId, productName, 1, appstate)
                    }
                    val errorMessage = response.errorMessage
                    // Posted after the error dialog has been requested, so addToCartError
                    // observers receive the same message too.
                    _addToCartError.postValue(errorMessage)
                }
                is Loading -> {

                }
            }
        }
    }

    /**
     * Adds a product together with its extended-warranty fields. storePickId and sku are accepted
     * but not passed to the use case. On success it refreshes the item count, posts the response,
     * logs add_to_cart twice (Is_UA "Yes" and "No") and logs an app event. A failure offers a
     * retry with quantity 1 and null storePickId and sku.
     */
    fun addProductsToCart(
        productId: String,
        productName: String,
        qty: Int?,
        storePickId: String?,
        sku: String?,
        isExtendedWarrantyApplied: String?,
        itemId: String?,
        warrantyId: String?
    ) {
        _loading.postValue(true)
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            when (val response = cartUseCase.addProduct(
                    productId,
                    qty,
                    isExtendedWarrantyApplied,
                    itemId,
                    warrantyId
            )
            ) {
                is Success -> {
                    _loading.postValue(false)

                    loadQty()
                    _addedToCart.postValue(response.data)

                    val items = java.util.ArrayList<Parcelable>()
                    val bundle = Bundle()
                    bundle.putString("item_id", productId)
                    bundle.putString("item_name", productName)
                    bundle.putString("currency", currency)
                    bundle.putInt("quantity", 1)
                    Log.i("AddToCart_UA", "True")
                    val bundleUA = Bundle()
                    bundleUA.putParcelableArrayList("items", items)
                    // As in removeProduct, the two add_to_cart events are told apart only by
                    // Is_UA. Both carry the same items list and screen names.
                    bundleUA.putString("Is_UA", "Yes")
                    bundleUA.putString("manual_screen_name", "Add_To_Cart_" + productName)
                    bundleUA.putString("screen_name", "Add_To_Cart_" + productName)
                    bundleUA.putString("screen_class", "CartViewModel")
                    bundleUA.putString("currency", currency)
                    if (userId != null) bundleUA.putString(
                        "user_id",
                        userId
                    )
                    analyticsManager.logEcommerce("add_to_cart", bundleUA)


                    val bundleG = Bundle()
                    bundleG.putParcelableArrayList("items", items)
                    bundleG.putString("Is_UA", "No")
                    bundleG.putString("manual_screen_name", "Add_To_Cart_" + productName)
                    bundleG.putString("screen_name", "Add_To_Cart_" + productName)
                    bundleG.putString("screen_class", "CartViewModel")
                    bundleG.putString("currency", currency)
                    if (userId != null) bundleG.putString(
                        "user_id",
                        userId
                    )
                    analyticsManager.logEcommerce("add_to_cart", bundleG)
                    // The app event is logged with a value of 0.0 and fixed content id and type,
                    // not the product's price.
                    logAddedToCartEvent(
                        currency = currency,
                        contentId = "Product",
                        contentType = "AddToCart",
                        price = (0.0)
                    )
                }

                is Empty -> {

                }

                is Error -> {
                    _loading.postValue(false)
                    handleHttpError(
                        dialogService,
                        response
                    ) {
                        // The retry keeps the warranty fields but resets quantity to 1.
                        addProductsToCart(
                            productId,
                            productName,
                            1,
                            null,
                            null,
                            isExtendedWarrantyApplied,
                            itemId,
                            warrantyId
                        )
                    }
                    val errorMessage = response.errorMessage
                    _addToCartError.postValue(errorMessage)
                }
                is Loading -> {

                }
            }
            // Hidden after every branch, covering the dialog shown at the start of this coroutine.
            dialogService.hideProgressBarDialog()
        }
    }


    /**
     * Refreshes only the count, without fetching the cart, and returns the launched Job.
     */
    fun loadQty() = viewModelScope.launch {
        _qty.value = cartUseCase.getQty()
    }

    /**
     * Does nothing for a null productId. It shows the dialog first, and updateQty shows it again
     * before its request, using an empty event label.
     */
    fun saveTileQuantityChanges(productId: String?, quantity: Int) {
        if (productId != null) {
            dialogService.showProgressBarDialog()
            updateQty(productId, quantity,"")
        }
    }

    /**
     * Sends an event with fixed CartPage screen fields. userId fills both user_type and user_id,
     * so the call needs the init coroutine to have set userId, or reading it throws.
     */
    private fun logAnalytics(
        eventName: String,
        eventAction: String,
        eventLabel: String = "",
        category: String = "Cart"
    ) {
        // bundleOf keeps the insertion order of the pairs, and every value here is a String.
        val params = bundleOf(
            "e_category" to category,
            "e_action" to eventAction,
            "e_label" to eventLabel,
            "screen_type" to "CartPage",
            "previous_screen_name" to "CartPage",
            "screen_name" to "CartPage",
            "user_type" to userId,
            "user_id" to userId
        )
        analyticsManager.logEvent(eventName, params)
    }

    /**
     * Logs the add-to-cart app event, with price as the value to sum and the content fields as
     * parameters.
     */
    private fun logAddedToCartEvent(
        contentId: String,
        contentType: String,
        currency: String,
        price: Double
    ) {
        val params = Bundle().apply {
            putString("fb_content_id", contentId)
            putString("fb_content_type", contentType)
            putString("fb_currency", currency)
        }
        // In AppEventsLogger, this logEvent overload takes the value to sum as a separate double
        // from the parameter bundle.
        appEventsLogger.logEvent("fb_mobile_add_to_cart", price, params)
    }

    /**
     * Logs the initiated-checkout app event, with totalPrice as its value to sum.
     */
    private fun logInitiatedCheckoutEvent(
        contentId: String,
        contentType: String,
        numItems: Int,
        paymentInfoAvailable: Boolean,
        currency: String,
        totalPrice: Double
    ) {
        val params = Bundle().apply {
            putString("fb_content_id", contentId)
            putString("fb_content_type", contentType)
            putInt("fb_num_items", numItems)
            // The flag is sent as an int: true becomes 1 and false becomes 0.
            putInt("fb_payment_info_available", if (paymentInfoAvailable) 1 else 0)
            putString("fb_currency", currency)
        }
        appEventsLogger.logEvent("fb_mobile_initiated_checkout", totalPrice, params)
    }
}
