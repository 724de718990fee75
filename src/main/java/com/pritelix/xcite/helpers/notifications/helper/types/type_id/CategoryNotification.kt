package com.pritelix.xcite.helpers.notifications.helper.types.type_id

import android.content.Context
import com.pritelix.xcite.helpers.notifications.helper.types.base.BaseNotification

/** Tap opens MainActivity with PUSH_URL "?type=department&id=…", which opens the list of the category by its id. */
class CategoryNotification(context: Context, id: String, title: String, message: String, imageUrl: String?) :
    BaseNotification(context, id, title, message, imageUrl) {
    override val pushUrl: String = "?type=department&id=$id"
}
