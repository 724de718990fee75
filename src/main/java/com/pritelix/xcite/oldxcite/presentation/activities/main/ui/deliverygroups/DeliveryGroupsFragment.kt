/*
 * Lists the checkout's delivery groups, lets the user pick a delivery option or a scheduled slot
 * for each group, and enables Pay only when every group has a checked option. Data comes from
 * CheckoutDeliveryGroupsViewModel through three observed streams: loading drives a shared loading
 * dialog, deliveryGroups builds the adapter once and then refreshes it, and slots opens a date
 * selection dialog. Pay opens a payment method chooser. Choosing "checkoutcomcards" opens a card
 * form whose listeners share local validity flags, tokenises the card with CheckoutAPIClient and
 * navigates to the order summary. Any other method navigates to the summary directly with the
 * current card_token.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.checkout.android_sdk.CheckoutAPIClient
import com.checkout.android_sdk.Request.CardTokenisationRequest
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.CardUtils
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialog
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.DeliveryGroupsFragmentBinding
import com.pritelix.xcite.oldxcite.domain.entities.checkout.LmdRequestModel
import com.pritelix.xcite.oldxcite.domain.entities.checkout.ScheduledDelivery
import com.pritelix.xcite.oldxcite.network.model.response.checkout.CheckoutDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.DeliveryGroupsDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotsDto
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.delivery_option.DeliveryDateSelectionDialog
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.presentation.activities.cart.CartFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryGroupsFragment : Hilt_DeliveryGroupsFragment() {

    /**
     * Created only by initDeliveryGroupsRecycler, and only when checkoutData holds a non-empty
     * group list; the deliveryGroups observer checks isInitialized so the adapter is built once
     * and later emissions only call setData.
     */
    private lateinit var deliveryGroupsAdapter: DeliveryGroupsAdapter
    /**
     * Assigned from the binding inside initDeliveryGroupsRecycler, just before the adapter and
     * layout manager are attached.
     */
    private lateinit var rvDeliveryGroups: RecyclerView
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation while
     * the fragment instance lives.
     */
    internal val viewModel: CheckoutDeliveryGroupsViewModel by viewModels()

    @Inject
    lateinit var localizer: Localizer
    private lateinit var binding: DeliveryGroupsFragmentBinding
    /**
     * Null until the first non-null deliveryGroups emission copies viewModel.checkoutData; while
     * it is null, initDeliveryGroupsRecycler only sets the title.
     */
    private var checkoutData: CheckoutDto? = null
    /**
     * Set in onViewCreated before anything else runs; used for localized labels through getLocale
     * and to store the card token.
     */
    private lateinit var appState: XciteApp
    /**
     * Created lazily and shared by the loading observer and showProgressBar, so both show and hide
     * the same dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Replaced by a new client on every checkOut_Cardcallback call.
     */
    private var mCheckoutAPIClient: CheckoutAPIClient? = null
    /**
     * Holds the payment method chooser opened by Pay; the card sheet in
     * show_card_details_or_go_to_summary uses its own local dialog instead.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Set only when tokenisation succeeds; the non-card branch passes whatever value it holds,
     * which is null if no card was tokenised in this fragment instance.
     */
    private var card_token: String? = null
    /**
     * Passed to appState.setSHOW_DIALOG_LEVEL after a successful tokenisation.
     */
    private val DIALOG_LEVEL_ALL_DONE = 3


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DeliveryGroupsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before initUI, since initDeliveryGroupsRecycler reads appState.getLocale for
        // the title.
        appState = requireContext().applicationContext as XciteApp

        // initUI runs before observers are attached, so its first initDeliveryGroupsRecycler call
        // normally sees a null checkoutData and builds no list; the deliveryGroups observer builds
        // it later.
        initUI()
        observeViewModel()
    }

    /**
     * paymentMethod is the key of the item picked in PaymentMethodSelectionDialog. Only
     * "checkoutcomcards" opens the card sheet; any other value, including null, goes straight to
     * the order summary.
     */
    private fun show_card_details_or_go_to_summary(paymentMethod: String?) {
        Log.i("PAYMENT_METHOD", paymentMethod.toString())
        if (paymentMethod == "checkoutcomcards") {
            // Local sheet that shadows the dialog field; its listeners below all close over this
            // instance.
            val dialog = BottomSheetDialog(requireActivity(), R.style.DialogStyle)
            dialog!!.setContentView(R.layout.bottomsheet_checkout_com)
            // With outside taps and dragging blocked, the sheet closes only through the close icon
            // or a successful tokenisation.
            dialog!!.setCanceledOnTouchOutside(false);
            dialog!!.getBehavior().setDraggable(false);
            dialog!!.getDismissWithAnimation();
            // On show, the peek height is set to the full screen height so the sheet opens fully
            // expanded; for example, a 2400 px tall screen gives a 2400 px peek.
            dialog!!.setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog?
                val bottomSheet =
                    bottomSheetDialog!!.findViewById<View?>(R.id.design_bottom_sheet)!!
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }

            val view: ImageView? = dialog!!.findViewById<ImageView>(R.id.close_dialog)
            val btnPay: Button? = dialog!!.findViewById<Button>(R.id.btn_confirm_payment_details)
            btnPay?.text = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_button_label),
                null
            )
            // State shared by the listeners below: edt_month and edt_year hold two-digit strings
            // from the picker, and cardIsValid is recomputed as the AND of the four field flags on
            // every change.
            var edt_month = ""
            var edt_year = ""
            var cardIsValid: Boolean = false
            var cardNumberIsValid: Boolean = false
            var cardDateIsValid: Boolean = false
            var cardCVVIsValid: Boolean = false
            var cardNameIsValid: Boolean = false

            val title: TextView? = dialog!!.findViewById<TextView>(R.id.title)
            title!!.text = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_heading),
                null
            )

            val edtCardNumber: EditText? = dialog!!.findViewById<EditText>(R.id.edt_card_number)
            edtCardNumber?.hint = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_card_placeholder),
                null
            )
            val tv_card_number: TextView? = dialog!!.findViewById<TextView>(R.id.tv_card_number)
            tv_card_number?.text = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_card_placeholder),
                null
            )

            val edtExpiryDate: TextView? = dialog!!.findViewById<TextView>(R.id.edt_expiry_date)
            edtExpiryDate?.hint =
                appState.getLocale(
                    getString(R.string.checkout_payment_checkoutdotcom_form_expiry_month_placeholder),
                    null
                ) +
                        "/" +
                        appState.getLocale(
                            getString(
                                R.string.checkout_payment_checkoutdotcom_form_expiry_year_placeholder
                            ), null
                        )

            val tv_expiry_date: TextView? = dialog!!.findViewById<TextView>(R.id.tv_expiry_date)
            tv_expiry_date?.text =
                appState.getLocale(
                    getString(R.string.checkout_payment_checkoutdotcom_form_expiry_month_placeholder),
                    null
                ) +
                        "/" +
                        appState.getLocale(
                            getString(
                                R.string.checkout_payment_checkoutdotcom_form_expiry_year_placeholder
                            ), null
                        )

            val edtCvv: EditText? = dialog!!.findViewById<EditText>(R.id.edt_cvv)
            edtCvv?.hint = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_cvv_placeholder),
                null
            )
            val tv_cvv: TextView? = dialog!!.findViewById<TextView>(R.id.tv_cvv)
            tv_cvv?.text = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_cvv_placeholder),
                null
            )

            val edtNameOnCard: EditText? = dialog!!.findViewById<EditText>(R.id.edt_name_on_card)
            edtNameOnCard?.hint = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_cardholder_placeholder),
                null
            )
            val tv_name_on_card: TextView? = dialog!!.findViewById<TextView>(R.id.tv_name_on_card)
            tv_name_on_card?.text = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_cardholder_placeholder),
                null
            )
            /**
             * For data on card field
             */
            var cardType = CardUtils.Cards.DEFAULT
            // The focus flags delay error messages: typing errors appear only after the user has
            // left the number field at least once.
            var card_focused_once: Boolean = false
            var card_un_focused_once: Boolean = false
            var card_text: String? = null

            if (edtCardNumber != null) {
                // Leaving the field after it had focus shows an error for an invalid number. This
                // listener only ever sets the flag to false; the text watcher is what sets it to
                // true.
                edtCardNumber.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        card_focused_once = true

                    } else if (card_focused_once) {
                        if (!CardUtils.isValidCard(edtCardNumber.text.toString())) {
                            cardNumberIsValid = false
                            if (edtCardNumber!!.text.length == 0) {
                                edtCardNumber.error = "Enter Card Number!"
                            } else {
                                edtCardNumber.error = "Invalid Card Number"
                            }
                        }

                        card_un_focused_once = true
                    }
                }

                edtCardNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Whitespace is stripped first, so a spaced entry such as "4242 4242" is
                        // typed and validated as plain digits.
                        val number = s.toString().filterNot { it.isWhitespace() }
                        card_text = number
                        cardType = CardUtils.getType(number)
                        cardNumberIsValid = CardUtils.isValidCard(number)
                        // Errors are set while typing only after the first blur, so a user typing
                        // for the first time sees no error mid-entry.
                        if (card_un_focused_once && !cardNumberIsValid) {
                            if (number.isEmpty()) {
                                edtCardNumber.error = "Enter Card Number!"
                            } else {
                                edtCardNumber.error = "Invalid Card Number"
                            }
                        }
                        // The small label above the field is visible only while the field has
                        // text.
                        tv_card_number?.visibility = if (number.isEmpty()) View.INVISIBLE else View.VISIBLE
                        // The same four-flag check is repeated in every field listener. Whichever
                        // field changes last decides the enabled state and colour of the confirm
                        // button.
                        if (cardNumberIsValid && cardCVVIsValid && cardDateIsValid && cardNameIsValid) {
                            cardIsValid = true
                            btnPay?.setEnabled(cardIsValid)
                            btnPay?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_blue_primary_900))
                        } else {
                            cardIsValid = false
                            btnPay?.setEnabled(cardIsValid)
                            btnPay?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_300))
                        }
                    }
                })
            }


            val calendar = Calendar.getInstance()

            // minDate and maxDate are built from the current year y and zero-based month m: day 5
            // of m in y and day 5 of m in y+10. The picker therefore offers the current month up
            // to ten years ahead.
            val startYear = calendar.get(Calendar.YEAR)

            val startMoth = calendar.get(Calendar.MONTH)

            // Remember the last pick so the picker reopens at it; they start at the current month
            // and year.
            var selectedYear = calendar.get(Calendar.YEAR)

            var selectedMoth = calendar.get(Calendar.MONTH)

            // clear() zeroes every field, including the time of day, so only the year, month and
            // day set next count.
            calendar.clear()

            calendar.set(startYear, startMoth, 5)

            val minDate = calendar.timeInMillis

            calendar.clear()

            // The indexed form calls Calendar.set(year, month, day), here ten years after
            // startYear.
            calendar[(startYear + 10), startMoth] = 5

            val maxDate = calendar.timeInMillis

            if (edtExpiryDate != null) {

                // Tapping the expiry field may not move focus away from the number field, so the
                // number is checked here too if it had focus before.
                edtExpiryDate.setOnClickListener(View.OnClickListener {
                    if (card_focused_once) {
                        if (!CardUtils.isValidCard(edtCardNumber?.text.toString())) {
                            cardNumberIsValid = false
                            if (edtCardNumber != null) {
                                if (edtCardNumber!!.text.length == 0)
                                    edtCardNumber!!.error = "Enter Card Number!"
                                else
                                    edtCardNumber!!.error = "Invalid Card Number"
                            }

                        }
                        card_un_focused_once = true
                    }
                    val pickerDialog =
                        MonthYearPickerDialogFragment.getInstance(
                            selectedMoth,
                            selectedYear, minDate, maxDate
                        )

                    pickerDialog?.show(requireActivity().supportFragmentManager, null)

                    pickerDialog?.setOnDateSetListener(object :
                        MonthYearPickerDialog.OnDateSetListener {
                        // The picker's month is zero-based, which is why 1 is added before
                        // formatting.
                        override fun onDateSet(year: Int, month: Int) {

                            selectedYear = year
                            selectedMoth = month

                            // Keeps the last two digits of the year: 2031 becomes "31". A year
                            // with fewer than two digits leaves edt_year unchanged.
                            if (year.toString().length > 2) {
                                edt_year = year.toString().substring(
                                    year.toString().length - 2,
                                    year.toString().length
                                )
                            } else if (year.toString().length == 2) {
                                edt_year = year.toString()
                            }
                            // Zero-pads the month: month 0 gives "01" and month 11 gives "12".
                            if ((month + 1).toString().length == 1) {
                                edt_month = "0${month + 1}"
                            } else if ((month + 1).toString().length == 2) {
                                edt_month = "${month + 1}"
                            } else {
                                edt_month = (month + 1).toString().substring(
                                    (month + 1).toString().length - 2,
                                    (month + 1).toString().length
                                )
                            }

                            Log.i("MONTH_YEAR", "$edt_month/$edt_year")

                            // The date counts as valid when both parts are two characters. The
                            // picker's range is what keeps the date from being in the past.
                            if (edt_month.length == 2 && edt_year.length == 2) {

                                cardDateIsValid = true
                                if (tv_expiry_date != null) {
                                    tv_expiry_date.visibility = View.VISIBLE
                                }
                            } else {
                                cardDateIsValid = false
                                if (tv_expiry_date != null) {
                                    tv_expiry_date.visibility = View.INVISIBLE
                                    tv_expiry_date.error = "Invalid Card Number"
                                }
                            }
                            Log.i("FLAGS", "$cardNumberIsValid $cardCVVIsValid $cardDateIsValid $cardNameIsValid")
                            if (edtExpiryDate != null) {
                                // Shows the pick in MM/YY form, for example "01/31".
                                edtExpiryDate.text = "$edt_month/$edt_year"
                            }
                            if (cardNumberIsValid && cardCVVIsValid && cardDateIsValid && cardNameIsValid) {
                                cardIsValid = true
                                btnPay?.setEnabled(cardIsValid)
                                btnPay?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_blue_primary_900))
                            } else {
                                cardIsValid = false
                                btnPay?.setEnabled(cardIsValid)
                                btnPay?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_300))
                            }
                        }
                    })
                })

            }

            // Same focus-tracking scheme as the card number: CVV errors while typing appear only
            // after the first blur.
            var cvv_focused_once: Boolean = false
            var cvv_un_focused_once: Boolean = false
            if (edtCvv != null) {
                edtCvv.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {

                        cvv_focused_once = true

                    } else if (cvv_focused_once) {

                        // Checked against the cardType detected so far from the card number.
                        if (!CardUtils.isValidCvv(edtCvv.text.toString(), cardType)) {
                            cardCVVIsValid = false
                            if (edtCvv!!.text.length == 0) {
                                edtCvv.error = "Enter Card CVV!"
                            } else {
                                edtCvv.error = "Invalid CVV"
                            }
                        }

                        cvv_un_focused_once = true
                    }
                }

                edtCvv.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Unlike the card number, the CVV is used as typed, with no whitespace
                        // stripped.
                        val cvv = s.toString()
                        cardCVVIsValid = CardUtils.isValidCvv(cvv, cardType)
                        if (cvv_un_focused_once && !cardCVVIsValid) {
                            if (cvv.isEmpty()) {
                                edtCvv.error = "Enter Card CVV!"
                            } else {
                                edtCvv.error = "Invalid CVV"
                            }
                        }
                        tv_cvv?.visibility = if (cvv.isEmpty()) View.INVISIBLE else View.VISIBLE
                        if (cardNumberIsValid && cardCVVIsValid && cardDateIsValid && cardNameIsValid) {
                            cardIsValid = true
                            btnPay?.setEnabled(cardIsValid)
                            btnPay?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_blue_primary_900))
                        } else {
                            cardIsValid = false
                            btnPay?.setEnabled(cardIsValid)
                            btnPay?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_300))
                        }
                    }
                })
            }

            // The name field has no focus tracking and no error message; it only updates its flag,
            // its label and the button.
            if (edtNameOnCard != null) {
                edtNameOnCard.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Blank and empty differ here: "   " makes the name invalid but still
                        // shows the label, because the text is not empty.
                        cardNameIsValid = !s.isNullOrBlank()
                        tv_name_on_card?.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                        if (cardNumberIsValid && cardCVVIsValid && cardDateIsValid && cardNameIsValid) {
                            cardIsValid = true
                            btnPay?.setEnabled(cardIsValid)
                            btnPay?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_blue_primary_900))
                        } else {
                            cardIsValid = false
                            btnPay?.setEnabled(cardIsValid)
                            btnPay?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_300))
                        }
                    }
                })
            }

            if (btnPay != null) {
                // On each tap, a toast appears first. The number is then stripped of whitespace
                // and sent with the two-digit month and year only if all four flags were true at
                // the last change.
                btnPay.setOnClickListener(View.OnClickListener {
                    Log.i("ShowCardDetails: ", "yes" + paymentMethod)
                    Toast.makeText(context, "ShowCardDetails", Toast.LENGTH_SHORT).show()
                    if (cardIsValid) {
                        var card_no: String = edtCardNumber?.text?.filterNot { it.isWhitespace() }
                            .toString()
                        checkOut_Cardcallback(
                            dialog,
                            paymentMethod,
                            card_no,
                            edt_month,
                            edt_year,
                            edtCvv?.text.toString(),
                            edtNameOnCard?.text.toString()
                        )
                    } else {
                        Toast.makeText(context, "Fields are invalid", Toast.LENGTH_SHORT).show()
                    }
                })

            }

            if (view != null) {
                // Closing only dismisses the sheet; the next card choice builds a fresh sheet with
                // fresh state.
                view.setOnClickListener(View.OnClickListener {
                    dialog!!.dismiss()
                })
            }
            dialog!!.setOnDismissListener(DialogInterface.OnDismissListener { })
            dialog!!.show()

        } else {
            // This branch uses the cart graph's action to the order summary, while the
            // tokenisation success path uses DeliveryGroupsFragmentDirections.
            var action =
                CartFragmentDirections.actionNavigationCartToOrderSummaryFragment(card_token)

            action?.let {
                findNavController().navigate(it)
            }

        }
    }

    /**
     * Registers one callback object for the three outcomes and then asks a new CheckoutAPIClient
     * to tokenise the card. On success, the token is kept in card_token and appState. If
     * paymentMethod is not empty, the dialog level is set, the sheet is dismissed and the app
     * navigates to the summary with the token. On either error the sheet stays open with a toast,
     * so the user can tap confirm again.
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
        // Only the last four digits of the card number go to the log.
        Log.i(
            "CHECKOUT_CARD_IN",
            "**** ${card_no.takeLast(4)}"
        )

        val onTokenGenerated: CheckoutAPIClient.OnTokenGenerated =
            object : CheckoutAPIClient.OnTokenGenerated {
                override fun onTokenGenerated(cardTokenisationResponse: CardTokenisationResponse) {
                    Log.i("CHECKOUT_TOKEN2", "token received")
                    card_token = cardTokenisationResponse.token

                    appState.setToken(cardTokenisationResponse)
                    if (!paymentMethod.isNullOrEmpty()) {
                        appState.setSHOW_DIALOG_LEVEL(DIALOG_LEVEL_ALL_DONE)
                        dialog?.dismiss()

                        var action =
                            DeliveryGroupsFragmentDirections
                                .actionDeliveryGroupsToNavigationOrderSummaryFragment(
                                    card_token
                                )
                        findNavController().navigate(action)
                    }
                }

                override fun onError(error: CardTokenisationFail) {
                    // A null or empty errorType leaves the generic message followed by a single
                    // trailing space.
                    val errorMessage = if (!error.errorType.isNullOrEmpty()) error.errorType else ""
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.generic_error) + " " + errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }

                override fun onNetworkError(networkError: NetworkError) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.internet_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        // A new client is built on each attempt with the given key and Environment.SANDBOX,
        // replacing any earlier client.
        mCheckoutAPIClient = CheckoutAPIClient(
            requireContext(),
            "YOUR_CHECKOUT_PUBLIC_KEY",
            Environment.SANDBOX
        )
        // The listener is registered before generateToken so the result has somewhere to go.
        mCheckoutAPIClient!!.setTokenListener(onTokenGenerated)
        mCheckoutAPIClient!!.generateToken(
            CardTokenisationRequest(
                card_no, card_name, exp_month,
                exp_year, card_cvv
            )
        )

    }

    /**
     * Builds the list, or only the title if no data has arrived yet. It then wires Pay and asks
     * the view model for delivery options, whose results arrive through the observers.
     */
    private fun initUI() {

        initDeliveryGroupsRecycler()
        // Pay asks for the payment method; its confirmation leads on to the card sheet or the summary.
        binding.btnPay.setOnClickListener {
            // The chooser gets the checkout's payment methods and an empty first callback; the
            // trailing callback receives the picked item, whose key selects the next step.
            dialog = PaymentMethodSelectionDialog(requireContext(), checkoutData!!.paymentMethod, {}) {
                dialog?.dismiss()
                show_card_details_or_go_to_summary(it.key)
            }
            dialog?.show()
        }
        viewModel.updateDeliveryOptions()
    }

    private fun observeViewModel() {


        // Reuses one LoadingDialog, creating it only on the first true value.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(requireContext())
                }
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }


        viewModel.deliveryGroups.observe(viewLifecycleOwner) { updatedList: List<DeliveryGroupsDto>? ->
            if (updatedList != null) {
                // The first groups to arrive build the list, as the checkout data they come with.
                if (!::deliveryGroupsAdapter.isInitialized) {
                    checkoutData = viewModel.checkoutData
                    initDeliveryGroupsRecycler()
                }
                // Every non-null emission replaces the adapter's data, including the first one,
                // which also built the adapter.
                deliveryGroupsAdapter.setData(updatedList)
                // Pay is enabled only if every group has at least one option with isChecked ==
                // true. A group with null options counts as unchecked, and an empty list enables
                // Pay. Example: two groups where one has nothing checked → disabled and grey.
                val isEnabled = updatedList.all { deliveryGroup ->
                    deliveryGroup?.deliveryOptions?.any { it.isChecked == true } == true
                }
                if (isEnabled) {
                    binding.btnPay.isEnabled = isEnabled
                    binding.btnPay.setBackgroundColor(
                        requireContext().resources.getColor(R.color.primary_blue_primary_900)
                    )
                } else {
                    binding.btnPay.isEnabled = isEnabled
                    binding.btnPay.setBackgroundColor(
                        requireContext().resources.getColor(R.color.grey_300)
                    )
                }
            }
        }

        // A new DeliveryDateSelectionDialog opens for each emission that has both headerInfo and
        // data. Slots arrive here after the adapter's schedule callback calls getSlotsFromFaraye.
        viewModel.slots.observe(viewLifecycleOwner) { slots: SlotsDto? ->
            if (slots?.headerInfo != null && slots.data != null) {
                DeliveryDateSelectionDialog(
                    requireContext(),
                    viewModel.deliveryGroupId,
                    slots,
                    DeliveryGroupsFragmentScheduledDeliveryLambda(this)
                ).show()
            }
        }

    }

    /**
     * Sets the localized title, then builds the list only when checkoutData has a non-empty group
     * list. The progress dialog is shown and hidden around this synchronous work.
     */
    private fun initDeliveryGroupsRecycler() {
        showProgressBar(true)


        binding.mainTitle.text = appState.getLocale(
            getString(R.string.checkout_review_order_heading),
            null
        )

        rvDeliveryGroups = binding.rvDeliveryGroups
        checkoutData?.deliveryGroups?.takeIf { it.isNotEmpty() }?.let { deliveryGroupsDto ->


            val hasDeliveryOptions = deliveryGroupsDto.any {
                it.deliveryOptions != null
            }
            // Example: three groups all with null options → enabled; one group with options but
            // none checked → disabled.
            var isEnabled: Boolean = if (!hasDeliveryOptions) {
                true
            } else {

                deliveryGroupsDto.all { deliveryGroup ->
                    deliveryGroup?.deliveryOptions?.any { it.isChecked == true } == true
                }
            }
            if (isEnabled) {
                binding.btnPay.isEnabled = isEnabled
                binding.btnPay.setBackgroundColor(
                    requireContext().resources.getColor(
                        R.color.primary_blue_primary_900
                    )
                )
            } else {
                binding.btnPay.isEnabled = isEnabled
                binding.btnPay.setBackgroundColor(
                    requireContext().resources.getColor(
                        R.color.grey_300
                    )
                )
            }
            // Appends one LmdRequestModel per group that has options, so each call adds entries;
            // this list is not cleared here. groupId must be non-null for such groups.
            for (deliveryGroup in deliveryGroupsDto) {

                if (deliveryGroup.deliveryOptions != null) {
                    viewModel.mLMDItemList.add(LmdRequestModel(deliveryGroup.groupId!!))

                }
            }
            // Choosing an option calls updateLmdDeliveryOption. Asking for a schedule calls
            // getSlotsFromFaraye, whose result comes back through the slots observer.
            this.deliveryGroupsAdapter =
                DeliveryGroupsAdapter(
                    requireContext(),
                    deliveryGroupsDto,
                    { deliveryGroupId, deliveryItemDto ->
                        viewModel.updateLmdDeliveryOption(deliveryGroupId, deliveryItemDto)
                    },
                    { deliveryGroupId, deliveryItemDto ->
                        viewModel.getSlotsFromFaraye(deliveryGroupId, deliveryItemDto)
                    }
                )
            rvDeliveryGroups.adapter = this.deliveryGroupsAdapter
            rvDeliveryGroups.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        showProgressBar(false)
    }

    /**
     * Same show and hide logic as the loading observer, sharing the same lazily created
     * loadingDialog.
     */
    private fun showProgressBar(isLoading: Boolean) {
        if (isLoading) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireContext())
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }
}
