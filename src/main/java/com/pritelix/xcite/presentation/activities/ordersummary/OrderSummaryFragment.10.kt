package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.checkout.android_sdk.CheckoutAPIClient
import com.checkout.android_sdk.Models.BillingModel
import com.checkout.android_sdk.Models.PhoneModel
import com.checkout.android_sdk.Request.CardTokenisationRequest
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.CardUtils
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class OrderSummaryFragment : Fragment(), PaymentMethodAdapterOnClicks, PaymentWebviewCallback,
    OrderSummaryOnClicks, DeliveryAdapterOnClicks {
    lateinit var appState: XciteApp

    lateinit var summaryViewModel: OrderSummaryViewModel

    private var checkoutDotComKey = "";

    private var mCheckoutAPIClient: CheckoutAPIClient? = null

    private var card_token: String? = null

    /**
     * Works through the Ref holders so that the values stay shared with the other card-form
     * callbacks. month is zero-based, so 0 shows as "01" and 11 as "12". The year keeps its last
     * two digits, so 2027 becomes "27".
     */
    private fun updateCardDate(yearSelected: Ref.IntRef, monthSelected: Ref.IntRef, edt_year: Ref.ObjectRef<String>, edt_month: Ref.ObjectRef<String>, cardDateIsValid: Ref.BooleanRef, tv_cardDateErrorMessage: TextView?, invalidCardNo: Ref.ObjectRef<String?>, cardNumberIsValid: Ref.BooleanRef, cardCVVIsValid: Ref.BooleanRef, cardNameIsValid: Ref.BooleanRef, tv_cardDateText: TextView?, cardIsValid: Ref.BooleanRef, btn_Pay: Button?, orderSummaryFragment: OrderSummaryFragment, year: Int, month: Int) {
        yearSelected.element = year
        monthSelected.element = month
        // A one-digit year leaves edt_year at its previous value.
        if (yearSelected.element.toString().length > 2) {
            edt_year.element = yearSelected.element.toString().substring(
                    yearSelected.element.toString().length - 2,
                    yearSelected.element.toString().length
                )
        } else if (yearSelected.element.toString().length == 2) {
            edt_year.element = yearSelected.element.toString()
        }

        // The month is shifted by one before padding, so month 0 is written as "01".
        if ((monthSelected.element + 1).toString().length == 1) {
            edt_month.element = "0" + (monthSelected.element + 1).toString()
        } else if ((monthSelected.element + 1).toString().length == 2) {
            edt_month.element = (monthSelected.element + 1).toString()
        } else {
            edt_month.element = (monthSelected.element + 1).toString().substring(
                    (monthSelected.element + 1).toString().length - 2,
                    (monthSelected.element + 1).toString().length
                )
        }

        Log.i("MONTH_YEAR", edt_month.element + "/" + edt_year.element)
        // The date counts as valid only when both parts are exactly two characters long.
        if (edt_month.element.length == 2 && edt_year.element.length == 2) {
            cardDateIsValid.element = true
            tv_cardDateErrorMessage?.setVisibility(View.VISIBLE)
        } else {
            cardDateIsValid.element = false
            tv_cardDateErrorMessage?.setVisibility(View.INVISIBLE)
            tv_cardDateErrorMessage?.setError(invalidCardNo.element)
        }

        Log.i(
            "FLAGS",
            "" + cardNumberIsValid.element + " " + cardCVVIsValid.element + " " + cardDateIsValid.element + " " + cardNameIsValid.element
        )

        tv_cardDateText?.text = edt_month.element + "/" + edt_year.element

        // Pay is enabled only while all four flags hold. Any one false flag disables it and greys
        // it out.
        if (cardNumberIsValid.element && cardCVVIsValid.element && cardDateIsValid.element && cardNameIsValid.element) {
            cardIsValid.element = true
            btn_Pay?.setEnabled(cardIsValid.element)
            btn_Pay?.setBackgroundColor(ContextCompat.getColor(orderSummaryFragment.requireContext(),
                    R.color.primary_blue_primary_900))
        } else {
            cardIsValid.element = false
            btn_Pay?.setEnabled(cardIsValid.element)
            btn_Pay?.setBackgroundColor(ContextCompat.getColor(orderSummaryFragment.requireContext(),
                R.color.grey_300))
        }
    }

    /**
     * A blur is validated only after the field has had focus at least once, so leaving it
     * untouched raises no error. This path can set cardCVVIsValid to false but never back to true.
     */
    private fun onCvvFocusChanged(cvvFocusedOnce: Ref.BooleanRef, edt_cvv: EditText, cardType: Ref.ObjectRef<CardUtils.Cards?>, cardCVVIsValid: Ref.BooleanRef, enterCardCvv: Ref.ObjectRef<String?>, invalidCvv: Ref.ObjectRef<String?>, cvvUnFocusedOnce: Ref.BooleanRef, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            cvvFocusedOnce.element = true
        } else {
            if (cvvFocusedOnce.element) {
                if (!CardUtils.isValidCvv(edt_cvv.text.toString(), cardType.element)) {
                    cardCVVIsValid.element = false
                    // An empty field gets the "enter CVV" message; any other invalid value gets
                    // the "invalid CVV" message.
                    if (edt_cvv.text.length == 0) {
                        edt_cvv.error = enterCardCvv.element
                    } else {
                        edt_cvv.error = invalidCvv.element
                    }
                }

                cvvUnFocusedOnce.element = true
            }
        }
    }

    /**
     * The card number is sent with all whitespace removed, so "4242 4242" goes as "42424242".
     * Month and year go as the two-digit strings built in updateCardDate.
     */
    private fun onCardSubmitClicked(cardIsValid: Ref.BooleanRef, orderSummaryFragment: OrderSummaryFragment, cardPaymentDialog: BottomSheetDialog, value: String?, edt_cardNo: EditText?, edt_month: Ref.ObjectRef<String>, edt_year: Ref.ObjectRef<String>, edt_cvv: EditText?, edt_cardName: EditText?, it: View) {
        if (cardIsValid.element) {
            orderSummaryFragment.checkOut_Cardcallback(
                cardPaymentDialog, value,
                edt_cardNo?.text?.filterNot { it.isWhitespace() }.toString(), edt_month.element,
                edt_year.element, edt_cvv?.text.toString(),
                edt_cardName?.text.toString()
            );
        } else {
            Toast.makeText(orderSummaryFragment.context, "Fields are invalid", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The main Pay button follows the confirm checkbox. The sheet is dismissed whether the box is
     * checked or not.
     */
    private fun onPayDialogDone(orderSummaryFragment: OrderSummaryFragment, payBottomSheetDialog: BottomSheetDialog, it: View) {
        if (orderSummaryFragment.binding.orderConfirmCheckbox.isChecked) {
            orderSummaryFragment.binding.btnPay.isEnabled = true
            orderSummaryFragment.binding.btnPay.setBackgroundColor(
                orderSummaryFragment.requireContext().resources.getColor(R.color.blue_200)
            )
            orderSummaryFragment.binding.btnPay.setTextColor(
                orderSummaryFragment.requireContext().resources.getColor(R.color.blue_500)
            )
        } else {
            orderSummaryFragment.binding.btnPay.isEnabled = false
            orderSummaryFragment.binding.btnPay.setBackgroundColor(
                orderSummaryFragment.requireContext().resources.getColor(R.color.grey_300)
            )
            orderSummaryFragment.binding.btnPay.setTextColor(
                orderSummaryFragment.requireContext().resources.getColor(R.color.white)
            )
        }
        payBottomSheetDialog?.dismiss()
    }

    /**
     * Focus moves to the title first so that no input field keeps it, and then the keyboard is
     * hidden. This relies on a shown dialog having a window.
     */
    private fun onDialogShown(orderSummaryFragment: OrderSummaryFragment, payBottomSheetDialog: BottomSheetDialog, it: DialogInterface) {
        orderSummaryFragment.binding.mainTitle.requestFocus()
        payBottomSheetDialog.window?.decorView
        with(orderSummaryFragment) {
            requireActivity().hideKeyboard(payBottomSheetDialog.window!!.decorView)
        }
    }

    /**
     * Tokenises the card with the SDK. The token, not the raw card data, is what reaches
     * summaryViewModel.
     */
    private fun checkOut_Cardcallback(
        dialog: BottomSheetDialog?,
        paymentMethod: String?,
        card_no: String,
        exp_month: String,
        exp_year: String,
        card_cvv: String,
        card_name: String,
    ) {
        val onTokenGenerated = object : CheckoutAPIClient.OnTokenGenerated {
            override fun onTokenGenerated(cardTokenisationResponse: CardTokenisationResponse) {
                Log.i("CHECKOUT_TOKEN2", cardTokenisationResponse.token)
                // The token is stored even when no payment method is given. Saving it and closing
                // the dialog happen only for a non-empty method.
                this@OrderSummaryFragment.card_token = cardTokenisationResponse.token
                if (paymentMethod.isNullOrEmpty().not()) {
                    summaryViewModel.addOrEditCheckoutDotComPaymentMethod(
                        appState.savedStore,
                        appState.savedLanguage,
                        appState.langCountry,
                        if (appState.isLoggedIn) null else appState.anonymousId,
                        paymentMethod.toString(),
                        cardTokenisationResponse,

                    )
                    dialog?.dismiss()
                }
            }

            override fun onError(cardTokenisationFail: CardTokenisationFail) {
                val fail = cardTokenisationFail.errorType
                // A null or empty errorType leaves only the generic message in the toast.
                val errorType = if (fail.isNullOrEmpty()) "" else fail
                Log.i("CHECKOUT_CARD_ERROR", cardTokenisationFail.errorCodes.get(0))
                Toast.makeText(
                    requireContext(),
                    getString(R.string.generic_error) + " " + errorType,
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun onNetworkError(networkError: NetworkError) {
                Toast.makeText(requireContext(), appState.getLocale(getString(R.string.payment_error), null), Toast.LENGTH_LONG)
                    .show()
            }
        }
        val environment = if ("production" == "production") {
            Environment.LIVE
        } else {
            Environment.SANDBOX}
        mCheckoutAPIClient =
            CheckoutAPIClient(requireContext(), checkoutDotComKey, environment)
        // The listener is set before generateToken so that the request's result has a receiver.
        mCheckoutAPIClient!!.setTokenListener(onTokenGenerated)

        mCheckoutAPIClient!!.generateToken(
            CardTokenisationRequest(
                card_no,
                card_name,
                exp_month,
                exp_year,
                card_cvv,
                BillingModel(
                    summaryViewModel
                        .cartData.value?.billingAddress?.formattedAddress.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.address?.streetName.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.paciNumber.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.address?.country.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.address?.area.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.avenue.toString()
                ),
                PhoneModel(
                    summaryViewModel
                        .cartData.value?.billingAddress?.primaryPhoneNumberParts?.countryPrefix.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.primaryPhoneNumberParts?.nationalNumber.toString()
                )
            )
        )
    }

}
