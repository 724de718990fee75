/*
 * Holds the state of one checkout: cart lines, prices, discount and coupon data, addresses,
 * payment and delivery options, and several flags. It implements Parcelable so it can be written
 * to an Android Parcel and rebuilt from one. writeToParcel writes every field in declaration
 * order, and the protected Parcel constructor reads them back in exactly that order through
 * CREATOR. Any field added, removed or reordered must be changed in both places at the same
 * position, or every later read will consume the wrong bytes.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.AdditionalDelivery
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartItemInfo
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.DiscountCodeInfoItem
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.PricesInfo

class Checkout(
    var additionalDelivery: MutableList<AdditionalDelivery>?,

    var cartItemsInfo: MutableList<CartItemInfo>?,

    var couponCodeStatus: String?,

    var couponSeecCodeStatus: Boolean?,

    var customerAddressList: MutableList<AddressItem>?,


    var discountCodeInfo: MutableList<DiscountCodeInfoItem>?,

    var enablePlaceOrder: Boolean?,

    var isOtpRequired: Boolean?,

    var isPaymentSelectApiRequired: Boolean?,

    var isPickup: Boolean?,

    var isVirtual: Boolean?,

    var paymentMethod: MutableList<PaymentMethod>?,


    var pickByOption: String?,

    var preferredDeliveryTimeDto: MutableList<PreferredDeliveryTime>?,

    var pricesInfo: MutableList<PricesInfo>?,

    var quoteId: String?,

    var seecCouponCodeInfo: String?,

    var seecFullName: String?,

    var seecMobileNo: String?,


    var showSeecCouponBlock: Boolean?,


    var termsAndConditions: TermsAndConditions?,

    var totalDouble: Double?,


    var cartMessage: String?,

    var webStorePayment: WebStorePayment?,

    var deliveryGroups: MutableList<DeliveryGroups>?,

    @Transient
    var civilId: String?,
    @Transient
    var firstName: String?,
    @Transient
    var lastName: String?,
    @Transient
    var billingAddressId: String?,
    @Transient
    var shippingAddressId: String?,
    @Transient
    var paymentMethodItem: PaymentMethod?

) : Parcelable {
    // Nullable values are prefixed with a 0/1 presence flag; lists also carry their size.
    protected constructor(parcelIn: Parcel) : this(
        if (parcelIn.readInt() == 0) null else {
            // For a list, the presence flag is followed by the element count. For example, two
            // items are written as 1, 2 and then each item's own fields, while an empty list is
            // written as 1, 0.
            val additionalDeliverySize = parcelIn.readInt()
            // The list is created with the read size as its capacity, so filling it does not
            // resize it.
            val additionalDelivery = ArrayList<AdditionalDelivery>(additionalDeliverySize)
            for (i in 0 until additionalDeliverySize) {
                // Elements carry no class marker. Each one is rebuilt by
                // AdditionalDelivery.CREATOR, which must consume exactly what that item's
                // writeToParcel wrote.
                additionalDelivery.add(AdditionalDelivery.CREATOR.createFromParcel(parcelIn))
            }
            additionalDelivery
        }, if (parcelIn.readInt() == 0) null else {
            // cartItemsInfo is read second, after couponCodeStatus's predecessor list, matching
            // the write order.
            val innerCartItemsInfoSize = parcelIn.readInt()
            val cartItemsInfo = ArrayList<CartItemInfo>(innerCartItemsInfoSize)
            for (i in 0 until innerCartItemsInfoSize) {
                cartItemsInfo.add(CartItemInfo.CREATOR.createFromParcel(parcelIn))
            }
            cartItemsInfo
        },
        parcelIn.readString(),
        if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
        if (parcelIn.readInt() == 0) null else {
            // customerAddressList comes after couponCodeStatus, which is a plain string, and the
            // couponSeecCodeStatus flag pair.
            val customerAddressListSize = parcelIn.readInt()
            val customerAddressList = ArrayList<AddressItem>(customerAddressListSize)
            for (i in 0 until customerAddressListSize) {
                customerAddressList.add(AddressItem.CREATOR.createFromParcel(parcelIn))
            }
            customerAddressList
        },
        if (parcelIn.readInt() == 0) null else {
            val discountCodeInfoSize = parcelIn.readInt()
            val disCartInfo = ArrayList<DiscountCodeInfoItem>(discountCodeInfoSize)
            for (i in 0 until discountCodeInfoSize) {
                disCartInfo.add(DiscountCodeInfoItem.CREATOR.createFromParcel(parcelIn))
            }
            disCartInfo
        },
        if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
        if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
        if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
        if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
        if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
        if (parcelIn.readInt() == 0) null else {
            // The five flag pairs just before this are, in order, enablePlaceOrder, isOtpRequired,
            // isPaymentSelectApiRequired, isPickup and isVirtual.
            val paymentMethodSize = parcelIn.readInt()
            val paymentMethod = ArrayList<PaymentMethod>(paymentMethodSize)
            for (i in 0 until paymentMethodSize) {
                paymentMethod.add(PaymentMethod.CREATOR.createFromParcel(parcelIn))
            }
            paymentMethod
        },
        parcelIn.readString(),
        if (parcelIn.readInt() == 0) null else {
            // pickByOption, a plain string, sits between the payment method list and this list.
            val preferredDeliveryTimeSize = parcelIn.readInt()
            val preferredDeliveryTimeDto = ArrayList<PreferredDeliveryTime>(preferredDeliveryTimeSize)
            for (i in 0 until preferredDeliveryTimeSize) {
                preferredDeliveryTimeDto.add(PreferredDeliveryTime.CREATOR.createFromParcel(parcelIn))
            }
            preferredDeliveryTimeDto
        },
        if (parcelIn.readInt() == 0) null else {
            // After pricesInfo the reader takes quoteId, seecCouponCodeInfo, seecFullName and
            // seecMobileNo as strings. It then reads showSeecCouponBlock, termsAndConditions,
            // totalDouble, cartMessage and webStorePayment.
            val pricesInfoSize = parcelIn.readInt()
            val pricesInfo = ArrayList<PricesInfo>(pricesInfoSize)
            for (i in 0 until pricesInfoSize) {
                pricesInfo.add(PricesInfo.CREATOR.createFromParcel(parcelIn))
            }
            pricesInfo
        },
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
        if (parcelIn.readInt() == 0) null else TermsAndConditions.CREATOR.createFromParcel(parcelIn),
        if (parcelIn.readInt() == 0) null else parcelIn.readDouble(),
        parcelIn.readString(),
        if (parcelIn.readInt() == 0) null else WebStorePayment.CREATOR.createFromParcel(parcelIn),
        if (parcelIn.readInt() == 0) null else {
            // deliveryGroups is the last list. The five strings after it are civilId, firstName,
            // lastName, billingAddressId and shippingAddressId, and the final flagged object is
            // paymentMethodItem.
            val deliveryGroupsSize = parcelIn.readInt()
            val deliveryGroups = java.util.ArrayList<DeliveryGroups>(deliveryGroupsSize)
            for (i in 0 until deliveryGroupsSize) {
                deliveryGroups.add(DeliveryGroups.CREATOR.createFromParcel(parcelIn))
            }
            deliveryGroups
        },
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        if (parcelIn.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcelIn)
    )

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them. flags is passed on
     * unchanged to every nested writeToParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Mutable properties cannot be smart-cast after a null check, so the branches below use !!
        // on values just checked.
        if (additionalDelivery == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the items so the reader knows how many elements to read
            // from the Parcel.
            out.writeInt(additionalDelivery!!.size)
            for (item in additionalDelivery!!) {
                item.writeToParcel(out, flags)
            }
        }
        if (cartItemsInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cartItemsInfo!!.size)
            for (item in cartItemsInfo!!) {
                item.writeToParcel(out, flags)
            }
        }
        // writeString encodes null itself, so string fields get no separate presence flag here or
        // in the reader.
        out.writeString(couponCodeStatus)
        if (couponSeecCodeStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean? takes up to two ints. null is written as 0 alone, true as 1, 1 and false
            // as 1, 0. The reader checks the first int and then compares the second with 0.
            out.writeInt(if (couponSeecCodeStatus!!) 1 else 0)
        }
        if (customerAddressList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customerAddressList!!.size)
            for (item in customerAddressList!!) {
                item.writeToParcel(out, flags)
            }
        }
        if (discountCodeInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountCodeInfo!!.size)
            for (item in discountCodeInfo!!) {
                item.writeToParcel(out, flags)
            }
        }
        if (enablePlaceOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enablePlaceOrder!!) 1 else 0)
        }
        if (isOtpRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isOtpRequired!!) 1 else 0)
        }
        if (isPaymentSelectApiRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPaymentSelectApiRequired!!) 1 else 0)
        }
        if (isPickup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPickup!!) 1 else 0)
        }
        if (isVirtual == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isVirtual!!) 1 else 0)
        }
        // The payment method list uses the same flag, size and items layout as the other lists,
        // with items written without a type tag.
        if (paymentMethod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paymentMethod!!.size)
            for (item in paymentMethod!!) {
                item.writeToParcel(out, flags)
            }
        }
        // pickByOption is written between the payment method and preferred delivery time lists.
        // Moving it would shift every later read.
        out.writeString(pickByOption)
        if (preferredDeliveryTimeDto == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(preferredDeliveryTimeDto!!.size)
            for (item in preferredDeliveryTimeDto!!) {
                item.writeToParcel(out, flags)
            }
        }
        if (pricesInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pricesInfo!!.size)
            for (item in pricesInfo!!) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(quoteId)
        out.writeString(seecCouponCodeInfo)
        out.writeString(seecFullName)
        out.writeString(seecMobileNo)
        if (showSeecCouponBlock == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showSeecCouponBlock!!) 1 else 0)
        }
        if (termsAndConditions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A single nested object is written as flag 1 followed by its own fields. The reader
            // then hands the remaining data to TermsAndConditions.CREATOR.
            termsAndConditions!!.writeToParcel(out, flags)
        }
        if (totalDouble == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // totalDouble uses the flag pattern with an 8-byte double instead of an int, and
            // readDouble mirrors it.
            out.writeDouble(totalDouble!!)
        }
        out.writeString(cartMessage)
        if (webStorePayment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            webStorePayment!!.writeToParcel(out, flags)
        }
        if (deliveryGroups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deliveryGroups!!.size)
            for (item in deliveryGroups!!) {
                item.writeToParcel(out, flags)
            }
        }
        // The @Transient fields are still parceled, so values such as civilId and the address ids
        // survive being passed through a Parcel.
        out.writeString(civilId)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(billingAddressId)
        out.writeString(shippingAddressId)
        if (paymentMethodItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // paymentMethodItem is written last. The constructor's final argument reads it with
            // PaymentMethod.CREATOR after checking the flag.
            paymentMethodItem!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Checkout> {
            override fun createFromParcel(parcel: Parcel): Checkout {
                // Delegates to the protected constructor, which consumes the Parcel from its
                // current position.
                return Checkout(parcel)
            }

            // Returns an array of the requested length with every slot null, for callers that then
            // fill it.
            override fun newArray(size: Int): Array<Checkout?> {
                return arrayOfNulls(size)
            }

        }
    }
}
