/*
 * Maps a push payload to a concrete PushNotificationItem subtype. getCategory copies title,
 * message, imageUrl and pushurl details into instance fields and returns one of three category
 * constants. resolve then picks the item class from that category and, for TypeId, from the type
 * field. The fields are written inside getCategory and read right after it, so each resolve call
 * depends on getCategory running first. The values stay on the instance between calls.
 */
package com.pritelix.xcite.helpers.notifications.helper.resolver

import android.content.Context
import android.net.Uri
import com.pritelix.xcite.helpers.notifications.helper.types.PushNotificationItem
import com.pritelix.xcite.helpers.notifications.helper.types.base.BaseNotification
import com.pritelix.xcite.helpers.notifications.helper.types.type_id.CartNotification
import com.pritelix.xcite.helpers.notifications.helper.types.type_id.CategoryNotification
import com.pritelix.xcite.helpers.notifications.helper.types.type_id.CmsNotification
import com.pritelix.xcite.helpers.notifications.helper.types.type_id.DepartmentNotification
import com.pritelix.xcite.helpers.notifications.helper.types.type_id.ExternalNotification
import com.pritelix.xcite.helpers.notifications.helper.types.type_id.FlashDealNotification
import com.pritelix.xcite.helpers.notifications.helper.types.type_id.OfferZoneNotification
import com.pritelix.xcite.helpers.notifications.helper.types.type_id.PdpNotification
import com.pritelix.xcite.helpers.notifications.helper.types.type_id.ProfileNotification
import com.pritelix.xcite.helpers.notifications.helper.types.type_id.StoreLocatorNotification
import com.pritelix.xcite.helpers.notifications.helper.types.type_id.WebNotification
import com.pritelix.xcite.helpers.notifications.helper.types.universal.UniversalNotification

class PushNotificationItemResolver : NotificationItemResolver {
    /**
     * Assigned only when pushurl is present. The Base branch passes an empty id instead of reading
     * this field, so the lateinit is not read before it is set.
     */
    private lateinit var id: String
    /**
     * Read only in the TypeId branch, where getCategory has just assigned it.
     */
    private lateinit var type: String
    private lateinit var title: String
    private lateinit var message: String
    /**
     * Holds an empty string rather than null when the payload has no usable image.
     */
    private var imageUrl: String = ""

    companion object {
        const val Base = "Base"
        const val UniversalLink = "UniversalLink"
        const val TypeId = "TypeId"
    }

    /** Handling below scenarios **/

    // [1] - No "pushurl" in data (push notification data) - BaseNotification
    // [2] - "pushurl" with both "type" and "id" query parameters - notification for that type,
    // e.g. type=product&id=43490 to view the product page in the app
    // [3] - Any other "pushurl" - UniversalNotification carrying the whole pushurl as id

    override fun resolve(
        context: Context,
        data: Map<String, String>
    ): PushNotificationItem {
        // If data does not contain the pushurl detail then base type
        return when (getCategory(data)) {
            UniversalLink -> UniversalNotification(
                context,
                id,
                title,
                message,
                imageUrl
            )
            Base -> BaseNotification(context, "", title, message, imageUrl)
            TypeId -> {
                // Matches type values exactly and case-sensitively. For example,
                // type=product&id=43490 yields a PdpNotification with id 43490, while an unlisted
                // type such as promo falls through to WebNotification with the same id.
                when (type) {
                    "product" -> PdpNotification(context, id, title, message, imageUrl)
                    "category" -> CategoryNotification(context, id, title, message, imageUrl)
                    "department" -> DepartmentNotification(context, id, title, message, imageUrl)
                    "cmsPage" -> CmsNotification(context, id, title, message, imageUrl)
                    "offerzone" -> OfferZoneNotification(context, id, title, message, imageUrl)
                    "storelocator" -> StoreLocatorNotification(context, id, title, message, imageUrl)
                    "web" -> WebNotification(context, id, title, message, imageUrl)
                    "externalWeb" -> ExternalNotification(context, id, title, message, imageUrl)
                    "flashdeal" -> FlashDealNotification(context, id, title, message, imageUrl)
                    "profile" -> ProfileNotification(context, id, title, message, imageUrl)
                    "cart" -> CartNotification(context, id, title, message, imageUrl)
                    else -> {
                        WebNotification(context, id, title, message, imageUrl)
                    }
                }
            }
            else -> {
                UniversalNotification(context, id, title, message, imageUrl)
            }
        }
    }

    private fun getCategory(data: Map<String, String>): String {
        // Missing keys become empty strings, so title and message are set before resolve reads
        // them on every path.
        title = data["title"] ?: ""
        message = data["message"] ?: ""
        data["imageUrl"].let {
            imageUrl = if (it.isNullOrEmpty()) "" else it
        }
        // A null pushurl and an empty one are treated alike and give Base.
        return if (data["pushurl"].isNullOrEmpty()) Base
        else {
            // Uri.getQueryParameter works only on hierarchical URIs and throws
            // UnsupportedOperationException for opaque ones.
            val parsedUri = Uri.parse(data["pushurl"])
            val sUrlId = parsedUri.getQueryParameter("id") ?: ""
            val sUrlType = parsedUri.getQueryParameter("type") ?: ""
            id = sUrlId
            type = sUrlType
            // Both parameters must be non-empty. A pushurl with only an id or only a type falls to
            // UniversalLink, and id is overwritten with the whole pushurl string.
            if (sUrlId.isNotEmpty() && sUrlType.isNotEmpty()) {
                TypeId
            } else {
                id = data["pushurl"] ?: ""
                UniversalLink
            }
        }
    }
}
