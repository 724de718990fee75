package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.checkout.android_sdk.Utils.CardUtils
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class OrderSummaryFragment : BaseFragment(), PaymentMethodAdapterOnClicks, PaymentWebviewCallback,
    OrderSummaryOnClicks, DeliveryAdapterOnClicks {


    lateinit var appState: XciteApp


    // Builds and shows the card payment bottom sheet, wiring its localized labels,
    // field validation and date picker.
    private fun show_card_details(paymentMethod: String) {

        // The messages are resolved once, when the sheet is built, and are reused by the listeners
        // below.
        val inValidName = appState.getLocale(getString(R.string.invalid_name), null)
        val enterCardNo =appState. getLocale(getString(R.string.enter_card_no), null)
        val invalidCardNo = appState.getLocale(getString(R.string.invalid_card_no), null)
        val invalidCvv = appState.getLocale(getString(R.string.invalid_cvv), null)
        val enterCardCvv = appState.getLocale(getString(R.string.enter_card_cvv), null)

            val lang = appState.getSavedLanguage()
            val myLocale: Locale = Locale(lang)
            // This replaces the process-wide default locale, not just the one used by this sheet,
            // so later locale-sensitive formatting anywhere in the app is affected.
            Locale.setDefault(myLocale)


        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.DialogStyle)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_checkout_com)
        // With outside taps and dragging both disabled, the sheet closes only through the close
        // icon or the pay button.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        val behavior = bottomSheetDialog.behavior
        behavior.isDraggable = false
        val dismiss = bottomSheetDialog.dismissWithAnimation
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // This throws if the dialog has no design_bottom_sheet view.
            val bottomSheetDb = d.findViewById<View>(R.id.design_bottom_sheet)!!
            // A peek height equal to the full screen height opens the sheet fully, since the user
            // cannot drag it up.
            BottomSheetBehavior.from(bottomSheetDb).peekHeight =
                Resources.getSystem().displayMetrics.heightPixels
        }

        val close = bottomSheetDialog.findViewById<ImageView>(R.id.close_dialog)
        val edtCardNumber = bottomSheetDialog.findViewById<EditText>(R.id.edt_card_number)
        val tvCardNumber = bottomSheetDialog.findViewById<TextView>(R.id.tv_card_number)
        val edtNameOnCard = bottomSheetDialog.findViewById<EditText>(R.id.edt_name_on_card)
        val tvNameOnCard = bottomSheetDialog.findViewById<TextView>(R.id.tv_name_on_card)
        val edtCvv = bottomSheetDialog.findViewById<EditText>(R.id.edt_cvv)
        val tvCvv = bottomSheetDialog.findViewById<TextView>(R.id.tv_cvv)
        val edtExpiryDate = bottomSheetDialog.findViewById<TextView>(R.id.edt_expiry_date)
        val tvExpiryDate = bottomSheetDialog.findViewById<TextView>(R.id.tv_expiry_date)
        val btnPay = bottomSheetDialog.findViewById<Button>(R.id.btn_confirm_payment_details)

        if (btnPay != null) {
            btnPay.text =  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_button_label),
                null
            )
        }
        // These flags are captured by every listener below. Each listener updates its own flag and
        // then recomputes cardIsValid from all four.
        var cardIsValid = false
        var cardNumberIsValid = false
        var cardDateIsValid = false
        var cardCvvIsValid = false
        var cardNameIsValid = false
        // edtMonth and edtYear stay empty until a date is picked. cardDateIsValid is false until
        // then, so an empty expiry never reaches the pay action.
        var edtMonth = ""
        var edtYear = ""




        // This throws if the layout has no title view.
        val title = bottomSheetDialog.findViewById<View>(R.id.title)!! as TextView
        title.text = appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_heading), null)
        if (edtCardNumber != null) {
            edtCardNumber.hint  =  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_card_placeholder),
                null
            )
        }

        if (tvCardNumber != null) {
            tvCardNumber.text  =  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_card_placeholder),
                null
            )
        }
        if (edtExpiryDate != null) {
            edtExpiryDate.hint =  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_expiry_month_placeholder),
                null
            ) + "/" + appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_expiry_year_placeholder),
                null)

        }
        if (tvExpiryDate != null) {
            tvExpiryDate.text =  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_expiry_month_placeholder),
                null
            ) + "/" +  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_expiry_year_placeholder),
                null)

        }
        if (edtCvv != null) {
            edtCvv.hint =appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_cvv_placeholder), null)

        }
        if (tvCvv != null) {
            tvCvv.text =appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_cvv_placeholder), null)

        }
        if (edtNameOnCard != null) {
            edtNameOnCard.hint = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_cardholder_placeholder),
                null
            )
        }
        if (tvNameOnCard != null) {
            tvNameOnCard.text = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_cardholder_placeholder),
                null
            )
        }
        // CARD_TYPE is shared with the CVV listeners, which use it to choose the required CVV
        // length.
        var CARD_TYPE  = CardUtils.Cards.DEFAULT
        var isCardFocusedOnce = false
        var isCardUnFocusedOnce = false
        var isCvvFocusedOnce = false
        var isCvvUnFocusedOnce = false

        edtCardNumber?.setOnFocusChangeListener { view, hasfocus ->
            if (hasfocus) {
                isCardFocusedOnce = true
                isCardUnFocusedOnce = false
            } else {

                // If the field never had focus, losing it shows no error, so an untouched field is
                // never flagged.
                if (!isCardFocusedOnce) return@setOnFocusChangeListener
                if (!CardUtils.isValidCard(edtCardNumber.text.toString())) {
                    if (edtCardNumber.text.isEmpty())
                        edtCardNumber.error = enterCardNo
                    else
                        edtCardNumber.error = invalidCardNo
                }
                isCardUnFocusedOnce = true
            }
        }


        edtCardNumber?.addTextChangedListener(object : TextWatcher {
            var sb = ""
            override fun afterTextChanged(edt: Editable?) {

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                 sb = text.toString()

                if (sb.isNotEmpty()) {

                    ////////Set Card Type////////
                    CARD_TYPE = CardUtils.getCardNameFromNumber(text.toString()) ?: CardUtils.Cards.DEFAULT
                    when {
                        CARD_TYPE == CardUtils.Cards.AMERICAN_EXPRESS -> {

                            //drawable on the far left in EditText
                            edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.amex, 0, 0, 0
                            )
                        }

                        CARD_TYPE == CardUtils.Cards.VISA -> {

                            //drawable on the far left in EditText
                            edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.visa, 0, 0, 0
                            )
                        }

                        CARD_TYPE == CardUtils.Cards.MASTERCARD -> {

                            //drawable on the far left in EditText
                            edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.mastercard, 0, 0, 0
                            )
                        }
                        else -> {
                            // This fallback runs when the library returns no brand. A leading 4 is
                            // treated as VISA and a leading 5 as MASTERCARD, so the icon appears
                            // after the first digit.
                            if (sb.startsWith("4")) {
                                CARD_TYPE = CardUtils.Cards.VISA
                                edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.visa, 0, 0, 0
                                )
                            } else if (sb.startsWith("5")) {
                                CARD_TYPE = CardUtils.Cards.MASTERCARD
                                edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.mastercard, 0, 0, 0
                                )
                            }else{
                                CARD_TYPE = CardUtils.Cards.DEFAULT
                            }
                        }
                    }


