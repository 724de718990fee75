/*
 * Holds a code, message and customer token in a Parcelable generated by the parcelize plugin.
 */
package com.pritelix.xcite.oldxcite.domain.entities.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPassword(var code: String?, var message: String?, var customerToken: String?) : Parcelable
