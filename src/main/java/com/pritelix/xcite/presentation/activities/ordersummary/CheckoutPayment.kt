/*
 * Flattens the three ids and the flag into a Parcel so they can travel in a Bundle; CREATOR
 * rebuilds them in the same order.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.os.Parcel
import android.os.Parcelable

/** The ids the payment web screen needs to finish a card payment. */
class CheckoutPayment(
    val orderId: String?,
    val actionId: String?,
    val paymentId: String?,
    val flag: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(actionId)
        dest.writeString(paymentId)
        // The flag travels as 1 or 0; on reading, any value other than 1 becomes false.
        dest.writeInt(if (flag) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CheckoutPayment> {
        /**
         * This must read the values in the same order writeToParcel writes them: three strings,
         * then the int.
         */
        override fun createFromParcel(source: Parcel) =
            CheckoutPayment(source.readString(), source.readString(), source.readString(), source.readInt() == 1)

        override fun newArray(size: Int) = arrayOfNulls<CheckoutPayment>(size)
    }
}
