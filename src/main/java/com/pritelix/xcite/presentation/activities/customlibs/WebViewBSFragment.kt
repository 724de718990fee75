/*
 * Shows a payment page in a full-height bottom sheet and reports the outcome to a
 * PaymentWebviewCallback. The caller builds the sheet with newInstance, which stores a URL, an
 * Authorization header and form fields in the arguments. Once the view exists, startInitialization
 * POSTs those fields with OkHttp and puts the reply in the WebView, either as a URL to open or as
 * HTML to render. Navigations and finished pages are then matched against success and failure
 * markers in the URL; a match calls the callback and dismisses the sheet. The back key walks the
 * WebView history before closing, and the close button dismisses at any time.
 */
package com.pritelix.xcite.presentation.activities.customlibs

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.BottomsheetWebviewBinding

import java.io.IOException
import java.io.Serializable

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The callback lives only in this instance, not in the arguments, so a sheet rebuilt by the system
 * has none, and startInitialization then sets nothing up.
 */
class WebViewBSFragment(val paymentWebviewCallback: PaymentWebviewCallback? = null) :
    BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; the key listener and the network callbacks read it, so they rely
     * on the view having been created first.
     */
    lateinit var mContentViewBinding: BottomsheetWebviewBinding
    /**
     * Shared by onPageFinished and handleUri: it holds the last order id parsed from a success
     * URL, or the failure text handed to the callback.
     */
    var order_id: String? = null


    companion object {
        /**
         * Puts the sheet's inputs in the arguments bundle; startInitialization reads them back
         * under the same three keys, so renaming a key must change both places.
         */
        fun newInstance(
            url: String,
            header: String,
            params: Map<String, String>,
            paymentWebviewCallback: PaymentWebviewCallback
        ): WebViewBSFragment {
            val fragment = WebViewBSFragment(paymentWebviewCallback)
            val bundle = Bundle()
            bundle.putString("WEBVIEW_URL", url)
            bundle.putString("WEBVIEW_HEADER", header)
            // The map is stored by Java serialization and cast back to a mutable map when it is
            // read.
            bundle.putSerializable("WEBVIEW_PARAMS", params as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager (rotation, process restore), the sheet has lost its
        // callback, so it closes and opens no payment page.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back key first steps back through the WebView's history and closes the sheet only
        // when there is no earlier page.
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Key-up and repeat events are consumed here, so one press acts only once, on key
                // down.
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return@setOnKeyListener true
                }
                if (!mContentViewBinding.blogInfoWebView.canGoBack()) {
                    dialogInterface?.dismiss()
                    return@setOnKeyListener true
                }
                // After going back, false is returned, so the event still reaches the dialog's own
                // key handling.
                mContentViewBinding.blogInfoWebView.goBack()
            }
            false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is not attached to the container; the fragment returns the root and the
        // dialog attaches it.
        mContentViewBinding = BottomsheetWebviewBinding.inflate(inflater, container, false)
        return mContentViewBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        // Pan mode shifts the window up for the keyboard instead of resizing it, so the WebView
        // keeps its height while a field is being typed into.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startInitialization()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun startInitialization() {
        // Without an attached fragment and a callback, nothing is set up at all, not even the
        // close button.
        if (isAdded && paymentWebviewCallback != null) {

            // Missing arguments fall back to empty strings; an empty URL skips the request and all
            // of the WebView setup below.
            val url = requireArguments().getString("WEBVIEW_URL") ?: ""
            val header = requireArguments().getString("WEBVIEW_HEADER") ?: ""
            val queryList = requireArguments().getSerializable("WEBVIEW_PARAMS") as MutableMap<String, String>

            // Open the bottom sheet fully expanded
            dialog?.setOnShowListener { shownDialog ->
                val bottomSheetDialog = shownDialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            if (url.isNotEmpty()) {
                mContentViewBinding.webProgress.visibility = View.VISIBLE
                // Each map entry becomes one url-encoded form field; for example, amount to 10 and
                // currency to USD give the body amount=10&currency=USD. The header string is sent
                // unchanged as Authorization.
                val formBody: FormBody.Builder = FormBody.Builder()
                for (item in queryList.entries) {
                    formBody.add(item.key, item.value)
                }
                val request: Request = Request.Builder()
                    .url(url)
                    .addHeader("Authorization", header)
                    .post(formBody.build())
                    .build()
                // A new client is made for each sheet; enqueue runs the call on OkHttp's
                // background threads, so both callbacks below start off the main thread.
                val okHttpClient = OkHttpClient()
                okHttpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Log.i("WEB_EXCP", e.toString())
                        // The callback and dismiss are posted to the main looper, and isAdded is
                        // checked because the sheet may already be gone by the time the request
                        // fails.
                        Handler(Looper.getMainLooper()).post(Runnable {
                            paymentWebviewCallback?.onPaymentFailure(e.toString())
                            if (isAdded) {
                                dismiss()
                            }
                        })
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // A response body can be read only once, so it is kept as a string; a
                        // missing body becomes the text "null" through toString.
                        val responseBody = response.body?.string().toString()

                        if (response.isSuccessful) {
                            // Posting to the WebView moves the loading onto the UI thread.
                            mContentViewBinding.blogInfoWebView.post(Runnable {
                                mContentViewBinding.blogInfoWebView.clearCache(true)
                                mContentViewBinding.blogInfoWebView.loadDataWithBaseURL(
                                    url,
                                    responseBody,
                                    "text/html",
                                    "utf-8",
                                    null
                                )
                                Log.i("PAYPAL", responseBody)
                                // A reply starting with http in any case, such as one beginning
                                // "HTTPS:", is treated as an address and opened. Anything else is
                                // rendered as HTML whose base is the request URL, so relative
                                // links and scripts resolve against that server.
                                if (responseBody.startsWith("http", true)) {
                                    mContentViewBinding.blogInfoWebView.loadUrl(responseBody)
                                } else {
                                    mContentViewBinding.blogInfoWebView.loadDataWithBaseURL(
                                        url,
                                        responseBody,
                                        "text/html",
                                        "UTF-8",
                                        null
                                    )

                                }

                            })
                        } else {
                            Handler(Looper.getMainLooper()).post(Runnable {
                                Toast.makeText(
                                    requireContext(),
                                    "Something went wrong!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            })
                            dismiss()
                        }

                    }
                })
                // These settings run on the main thread during this call, before the load posted
                // from onResponse can run, because that runnable is queued behind the current
                // call.
                mContentViewBinding.blogInfoWebView.settings.javaScriptEnabled = true
                mContentViewBinding.blogInfoWebView.settings.javaScriptCanOpenWindowsAutomatically =
                    true

                // Session cookies are cleared so the payment page starts without an earlier
                // session; the empty lambda ignores the result.
                CookieManager.getInstance()
                    .removeSessionCookies { }
                mContentViewBinding.blogInfoWebView.webChromeClient = WebChromeClient()
                mContentViewBinding.blogInfoWebView.settings.userAgentString =
                    mContentViewBinding.blogInfoWebView.settings.userAgentString
                mContentViewBinding.blogInfoWebView.isHorizontalScrollBarEnabled = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A page loaded over https may not pull in http resources.
                    mContentViewBinding.blogInfoWebView.settings.mixedContentMode =
                        WebSettings.MIXED_CONTENT_NEVER_ALLOW;
                }

                // This client decides the outcome: handleUri checks navigations before they load,
                // and onPageFinished checks pages that have finished loading.
                mContentViewBinding.blogInfoWebView.webViewClient = object : WebViewClient() {

                    override fun onLoadResource(view: WebView?, url: String?) {
                        super.onLoadResource(view, url)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)

                        // The marker is the literal "?orderId=", so the id must be the first query
                        // parameter: "/done?orderId=42" reports success with 42, while
                        // "/done?x=1&orderId=42" matches nothing here. An empty value, as in
                        // "/done?orderId=", is reported as a failure with an empty string.
                        if (url.toString().contains("?orderId=")) {
                            Log.i("INSIDE_SUCCESS", url.toString())
                            order_id = Uri.parse(url.toString()).getQueryParameter("orderId")
                            Log.i("ORDER_ID", order_id.toString())
                            if (!order_id.isNullOrEmpty()) {
                                paymentWebviewCallback?.onPaymentSuccess(order_id.toString())
                                dismiss()
                            } else {
                                paymentWebviewCallback?.onPaymentFailure(order_id.toString())
                                dismiss()
                            }

                        } else if (url.toString().contains("errorResponse?errorText=") || url.toString().contains("CANCELED") || url.toString().contains(
                                "NOT+CAPTURED"
                            )
                        ) {
                            Log.i("INSIDE_FAILURE", url.toString())
                            // The marker errorResponse?errorText= is 24 characters long, and the
                            // text starts 2 characters past its end: after
                            // "errorResponse?errorText=ABlimit" the reported text is "limit".
                            // Without that marker, as with a CANCELED URL, the whole URL is
                            // reported.
                            val errorIndex = url.toString().lastIndexOf("errorResponse?errorText=")
                            order_id = if (errorIndex < 0) url.toString() else url.toString().substring(
                                errorIndex + 24 + 2,
                                url.toString().length
                            )
                            paymentWebviewCallback?.onPaymentFailure(order_id.toString())
                            dismiss()
                        }
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)

                    }

                    // The WebResourceRequest overload is called on newer API levels and the String
                    // overload on older ones; both go through handleUri, where returning true
                    // stops the WebView from loading the URL.
                    @SuppressLint("NewApi")
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return handleUri(request?.url)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                        return handleUri(Uri.parse(url))
                    }

                    // An order id in the URL means success, known error markers mean failure,
                    // anything else is loaded normally.
                    private fun handleUri(uri: Uri?): Boolean {
                        Log.i("PAYPAL2", uri.toString())
                        // A null URI closes the sheet without calling the callback.
                        if (uri != null) {
                            if (uri.toString().contains("?orderId=")) {
                                Log.i("INSIDE_SUCCESS", uri.toString())
                                order_id =
                                    Uri.parse(uri.toString()).getQueryParameter("orderId")
                                Log.i("ORDER_ID", order_id.toString())
                                if (!order_id.isNullOrEmpty()) {
                                    paymentWebviewCallback?.onPaymentSuccess(order_id.toString())
                                    dismiss()
                                } else {
                                    paymentWebviewCallback?.onPaymentFailure(order_id.toString())
                                    dismiss()
                                }
                                return true
                            } else if (uri.toString().contains("errorResponse?errorText=")
                                || uri.toString().contains("paymentError_soft_decline") ||
                                uri.toString().contains("paymentError_hard_decline")
                                || uri.toString().contains("paymentError_risk")
                                || uri.toString().contains("paymentError_Exception")
                                || uri.toString().contains("CANCELED")
                                || uri.toString().contains("NOT+CAPTURED")
                                || uri.toString().contains("?errorText=")
                            ) {
                                // This failure list is wider than the one in onPageFinished,
                                // adding the paymentError_ markers and a bare "?errorText=", but
                                // the text is cut out in the same way.
                                Log.i("INSIDE_FAILURE", uri.toString())
                                val errorIndex = uri.toString().lastIndexOf("errorResponse?errorText=")
                                order_id = if (errorIndex < 0) uri.toString() else uri.toString().substring(
                                    errorIndex + 24 + 2,
                                    uri.toString().length
                                )
                                paymentWebviewCallback?.onPaymentFailure(order_id.toString())
                                dismiss()
                                return true
                            }

                        } else {
                            dismiss()
                            return true
                        }
                        // Reached only for non-null URIs with no marker; returning false lets the
                        // WebView load them itself.
                        Log.i("INSIDE_REDIRECT", uri.toString())

                        return false
                    }
                }

                val vto = mContentViewBinding.blogInfoWebView.getViewTreeObserver()
                // Hides the progress bar on the first draw after the WebView has a non-zero
                // measured height, then removes itself so it acts only once; returning true lets
                // each draw go ahead.
                vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (mContentViewBinding.blogInfoWebView.getMeasuredHeight() != 0) {
                            mContentViewBinding.webProgress.visibility = View.GONE
                            mContentViewBinding.blogInfoWebView.getViewTreeObserver()
                                .removeOnPreDrawListener(this)
                        }
                        return true
                    }
                })

            }

            // This is wired whether or not a URL was given, so the sheet can always be closed by
            // hand.
            mContentViewBinding.closeDialog.setOnClickListener {
                dismiss()
            }
        }
    }


    /**
     * Runs script in the loaded page that hides elements carrying two fixed class names; the
     * result callbacks are null, so nothing comes back.
     */
    private fun evaluateJavascriptCode() {
        mContentViewBinding.blogInfoWebView.evaluateJavascript(
            "javascript:var elements = document.getElementsByClassName('Header_headerWrapper__QF6Y7 ');" +
                    "for(i in elements){" +
                    "elements[i].style.display='none';" +
                    "}", null
        )

        mContentViewBinding.blogInfoWebView.evaluateJavascript(
            "javascript:var elements = document.getElementsByClassName('bg-primary-900 text-white');" +
                    "for(i in elements){" +
                    "elements[i].style.display='none';" +
                    "}", null

        )
    }

}
