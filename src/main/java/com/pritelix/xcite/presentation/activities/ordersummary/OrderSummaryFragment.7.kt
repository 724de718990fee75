package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.Group
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.data.cart.Message
import com.pritelix.xcite.data.cart.PaymentMethod
import com.pritelix.xcite.data.cart.PickupStore
import com.pritelix.xcite.data.cart.ShippingDetail
import com.pritelix.xcite.data.cart.ShippingMethodBody
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapter
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.internal.toImmutableList
import java.util.Locale
import javax.inject.Inject

/**
 * Checkout summary screen. It renders the cart's delivery groups, price breakdown, coupon state,
 * payment choice, pickup stores and cart messages, and decides whether Pay is enabled.
 */
@AndroidEntryPoint
class OrderSummaryFragment : Hilt_OrderSummaryFragment(), PaymentMethodAdapterOnClicks, PaymentWebviewCallback,
    OrderSummaryOnClicks, DeliveryAdapterOnClicks {
    private lateinit var pickUpAdapter: PickUpAdapter

    @Inject
    lateinit var appState: XciteApp
    lateinit var summaryViewModel: OrderSummaryViewModel
    private lateinit var delivery1Adapter: Delivery1Adapter
    private lateinit var homeDeliveryGroupsAdapter: HomeDeliveryGroupsAdapter
    lateinit var paymentMethodAdapter: PaymentMethodAdapter
    private var paymentMethods: List<PaymentMethod>? = null
    var deliveryTeam: String = ""
    private var deliverySlug: String = ""
    /**
     * Rebuilt on each cart update: distinct pickup stores by id.
     */
    private val uniqueStoreList = ArrayList<PickupStore>()
    /**
     * One entry per pickup store with the number of cart items collected there. It is cleared and
     * refilled near the end of each update.
     */
    private val pickUpList = ArrayList<PickUpType>()
    private var digitalProducts = ArrayList<String>()
    private val digitalProductsAllData = ArrayList<Items>()

    // Takes the cart data and fills the delivery, pricing, coupon, payment,
    // pickup and message areas, and wires up their adapters.
    private fun processCartData(response: CartModel?) {
        if (response != null) {
            Log.d("CART_DATA22",appState.oldCartData.toString())
            if (response.totalItems > 0){
                // set up quantity label hike in NavView
                Locale.setDefault(Locale.US)
                navView.getOrCreateBadge(R.id.navigation_cart).number = response.totalItems

                binding.couponCodeContainer.visibility = View.VISIBLE
                // The fetched methods arrive asynchronously. The check on paymentMethods below
                // uses whatever list was stored before this call.
                summaryViewModel.getPaymentMethodForOrder(appState.savedStore, appState.savedLanguage)


                val deliveryItemList = ArrayList<Items>()
                val clickAndCollectItemList = ArrayList<Items>()
                val digitalTypeItemList = ArrayList<Items>()
                var homeDeliveryItemList: List<Group?> = ArrayList<Group>()

                Log.i("ITEM: ", response.items.toString())
                Log.i("GROUPS: ", response.groups.toString())

                // get groups by deliver types
                val deliveryGroupList = response.groups?.filterNot { it?.slug!!.contains(DeliverySlug.HomeDelivery.slug) }?.toList()
                // Throws when response.groups is null. Groups whose slug matches neither type are
                // ignored.
                for ((i, group) in deliveryGroupList!!.withIndex()) {
                    Log.d("DATA_SCHEDULED", "${group?.slug} ${DeliverySlug.HomeDelivery.slug}")
                    if (group?.slug == DeliverySlug.clickAndCollect.slug) {
                        group?.items?.let { clickAndCollectItemList.addAll(it) }
                    }
                    if (group?.slug == DeliverySlug.DigitalProducts.slug) {
                        group?.items?.let { digitalTypeItemList.addAll(it) }
                    }
                }


                // set up groups for delivery
                homeDeliveryItemList = response.groups!!.filter { it!!.slug!!.contains(DeliverySlug.HomeDelivery.slug)}

                if(homeDeliveryItemList.isNotEmpty()){
                    binding.rvDeliveryGroups.visibility = View.VISIBLE
                    homeDeliveryGroupsAdapter = HomeDeliveryGroupsAdapter(
                        requireContext(), homeDeliveryItemList,
                        response.messages, this, this, appState,
                        itemClick = { slug: String, shipping: ShippingDetail ->
                            summaryViewModel.updateShippingMethod(
                                appState.savedStore,appState.savedLanguage,
                                appState.langCountry,if(appState.isLoggedIn) null else appState.anonymousId,
                                ShippingMethodBody(shippingId = shipping.key, groupId=slug)
                            )
                        },
                        daysAndTimeClick = { group: Group, listData :ShippingDetail ->
                            deliveryTeam = group.deliveryTeam.toString()
                            deliverySlug = group.slug.toString()
                            summaryViewModel.getDeliverySlots(
                                requireContext(), appState.savedStore, appState.savedLanguage,
                                appState.langCountry, deliveryTeam,
                                if(appState.isLoggedIn) null else appState.anonymousId
                            )
                        }
                    )
                    binding.rvDeliveryGroups.apply {
                        adapter = homeDeliveryGroupsAdapter
                        layoutManager = LinearLayoutManager(this@OrderSummaryFragment.context, LinearLayoutManager.VERTICAL, false)
                    }
                }else{
                    binding.rvDeliveryGroups.visibility = View.GONE
                }






                // set up cartItemList
                delivery1Adapter = Delivery1Adapter(requireContext(), deliveryItemList,
                    response.messages,
                    this,
                    itemClick = { sku: String ->
                        itemClick(sku)
                    })
                binding.recyclerDelivery1.adapter = delivery1Adapter


                Log.d("DATA_S", clickAndCollectItemList.toString())
                // set up clickAndCollectItemList
                if (clickAndCollectItemList.isEmpty()) {
                    binding.deliveryLayout2.visibility = View.GONE
                } else {
                    binding.deliveryLayout2.visibility = View.VISIBLE
                    // When click-and-collect items exist, the first delivery section is hidden.
                    binding.deliveryLayout1.visibility = View.GONE
                    //set layoutTitle
                    delivery1Adapter = Delivery1Adapter(requireContext(),
                        clickAndCollectItemList,
                        response.messages,
                        this,
                        itemClick = { sku: String ->
                            itemClick(sku)
                        })
                    binding.recyclerDelivery2.adapter = delivery1Adapter
                    binding.deliveryTitle2.text = appState.getLocale(getString(R.string.cart_checkout_clickAndCollectAddress_label), null)
                }

                // set up digitalTypeItemList
                if (digitalTypeItemList.isEmpty()) {
                    binding.deliveryLayout3.visibility = View.GONE
                } else {
                    binding.deliveryLayout3.visibility = View.VISIBLE
                    // digitalProducts holds only the item ids of the digital group from the latest
                    // cart.
                    digitalProducts.clear()
                    //set layoutTitle
                    delivery1Adapter = Delivery1Adapter(requireContext(),
                        digitalTypeItemList,
                        response.messages,
                        this,
                        itemClick = { sku: String ->
                            itemClick(sku)
                        })
                    Log.d("digi", digitalTypeItemList.toString())
                    digitalProducts.addAll(digitalTypeItemList.map { it.id })
                    Log.d("digi", digitalProducts.size.toString())
                    digitalProductsAllData.addAll(digitalTypeItemList)
                    binding.recyclerDelivery3.adapter = delivery1Adapter
                    binding.deliveryTitle3.text = appState.getLocale(getString(R.string.cart_checkout_digital_prod_label), null)
                }

                binding.tvSubTotal.text = response.totalWithoutDelivery?.formattedPrice

                // A missing charge hides the row. A charge with an empty formatted price is shown
                // as the localized "free" label.
                if (response.deliveryCharge == null) {
                    binding.deliveryContainer.visibility = View.GONE
                } else if (response.deliveryCharge.formattedPrice.isNullOrEmpty()) {
                    binding.tvDeliveryCharge.text = appState.getLocale(getString(R.string.cart_checkout_delivery_type_free), null)
                    binding.deliveryContainer.visibility = View.VISIBLE
                }else {
                    binding.deliveryContainer.visibility = View.VISIBLE
                    binding.tvDeliveryCharge.text =
                        response?.deliveryCharge?.formattedPrice
                }

                if (response.cashOnDeliveryCharge?.formattedPrice.isNullOrEmpty()) {
                    binding.codContainer.visibility = View.GONE
                } else {
                    binding.codContainer.visibility = View.VISIBLE
                    binding.tvCOD.text =
                        response?.cashOnDeliveryCharge?.formattedPrice
                    // A cash-on-delivery charge also hides the delivery row, overriding the
                    // visibility set above.
                    binding.deliveryContainer.visibility = View.GONE
                }

                if (response.handlingCost?.formattedPrice.isNullOrEmpty()) {
                    binding.shippingHandlingContainer.visibility = View.GONE
                } else {
                    binding.shippingHandlingContainer.visibility = View.VISIBLE
                    binding.tvShippingHandling.text = response.handlingCost?.formattedPrice
                }

                if (response.installationCharge?.formattedPrice.isNullOrEmpty()) {
                    binding.installationContainer.visibility = View.GONE
                } else {
                    binding.installationContainer.visibility = View.VISIBLE
                    binding.tvInstallation.text = response?.installationCharge?.formattedPrice
                }

                if (response.taxAmount?.formattedPrice.isNullOrEmpty()) {
                    binding.layoutTax.visibility = View.GONE
                } else {
                    binding.layoutTax.visibility = View.VISIBLE
                    binding.tvTax.text = response?.taxAmount?.formattedPrice
                }

                // The coupon path runs when either CDP coupon details or discount codes are
                // present. With neither, only a plain discount may show.
                if (response.cdpCouponDetails == null && response.discountCodes == null) {
                    if (response.discountPrice?.formattedPrice.isNullOrEmpty()) {
                        binding.discountBottomContainer.visibility = View.GONE
                        binding.couponAddedContainer.visibility = View.GONE
                        binding.couponAddedText.text = ""
                    } else {
                        binding.discountBottomContainer.visibility = View.VISIBLE
                        binding.discountValue.text =
                            "-" + response.discountPrice?.formattedPrice
                        binding.couponAddedContainer.visibility = View.GONE
                    }
                } else {
                    var couponCode = ""
                    if (response.cdpCouponDetails != null) {
                        couponCode = response.cdpCouponDetails?.couponCode.toString()
                    } else {
                        if (response.discountCodes != null) {
                            // Only the first discount code is used. An empty list throws here.
                            couponCode = response.discountCodes?.get(0)?.code.toString()
                        }
                    }
                    summaryViewModel.setCouponCode(
                        couponCode
                    )
                    // clear entered coupon code, on successful coupon code
                    binding.itemCode.text.clear()
                    binding.layoutApplyCoupon.visibility = View.GONE
                    binding.layoutAddCoupon.visibility = View.VISIBLE
                    binding.showHideDiscountCodeBtn.rotation = 0f
                    binding.couponCodeContainer.visibility = View.GONE

                    //MARK:- to display coupon added labelText notification
                    binding.couponAddedContainer.visibility = View.VISIBLE
                    // Shows the first discount code's description when it has one, otherwise the
                    // fixed success text, which is also used for CDP coupons.
                    binding.couponAddedText.text =
                        if (response.discountCodes != null) if (response.discountCodes?.get(0)?.description.isNullOrEmpty()) {
                            "Coupon added successfully"
                        } else {
                            response.discountCodes?.get(0)?.description
                        } else {
                            "Coupon added successfully"
                        }
                    binding.itemCodeError.visibility = View.GONE
                    if (!response.discountPrice?.formattedPrice.isNullOrEmpty()) {
                        binding.discountBottomContainer.visibility = View.VISIBLE
                        binding.discountValue.text =
                            "-" + response.discountPrice?.formattedPrice
                    }
                }

                binding.tvTotal.text = response?.totalPrice?.formattedPrice
                Log.i("payment_methods: ", paymentMethods.toString())
                if (!paymentMethods.isNullOrEmpty()) {
                    try {
                        Log.i("SUMMARY_CART_PAY_MM2", response?.paymentMethod?.label.toString())
                        binding.tvPaymentDetails.text = response?.paymentMethod?.label
                        // Finds the first method whose name matches the cart's selected method.
                        // With no match, get(0) throws and the catch leaves the adapter's
                        // selection unchanged.
                        val selectedIndex: Int? = paymentMethods?.indexOf(
                            paymentMethods?.toImmutableList()
                                ?.filter { it?.name == response?.paymentMethod?.name }?.get(0)
                        )
                        paymentMethodAdapter.setSelectedItem(selectedIndex!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                uniqueStoreList.clear()
                // Keeps one entry per pickup store id, in first-seen order. Items with no pickup
                // store are skipped.
                for ((index, item) in response?.items!!.withIndex()) {
                    if (!uniqueStoreList.any { it.id == item.pickupStore?.id } && item.pickupStore != null) {
                        uniqueStoreList.add(item.pickupStore!!)
                    }
                }
                Log.i("uniquestorelist : ", uniqueStoreList.toString())

                binding.tvShippingDetails.text = response?.shippingAddress?.formattedAddress
                binding.tvBillingDetails.text = response?.billingAddress?.formattedAddress

                if (response?.addressDisplayRequired != null) {
                    if (response?.addressDisplayRequired == true) {
                        // pickUpList is rebuilt only further down, so this check sees the store
                        // counts from the previous cart update; on the first call the list is
                        // still empty. The pickUpLayout visibility set here is later replaced by
                        // the pickUpList check below.
                        if (pickUpList.size == response?.items!!.size) {
                            binding.shippingLayout.visibility = View.GONE
                            binding.billingLayout.visibility = View.GONE
                            binding.pickUpLayout.visibility = View.VISIBLE
                        }else if (pickUpList.isEmpty()) {
                            binding.pickUpLayout.visibility = View.GONE
                            binding.shippingLayout.visibility = View.VISIBLE
                            binding.billingLayout.visibility = View.VISIBLE
                            binding.tvShippingDetails.text = response?.shippingAddress?.formattedAddress
                            binding.tvBillingDetails.text = response?.billingAddress?.formattedAddress
                        } else {
                            binding.pickUpLayout.visibility = View.VISIBLE
                            binding.shippingLayout.visibility = View.VISIBLE
                            binding.billingLayout.visibility = View.VISIBLE
                            binding.tvShippingDetails.text = response?.shippingAddress?.formattedAddress
                            binding.tvBillingDetails.text = response?.billingAddress?.formattedAddress
                        }
                    } else {
                        binding.shippingLayout.visibility = View.GONE
                        binding.billingLayout.visibility = View.VISIBLE
                        binding.pickUpLayout.visibility = View.GONE
                        binding.tvBillingDetails.text = response?.billingAddress?.formattedAddress
                    }
                } else {
                    binding.shippingLayout.visibility = View.GONE
                    binding.billingLayout.visibility = View.VISIBLE
                    binding.pickUpLayout.visibility = View.GONE
                    binding.tvBillingDetails.text = response?.billingAddress?.formattedAddress
                }

                pickUpList.clear()
                for (pickUp in uniqueStoreList) {
                    var countForPickUpType = 0
                    // Counts the cart items that use each store. For example, items at stores A,
                    // A, B give [A:2, B:1].
                    for (item in 0 until  response?.items!!.size) {
                        if (pickUp.id == response?.items!![item].pickupStore?.id) {
                            countForPickUpType = countForPickUpType + 1
                        }
                    }
                    pickUpList.add(PickUpType(pickUp, countForPickUpType))
                }
                // This decides the final pickUpLayout visibility, whatever the address branch
                // above set.
                if (pickUpList.isNotEmpty()) {
                    binding.pickUpLayout.visibility = View.VISIBLE
                    pickUpAdapter.setPickUpData(pickUpList)
                    Log.i("pickuplist : ", pickUpList.toString())
                } else {
                    binding.pickUpLayout.visibility = View.GONE
                }
                Log.d("CART_ERR_MSG",response.messages.toString())
                // Any cart message disables Pay, even when every message is filtered out below.
                // The alert box is then shown over a possibly empty list.
                if (!response.messages.isNullOrEmpty()) {
                    Log.d("CART_ERR_DATA1",appState.oldCartData?.messages.toString())
                    Log.d("CART_ERR_DATA2",appState.oldCartData?.messages.toString())
                    binding.btnPay.isEnabled = false
                    binding.btnPay.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
                    binding.btnPay.setTextColor(requireContext().resources.getColor(R.color.white))
                    // MARK:- to show message box error
                    binding.cartAlertBox.visibility = View.VISIBLE
                    binding.alertTitle.text = appState.getLocale(getString(R.string.cart_checkout_bulletin_heading), null)

                    // MARK:- cart messages list iteration
                    val messages = ArrayList<Message>()

                    //MARK:- filtered out invalid products
                    if (response.messages!!.isNotEmpty()){
                        for (i in 0 until response.messages!!.size) {
                            // OUT_OF_STOCK and INVALID_PRODUCT_STATUS messages still block
                            // payment, but they are left out of the listed messages.
                            if (response.messages!![i].code != "OUT_OF_STOCK" &&
                                response.messages!![i].code != "INVALID_PRODUCT_STATUS") {
                                messages.add(response.messages!![i])
                            }
                        }
                    }
                    Log.i("mesageFilter: ", messages.toString())
                    if (response.messages != null) {
                        cartMessageAdapter.setMessageList(messages)
                    }
                }else if (appState.oldCartData?.messages?.size!! > 0 || !response.isDeliverySelectionCompleted!! ||
                    !binding.orderConfirmCheckbox.isChecked){
                    binding.btnPay.isEnabled = false
                    binding.btnPay.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
                    binding.btnPay.setTextColor(requireContext().resources.getColor(R.color.white))
                }else{
                    binding.cartAlertBox.visibility = View.GONE
                    binding.btnPay.isEnabled = true
                    binding.btnPay.setBackgroundColor(requireContext().resources.getColor(R.color.blue_200))
                    binding.btnPay.setTextColor(requireContext().resources.getColor(R.color.blue_500))
                }
            }else{
                // An empty cart drops the badge and leaves every other view as it was.
                navView.removeBadge(R.id.navigation_cart)
            }
        }else{
            // A null cart also drops the badge without touching the rest of the screen.
            navView.removeBadge(R.id.navigation_cart)
        }
    }

}
