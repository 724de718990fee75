package com.pritelix.xcite.presentation.activities.ordersummary

/**
 * A payment method as the selection callback of PaymentMethodAdapterOnClicks hands it to
 * OrderSummaryFragment: id 100 opens the card form, id 101 the payment selection, and any other
 * id selects the method by its name.
 */
data class PaymentMethodsData(
    val id: Int? = null,
    val name: String? = null
)
