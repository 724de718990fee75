// Plain stand-in for Checkout.com Frames (not served by any registry).
package com.checkout.android_sdk.network

class NetworkError(message: String? = null) : Exception(message)
