// Plain stand-in for Checkout.com Frames (not served by any registry): the card to tokenise.
package com.checkout.android_sdk.Request

import com.checkout.android_sdk.Models.BillingModel
import com.checkout.android_sdk.Models.PhoneModel

class CardTokenisationRequest(
    val number: String,
    val name: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvv: String,
    val billingModel: BillingModel? = null,
    val phone: PhoneModel? = null,
)
