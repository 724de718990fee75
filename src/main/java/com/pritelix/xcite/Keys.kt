/*
 * Exposes a base URL that is kept in a native library, which is loaded on first use of the object.
 * Each read calls the JNI method again, Base64-decodes its result and returns the text as UTF-8.
 */
package com.pritelix.xcite

import android.util.Base64

import java.io.UnsupportedEncodingException

object Keys {
    init {
        System.loadLibrary("native-lib")
    }

    external fun baseUrlFromJNI(): String


    val secureBaseUrl: String
        get() = try {
            val data: ByteArray = Base64.decode(baseUrlFromJNI(), Base64.DEFAULT)
            String(data, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
}
