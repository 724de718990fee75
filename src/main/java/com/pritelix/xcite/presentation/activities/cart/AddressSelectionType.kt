/*
 * Lists the address roles a cart address choice can take.
 */
package com.pritelix.xcite.presentation.activities.cart

enum class AddressSelectionType() {
        SAVED_ADDRESS,
        SHIPPING_ADDRESS,
        BILLING_ADDRESS,
        SHIPPING_N_BILLING_ADDRESS
    }