////////Set Valid Card////////
                    cardNumberIsValid = CardUtils.isValidCard(text.toString())
                    // Errors appear while typing only after the field has been left once, so a
                    // partly typed number is not flagged during first entry.
                    if (isCardUnFocusedOnce && !cardNumberIsValid) {
                        if (edtCardNumber.text.isEmpty())
                            edtCardNumber.error = enterCardNo
                        else
                            edtCardNumber.error = invalidCardNo
                    }
                    cardIsValid = cardIsValid(
                        cardNumberIsValid,
                        cardDateIsValid,
                        cardCvvIsValid,
                        cardNameIsValid
                    )
                    // The pay button follows validity here only once cardUnFocusedOnce is set. The
                    // date picker path further down updates it unconditionally.
                    if (cardUnFocusedOnce) {
                        btnPay?.isEnabled = cardIsValid
                    }

                } else {
                    // Clearing the field resets the type to DEFAULT and shows the chip icon
                    // instead of a brand.
                    CARD_TYPE = CardUtils.Cards.DEFAULT
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.card_chip, 0, 0, 0
                    )
                }

                // This mirrors the raw input into the label on the sheet, including when it is
                // empty.
                tvCardNumber?.text=text.toString()
                }

        })





        val calendar: Calendar = Calendar.getInstance()

        val curYear = calendar[Calendar.YEAR]
        val curMonth = calendar[Calendar.MONTH]
        var selectedYear = curYear
        var selectedMonth = curMonth
        selectedYear = calendar[Calendar.YEAR]
        selectedMonth = calendar[Calendar.MONTH]
        calendar.clear()
        // Day 5 of the current month is the earliest selectable date, so the picker starts at the
        // current month and never offers an earlier one.
        calendar.set(curYear, curMonth, 5)
        val minDate = calendar.timeInMillis
        calendar.clear()
        // The upper bound is the same month ten years ahead. For month index 3 of year Y, the
        // range runs from the 5th of that month in Y to the 5th of that month in Y+10.
        calendar.set(curYear + 10, curMonth, 5)
        val maxDate = calendar.timeInMillis
        edtExpiryDate?.setOnClickListener {
            // The picker opens on the last chosen month and year, or on the current ones the first
            // time.
            val pickerDialog = MonthYearPickerDialogFragment
                .getInstance(selectedMonth, selectedYear, minDate, maxDate)
            pickerDialog?.show(requireActivity().supportFragmentManager, null)
            pickerDialog?.setOnDateSetListener { year, monthOfYear ->
                val month: Int = monthOfYear + 1


                selectedYear = year
                selectedMonth = monthOfYear
                edtMonth = month.toString()
                // Only the last two digits of a four-digit year are kept, so a year abcd becomes
                // "cd".
                edtYear = year.toString().substring(2)
                cardDateIsValid = true
                tvExpiryDate?.text = "$month/$year"
                cardDateIsValid = validateCardDate(month, year, invalidCardNo)
                cardIsValid = cardIsValid(
                    cardNumberIsValid,
                    cardDateIsValid,
                    cardCvvIsValid,
                    cardNameIsValid
                )

                // Picking a date always refreshes the pay button, even if no text field has been
                // left yet.
                btnPay?.isEnabled = cardIsValid
            }
        }



        edtCvv?.setOnFocusChangeListener { view, hasfocus ->
            if (hasfocus) {
                isCvvFocusedOnce = true
                isCvvUnFocusedOnce = false
            } else {
                if (!isCvvFocusedOnce) return@setOnFocusChangeListener
                // The CVV must be 4 digits for AMERICAN_EXPRESS and 3 for every other type, so its
                // validity depends on the CARD_TYPE detected from the number field.
                cardCvvIsValid = if (CARD_TYPE == CardUtils.Cards.AMERICAN_EXPRESS)
                    edtCvv.text.length == 4
                else
                    edtCvv.text.length == 3

                if (!cardCvvIsValid) {
                    if (edtCvv.text.isEmpty())
                        edtCvv.error = enterCardCvv
                    else
                        edtCvv.error = invalidCvv
                }
                isCvvUnFocusedOnce = true
            }


        }

        edtCvv?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (CARD_TYPE == CardUtils.Cards.AMERICAN_EXPRESS) {
                    cardCvvIsValid = text!!.length == 4
                    if (isCvvUnFocusedOnce && !cardCvvIsValid) {
                        if (edtCvv.text.isEmpty())
                            edtCvv.error = enterCardCvv
                        else
                            edtCvv.error = invalidCvv
                    }
                } else {
                    cardCvvIsValid = text!!.length == 3
                    if (isCvvUnFocusedOnce && !cardCvvIsValid) {
                        if (edtCvv.text.isEmpty())
                            edtCvv.error = enterCardCvv
                        else
                            edtCvv.error = invalidCvv
                    }
                }
                cardIsValid = cardIsValid(
                    cardNumberIsValid,
                    cardDateIsValid,
                    cardCvvIsValid,
                    cardNameIsValid
                )

                if (cardUnFocusedOnce) {
                    btnPay?.isEnabled = cardIsValid
                }

                tvCvv?.text = text.toString()
            }


        })
        edtNameOnCard?.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A name counts as valid only when it is non-empty and passes isLanguageASCII.
                cardNameIsValid = !edtNameOnCard.text.isNullOrEmpty() &&
                        edtNameOnCard.text.toString().isLanguageASCII()
                cardIsValid = cardIsValid(
                    cardNumberIsValid,
                    cardDateIsValid,
                    cardCvvIsValid,
                    cardNameIsValid
                )
                if (cardUnFocusedOnce) {
                    btnPay?.isEnabled = cardIsValid
                }

                tvNameOnCard?.text = p0.toString()

                // The error is set on every change while the name is invalid, including when the
                // field is cleared.
                if (!cardNameIsValid) edtNameOnCard.error = inValidName
            }

        })

       btnPay?.setOnClickListener {

           // Validity is checked again at click time, so a token is requested only when all four
           // checks hold. The dialog closes before the token request starts.
           if(cardIsValid){
               bottomSheetDialog.dismiss()

               createPaymentToken(
                   paymentMethod,
                   edtCardNumber?.text.toString(),
                   edtMonth,
                   edtYear,
                   edtCvv?.text.toString(),
                   edtNameOnCard?.text.toString()
               )
           }
       }

        close?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setOnDismissListener {
            bottomSheetDialog.dismiss()

        }

        bottomSheetDialog.show()
    }








}
