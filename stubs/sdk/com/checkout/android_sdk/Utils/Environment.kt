// Plain stand-in for Checkout.com Frames (not served by any registry).
package com.checkout.android_sdk.Utils

enum class Environment { SANDBOX, LIVE }
