package com.pritelix.xcite.presentation.activities.ordersummary

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.pritelix.xcite.R

/**
 * The 3-D Secure page of a card payment (destination threeDSwebFragment): shows the page given as
 * "url". Once it leads to the receipt URL (with the order id) or to the error URL, the order summary
 * gets "paymentCOMsuccess" (transaction_id) or "paymentCOMerror" (message: the address's errorText,
 * else the generic error) and the page closes.
 */
class ThreeDSWebFragment : DialogFragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = reported(url)
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) { reported(url) }
            }
            loadUrl(requireArguments().getString("url").orEmpty())
        }

    /** Reports a receipt or error URL to the order summary and closes; any other URL loads. */
    private fun reported(url: String?): Boolean {
        val uri = Uri.parse(url.orEmpty())
        val orderId = uri.getQueryParameter("orderId")
        when {
            !orderId.isNullOrEmpty() -> setFragmentResult("paymentCOMsuccess", bundleOf("message" to url, "transaction_id" to orderId))
            // a bare failure address carries no errorText: the summary shows the generic error
            url.orEmpty().contains("errorResponse") -> setFragmentResult("paymentCOMerror",
                bundleOf("message" to (uri.getQueryParameter("errorText") ?: getString(R.string.generic_error))))
            else -> return false
        }
        dismiss()
        return true
    }
}
