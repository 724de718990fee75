package com.pritelix.xcite.helpers.notifications.helper.types.type_id

import android.content.Context
import com.pritelix.xcite.helpers.notifications.helper.types.base.BaseNotification

/** Tap opens MainActivity with NAV_ITEM "EXTERNAL_WEB" and the id in ID_PARAM. */
class ExternalNotification(context: Context, id: String, title: String, message: String, imageUrl: String?) :
    BaseNotification(context, id, title, message, imageUrl) {
    override val navItem: String = "EXTERNAL_WEB"
}
