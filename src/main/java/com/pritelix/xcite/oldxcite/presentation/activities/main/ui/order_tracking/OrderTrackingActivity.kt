/*
 * Shows delivery tracking for one order: the id from the launching intent is passed to the view
 * model, and each LiveData emission redraws the screen. When the data has items, each item becomes
 * a tappable header card in a strip, and selectItem redraws the status area and the delivery-step
 * list for the chosen card. Without items, both lists are hidden and either the overall status or
 * the error message is shown. headerItemViewList is kept in the same order as data.items, so a
 * card's index is also its item's index.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivityOrderTrackingBinding
import com.pritelix.xcite.databinding.ItemOrderDeliveryStepBinding
import com.pritelix.xcite.databinding.ItemTrackOrderHeaderBinding
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderTrackingActivity : Hilt_OrderTrackingActivity() {
    private lateinit var binding: ActivityOrderTrackingBinding
    private val viewModel: OrderTrackingViewModel by viewModels()
    /**
     * Header bindings in item order, cleared and rebuilt on every emission so selectItem can match
     * them to data.items by index.
     */
    private val headerItemViewList = mutableListOf<ItemTrackOrderHeaderBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is attached inside the container supplied by BaseActivity, and the base view
        // holding that container becomes the content view.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_order_tracking, getActivityContainer(), true
        )
        setContentView(getBaseView())
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val orderId = intent.getStringExtra("orderId")
        // Without an orderId extra, no load is requested.
        orderId?.let {
            viewModel.loadOrderTracking(it)
        }
        initUI()
        observeViewModel()
    }

    private fun initUI() {
        binding.btnBackExpanded.setOnClickListener {
            onBackPressed()
        }
    }

    private fun observeViewModel() {
        viewModel.orderTrackingItems.observe(this) { data ->
            data.items?.let { items ->
                binding.itemsLinearLayout.visibility = View.VISIBLE
                binding.trackingLinearLayout.visibility = View.VISIBLE
                // Clearing both the old cards and the binding list keeps views and list aligned
                // with the new items.
                binding.itemsLinearLayout.removeAllViews()
                headerItemViewList.clear()
                data.items?.forEachIndexed { index, item ->
                    val inflater = LayoutInflater.from(this)
                    val orderItemView = ItemTrackOrderHeaderBinding.inflate(
                        inflater, binding.itemsLinearLayout, false
                    )
                    // Each listener captures its own index, so tapping the third card calls
                    // selectItem(2).
                    orderItemView.root.setOnClickListener {
                        selectItem(index)
                    }
                    headerItemViewList.add(orderItemView)
                    Glide.with(orderItemView.ivItemImage)
                        .load(item?.image)
                        .into(orderItemView.ivItemImage)
                    // Every card gets a fixed 120 by 100 dp size.
                    val width = UnitUtils.dpToPx(120, this).toInt()
                    val height = UnitUtils.dpToPx(100, this).toInt()
                    // Spacing goes on the leading side in RTL layouts and on the trailing side otherwise
                    binding.itemsLinearLayout.addView(orderItemView.root, LinearLayout.LayoutParams(width, height).apply {
                        setMargins(
                            if (resources.getBoolean(R.bool.layoutRtl)) UnitUtils.dpToPx(16, this@OrderTrackingActivity).toInt() else 0,
                            0,
                            if (resources.getBoolean(R.bool.layoutRtl)) 0 else UnitUtils.dpToPx(16, this@OrderTrackingActivity).toInt(),
                            0
                        )
                    })

                }
                // Selects the first card by default; with an empty item list the loop in
                // selectItem runs zero times, so items[0] is never read.
                selectItem(0)
            } ?: kotlin.run {
                binding.itemsLinearLayout.visibility = View.GONE
                binding.trackingLinearLayout.visibility = View.GONE
                // A non-empty error message takes precedence over the status; an empty string
                // counts as no error, and the date text is blanked in both branches.
                if (data.errorMessage.isNullOrEmpty()) {
                    data.status?.let {
                        Glide.with(binding.ivDeliveryStatus)
                            .load(it.statusImageUrl)
                            .into(binding.ivDeliveryStatus)
                        binding.tvDeliveryStatus.text = it.statusLabel
                        binding.tvDeliveryDateTime.text = ""
                    }
                } else {
                    binding.ivDeliveryStatus.setImageResource(R.drawable.ic_baseline_error_outline_24)
                    binding.tvDeliveryStatus.text = data.errorMessage
                    binding.tvDeliveryDateTime.text = ""
                }
            }
        }
    }

    /**
     * Shows the selection mark only on the card at itemPosition and fills the shared status area
     * and step list from that item; the steps container is emptied before refilling, so each pass
     * leaves one copy of the steps.
     */
    private fun selectItem(itemPosition: Int) {
        headerItemViewList.forEachIndexed { index, orderItemView ->
            orderItemView.selectionView.visibility = if (index == itemPosition) View.VISIBLE else View.GONE
            // Relies on the LiveData already holding data with non-null items, which holds when
            // called from the observer's items branch or a card tap.
            val orderTrackingData = viewModel.orderTrackingItems.value!!
            val orderItem = orderTrackingData.items!![itemPosition]
            Glide.with(binding.ivDeliveryStatus)
                .load(orderTrackingData.status?.statusImageUrl)
                .into(binding.ivDeliveryStatus)
            binding.tvDeliveryStatus.text = orderTrackingData.status?.statusLabel
            binding.tvDeliveryDateTime.text = orderItem?.deliveryDate
            binding.deliveryStepsLinearLayout.removeAllViews()
            orderItem?.statusStep?.forEachIndexed { index, stepItem ->
                val deliveryStepView = ItemOrderDeliveryStepBinding.inflate(
                    LayoutInflater.from(this), binding.deliveryStepsLinearLayout, false
                )
                Glide.with(deliveryStepView.ivDeliveryStatus)
                    .load(stepItem.imageUrl)
                    .into(deliveryStepView.ivDeliveryStatus)
                deliveryStepView.tvDeliveryStatus.text = stepItem.title
                deliveryStepView.tvDeliveryDateTime.text = stepItem.dateInfo
                // Draws a separator below every step except the last; with 3 steps, indexes 0 and
                // 1 show it and index 2 hides it.
                deliveryStepView.separator.visibility = if (index != (orderItem?.statusStep?.size ?: 0) - 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.deliveryStepsLinearLayout.addView(deliveryStepView.root)
            }
        }
    }
}
