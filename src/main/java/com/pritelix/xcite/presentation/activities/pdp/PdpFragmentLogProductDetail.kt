package com.pritelix.xcite.presentation.activities.pdp

import androidx.navigation.NavArgsLazy
import com.pritelix.xcite.data.pdp.Meta
import kotlin.jvm.internal.Ref

internal suspend fun PdpFragment.logProductDetail(
    item: Meta,
    userId: String,
    currency: Ref.ObjectRef<String>,
    argsDelegate: NavArgsLazy<PdpFragmentArgs>
) {

        // The SKU fills two argument positions, and a null product category is sent as an empty
        // name.
        analyticsManager.logProductDetailEvent(
            context,
            item.product.sku,
            item.product,
            userId,
            currency.element,
            item.productCategory.let { if (it != null) it.name else "" },
            item.product.sku,
            appState,
            argsDelegate.value.slug
        )
}
