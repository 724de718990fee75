/*
 * Reports product page views to analytics: a detailed product-detail event through the analytics
 * manager, and a simpler view_item event carrying only the sku and name.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import com.pritelix.xcite.data.pdp.Meta
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import kotlin.jvm.internal.Ref

internal suspend fun PdpFragment.logProductDetail(
    item: Meta,
    userId: String,
    currency: Ref.ObjectRef<String>,
    argsDelegate: NavArgsLazy<PdpFragmentArgs>
) {

        // Without a product no event is sent. The sku is passed twice, the category name falls
        // back to an empty string, and reading argsDelegate.value resolves the navigation
        // arguments here.
        val product = item.product ?: return
        analyticsManager.logProductDetailEvent(
            context,
            product.sku,
            product,
            userId,
            currency.element,
            item.productCategory.let { if (it != null) it.name else "" },
            product.sku,
            appState,
            argsDelegate.value.slug
        )
}

/** The tag manager's view of a product page: a view_item event with the product's sku and name. */
internal fun AnalyticsManager.trackProductView(item: Meta) {
    // Unlike logProductDetail, a missing product still sends the event, with null sku and name.
    logEvent("view_item", Bundle().apply {
        putString("item_id", item.product?.sku)
        putString("item_name", item.product?.name)
    })
}
