// Plain stand-in for the MoEngage SDK core (not served by any registry): analytics calls are accepted
// and nothing is sent anywhere.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus

object MoEAnalyticsHelper {
    @JvmStatic fun trackEvent(context: Context, eventName: String, properties: Properties) = Unit
    @JvmStatic fun setUniqueId(context: Context, uniqueId: Any?) = Unit
    @JvmStatic fun setEmailId(context: Context, emailId: String?) = Unit
    @JvmStatic fun setFirstName(context: Context, firstName: String?) = Unit
    @JvmStatic fun setLastName(context: Context, lastName: String?) = Unit
    @JvmStatic fun setBirthDate(context: Context, birthDate: Any?) = Unit
    @JvmStatic fun setUserAttribute(context: Context, name: String, value: Any?) = Unit
    @JvmStatic fun setAppStatus(context: Context, status: AppStatus) = Unit
}
