// Plain stand-in for the Freshchat SDK (not served by any registry).
package com.freshchat.consumer.sdk.exception

class MethodNotAllowedException(message: String? = null) : Exception(message)
