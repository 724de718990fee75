/*
 * Callbacks from a cart list to its host, each keyed by the item's list position; changeWarranty
 * also passes the insurance flag, warranty line item id and sku.
 */
package com.pritelix.xcite.presentation.activities.cart

interface CartAdapterOnClicks {
    fun minusButtonClicked(position: Int)
    fun plusButtonClicked(position: Int)
    fun removeClicked(position: Int)
    fun changePickUpStore(position: Int)
    fun goToDetailsClicked(position: Int)
    fun removePickUpStore(position: Int)
    fun changeWarranty(position: Int, isInsuranceAdded: Boolean, warrantyLineItemId: String?, sku: String?)
    fun removeWarranty(position: Int)
}
