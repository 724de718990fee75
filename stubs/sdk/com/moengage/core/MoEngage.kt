// Plain stand-in for the MoEngage SDK core (not served by any registry): initialisation is accepted
// and nothing is sent anywhere.
package com.moengage.core

import android.app.Application
import android.content.Context
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.model.IntegrationPartner

class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String) {
        fun configureLogs(config: LogConfig) = this
        fun configureNotificationMetaData(config: NotificationConfig) = this
        fun configureFcm(config: FcmConfig) = this
        fun enablePartnerIntegration(partner: IntegrationPartner) = this
        fun build() = MoEngage(this)
    }

    companion object {
        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) = Unit
    }
}

object MoECoreHelper {
    @JvmStatic
    fun logoutUser(context: Context) = Unit
}

/** The attributes of an event. */
class Properties {
    val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(name: String, value: Any?): Properties {
        attributes[name] = value
        return this
    }
}
