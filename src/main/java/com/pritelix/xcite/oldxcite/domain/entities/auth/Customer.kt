/*
 * Carries a customer's identity, contact details and token as a Parcelable, so it can pass between
 * Android components through Bundles or Intents.
 */
package com.pritelix.xcite.oldxcite.domain.entities.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Customer(
    var customerId: String?,
    var customerToken: String?,
    var email: String?,
    var firstName: String?,
    var lastName: String?,
    var mobileNo: String?,
    var newsLetterSubscribed: Int?,
    var storeId: String?,
    var websiteId: String?
) : Parcelable
