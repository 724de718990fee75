package com.pritelix.xcite.helpers.notifications.helper.types.type_id

import android.content.Context
import com.pritelix.xcite.helpers.notifications.helper.types.base.BaseNotification

/** Tap opens MainActivity with NAV_ITEM "CATEGORY" and the id in ID_PARAM. */
class CategoryNotification(context: Context, id: String, title: String, message: String, imageUrl: String?) :
    BaseNotification(context, id, title, message, imageUrl) {
    override val navItem: String = "CATEGORY"
}
