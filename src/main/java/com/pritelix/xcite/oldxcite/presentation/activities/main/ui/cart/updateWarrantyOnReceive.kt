/*
 * Passes the warranty chosen in appState for the cart item at the fragment's selected position to
 * the view model, either as an add or as an update.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import android.util.Log

internal suspend fun updateWarrantyOnReceive(
    isWarrantyUpdate: Boolean, fragment: OldCartFragment
) {
    // Add path: each !! throws if a warranty id, the type id or the selected position is null.
    if (!isWarrantyUpdate) {
        fragment.oldCartViewModel.addWarranty(
            fragment.appState.selectedOldWarrantyForCart?.warrantyOptionDto?.warrantyId!!,
            fragment.oldCartViewModel.cartItemInfo[fragment.selected_position!!].productId.toString(),
            fragment.appState.selectedOldWarrantyForCart?.warrantyDataDto?.warrantyTypeId!!,
            "addWarranty"
        )

    } else {
        Log.d("p", fragment.oldCartViewModel.cartItemInfo[fragment.selected_position!!].toString())
        // Update path calls toString on each value, so a null id arrives as the text "null", and
        // the item id is the third argument.
        fragment.oldCartViewModel.addWarranty(
            fragment.appState.selectedOldWarrantyForCart?.warrantyOptionDto?.warrantyId.toString(),
            fragment.oldCartViewModel.cartItemInfo[fragment.selected_position!!].selectedWarranty?.warrantyAppliedProductId.toString(),
            fragment.oldCartViewModel.cartItemInfo[fragment.selected_position!!].itemId.toString(),
            "updateWarranty"

        )
    }
}
