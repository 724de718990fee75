/*
 * Runs a web checkout in a WebView. onCreate builds a URL-encoded form body, either from the
 * "payment" parcelable model or from the "map" bundle extra. initUI posts that body to the
 * configured base URL plus xapi/checkout/placeOrder/. PaymentWebViewClient watches each page URL,
 * keeps any order id it finds in a query string, and reports states through a callback. That
 * callback closes the screen on CANCELED, FAILED or SUCCESS; on SUCCESS it first stores the order
 * id in the application object and clears token and cvv.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.payment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.ActivityPaymentBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.entities.checkout.PlaceOrderWithWebviewRequestModel
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.toast
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity() {
    private lateinit var binding: ActivityPaymentBinding
    /**
     * Form body built by getQuery from the "payment" extra; stays null when that extra is absent.
     */
    var query: String? = null
    @Inject
    lateinit var analyticsManager : AnalyticsManager
    lateinit var appState: XciteApp
    /**
     * Optional bundle of string entries; when it is set, initUI posts these instead of query.
     */
    private var map: Bundle? = null
    private var currency: String? = null
    @Inject
    lateinit var dialogService: DialogService
    @Inject
    lateinit var appEventsLogger: AppEventsLogger
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appState = this.applicationContext as XciteApp
        // The !! throws if the key is present but no parcelable of this type can be read from it.
        val param = if (intent.hasExtra("payment")) intent.extras?.getParcelable<PlaceOrderWithWebviewRequestModel>("payment")!! else null
        if(param != null) {
            query = getQuery(param)
        }
        if (intent.hasExtra("map")){
            map  = intent.extras?.getBundle("map")!!
        }
        // binding must exist before initUI, because the coroutine it launches reads
        // binding.webView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)

        initUI()

    }
    private fun initUI(){
        // The coroutine is bound to this activity's lifecycle, so its work is dropped when the
        // activity is destroyed.
        lifecycleScope.launch {
            binding.webView.settings.javaScriptEnabled = true;
            binding.webView.settings.domStorageEnabled = true;
            binding.btnBackExpanded.setOnClickListener {
                onBackPressed()
            }
            // The dialog is hidden only when the client reports HIDE_PROGRESS, which happens after
            // a page finishes or when a cancel or failure URL starts.
            dialogService.showProgressBarDialog()
            // If no API key comes back, no PaymentWebViewClient is installed, so none of the state
            // handling below runs.
            dataStoreRepository.getApiKey()?.let {
                binding.webView.webViewClient = PaymentWebViewClient(it) {response, orderId ->
                    when (response) {
                        "CANCELED" -> {
                            toast("CANCELED")
                            finish()
                        }
                        "FAILED" -> {
                            toast("FAILED")
                            logAddedPaymentInfoEvent(false)
                            finish()
                        }
                        "SUCCESS" -> {
                            // orderId is an empty string when no order_id or ORDERID parameter was
                            // seen during navigation.
                            appState.orderId = orderId
                            appState.token = null
                            appState.cvv = null
                            Log.d("SUCCESS", "SUCCESS")
                            toast("SUCCESS")
                            finish()
                        }
                        "SHOW_PROGRESS" -> {
                        }
                        "HIDE_PROGRESS" -> {
                            dialogService.hideProgressBarDialog()
                        }
                    }
                }
            }
            if (null == map) {


                dataStoreRepository.getConfigs()?.let { config ->

                    config.baseUrl?.let {
                        Log.d("pay", "${it}xapi/checkout/placeOrder/$query")
                        // With a null query nothing is posted and the progress dialog stays up.
                        query?.let { query ->
                            query.toByteArray()?.let { postData ->
                                binding.webView.postUrl(
                                    "${it}xapi/checkout/placeOrder/",
                                    postData
                                )
                            }
                        }
                    }
                }

            } else {
                // post the entries of the "map" bundle as form data
                var formData = ""
                for (key in map!!.keySet()) {
                    // Each entry becomes key=value& with both parts UTF-8 encoded, so the body
                    // ends in "&". For example, {a:"1", b:"x y"} gives "a=1&b=x+y&". A missing or
                    // non-string value becomes the text "null".
                    formData += URLEncoder.encode(key, "UTF-8") +"="+ URLEncoder.encode(map!!.getString(key).toString(), "UTF-8")+"&"
                }
                dataStoreRepository.getConfigs()?.let { config ->
                    config.baseUrl?.let {
                        Log.d("pay", "${it}xapi/checkout/placeOrder/${formData.toByteArray()}")
                        binding.webView.postUrl(
                            "${it}xapi/checkout/placeOrder/",
                            formData.toByteArray()
                        )
                    }
                }

            }
        }
    }

    private fun getQuery(placeOrderQeq: PlaceOrderWithWebviewRequestModel): String {
        // Flattens one level of nesting: a Map value yields key[subkey]=value pairs, and any other
        // value is written with its toString. Only values are URL-encoded, keys are not. For
        // example, {cart:{id:5}, note:"a b"} gives "cart[id]=5&note=a+b".
        fun <T, K> Map<T, K>.convertToQueryString(): String {
            val queryParts = mutableListOf<String>()
            for (model in entries) {
                if (model.value is Map<*, *>){
                    (model.value as Map<*, *>).entries.forEach {
                        queryParts.add("${model.key}[${it.key}]=${URLEncoder.encode("${it.value}", "UTF-8")}")
                    }
                } else {
                    queryParts.add("${model.key}=${URLEncoder.encode("${model.value}", "UTF-8")}")
                }
            }
            return queryParts.joinToString("&")
        }


        val mapper = ObjectMapper()
        // Jackson turns the model's properties into a map keyed by property name, with nested
        // objects becoming nested maps, which convertToQueryString then writes as bracket keys.
        val queryString = mapper.convertValue(placeOrderQeq, object :
            TypeReference<Map<String, Any?>>() {})
        Log.d("queryString", queryString.toString())

        return queryString.convertToQueryString()
    }

    /**
     * Sends the added-payment-info event with success set to 1 or 0; in this file only the FAILED
     * branch calls it, passing false.
     */
    fun logAddedPaymentInfoEvent(success: Boolean) {
        val params = Bundle().apply {
            putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, if (success) 1 else 0)
        }
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, params)
    }

    /**
     * Drives checkout state from navigation. Each request gets an apiKey header. Each page start
     * is scanned for an order id and for success, cart or failure URLs, and each page finish may
     * report SUCCESS and always reports HIDE_PROGRESS.
     */
    class PaymentWebViewClient(
        private val apiKey: String,
        private val onState: (String, String) -> Unit
    ) : WebViewClient() {

        /**
         * Taken from the latest started URL that carries order_id or ORDERID, and passed along
         * with SUCCESS.
         */
        private var orderId: String? = null
        /**
         * Set once a success page starts loading. After that, cart and failure URLs no longer
         * trigger CANCELED or FAILED.
         */
        private var checkoutHasSucceeded = false

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Adds the key to the request object's header map before the default handling runs.
            request?.requestHeaders?.put("apiKey", apiKey)

            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // SUCCESS needs both the latch set in onPageStarted and a finished success URL, so it
            // fires when the success page finishes loading.
            if (url?.contains("/checkout/onepage/success") == true && checkoutHasSucceeded) {
                onState("SUCCESS",orderId.orEmpty())
            }
            onState("HIDE_PROGRESS","")
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            onState("SHOW_PROGRESS","")
            super.onPageStarted(view, url, favicon)
            // A null or unparseable url makes URL(...) throw, and the catch skips every check
            // below for that page.
            try {
                val knetUrl = URL(url)
                url?.also {
                    // The contains test is a quick check on the whole string; the value itself
                    // comes from the parsed query, with order_id taking priority over ORDERID. If
                    // the text appears only in the path, orderId keeps its previous value.
                    if (it.contains("order_id") || it.contains("ORDERID")) {
                        val queryParams = knetUrl.splitQuery()
                        if (queryParams.containsKey("order_id")) {
                            orderId = queryParams["order_id"]
                        } else if (queryParams.containsKey("ORDERID")) {
                            orderId = queryParams["ORDERID"]
                        }
                    }
                }
                // The branches are checked in order: success, then cart, then failure patterns,
                // and each is ignored once the latch is set.
                if (
                    url?.contains("/checkout/onepage/success") == true
                    &&
                    !checkoutHasSucceeded
                ) {
                    checkoutHasSucceeded = true
                }else if (
                    (
                        url?.contains("checkout/cart") == true || url?.endsWith("/cart") == true)
                    &&
                    !checkoutHasSucceeded
                ) {
                    onState("HIDE_PROGRESS","")
                    onState("CANCELED","")
                }
                else if (
                    (
                            url?.contains("/checkout/onepage/failure/") == true
                                    || url?.contains("/ar/checkout/onepage/failure") == true
                                    || url?.contains("/apierror") == true
                                    || url?.contains("knet/processing/error/") == true
                                    || url?.endsWith("/onepage/") == true
                                    || url?.endsWith("/onepage/index") == true
                                    || url?.endsWith("/onepage/index/") == true
                                    || url?.endsWith("/onepage/loadFailed=true") == true
                                    || url?.endsWith("/endpoint/index/") == true
                            )
                    &&
                    !checkoutHasSucceeded
                ) {
                    // HIDE_PROGRESS comes first so the dialog is hidden before FAILED makes the
                    // activity finish.
                    onState("HIDE_PROGRESS","")
                    onState("FAILED","")
                }
            } catch (ex: Exception) {
            }
        }



        /**
         * Splits the query on "&" and skips pairs that have no "="; each pair is split at its
         * first "=", so values may contain more "=". A repeated key keeps its last value. For
         * example, "order_id=12&x&ORDERID=a%3Db" gives {order_id=12, ORDERID=a=b}. A URL with no
         * query gives an empty map.
         */
        private fun URL.splitQuery(): Map<String, String> {
            val query_pairs = LinkedHashMap<String, String>()
            val query = this.query
            val pairs = query?.split("&").orEmpty()
            for (pair in pairs) {
                val idx = pair.indexOf("=")
                if (idx < 0) continue
                query_pairs[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] =
                    URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
            }
            return query_pairs
        }

    }
}
