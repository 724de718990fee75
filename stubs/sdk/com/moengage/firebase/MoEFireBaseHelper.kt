// Plain stand-in for the MoEngage Firebase module (not served by any registry): push tokens and
// payloads are accepted and nothing is sent anywhere.
package com.moengage.firebase

import android.content.Context

class MoEFireBaseHelper private constructor() {
    fun passPushToken(context: Context, token: String) = Unit
    fun passPushPayload(context: Context, payload: Map<String, String>) = Unit

    companion object {
        private val instance = MoEFireBaseHelper()
        @JvmStatic
        fun getInstance() = instance
    }
}
