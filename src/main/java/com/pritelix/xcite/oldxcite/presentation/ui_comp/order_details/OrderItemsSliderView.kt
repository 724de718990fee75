/*
 * Shows an order's date and its products as a horizontal card slider that snaps to one card at a
 * time, with a page indicator. initUI sets up the RecyclerView, its spacing decoration and a
 * PagerSnapHelper once. It also records the list width and indicator visibility taken from the
 * layout. Each populateData call builds a new adapter over the given items. It then adjusts the
 * list width and indicator for the single-item case, restoring the recorded values otherwise.
 * Finally it attaches the indicator to the RecyclerView with the shared snap helper and registers
 * the indicator's observer on the new adapter. Clicking a card's track-order text passes that
 * card's OrderProductItem to the caller's listener.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.order_details

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritelix.xcite.databinding.ViewOrderItemsSliderBinding
import com.pritelix.xcite.databinding.ViewOrderItemsSliderItemBinding
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderProductItem
import com.pritelix.xcite.oldxcite.network.utils.createCustomHtmlText
import com.pritelix.xcite.oldxcite.presentation.ui_comp.SliderIndicatorView
import com.pritelix.xcite.oldxcite.presentation.utlis.HorizontalSpaceItemDecoration
import com.pritelix.xcite.oldxcite.utlis.UnitUtils

class OrderItemsSliderView : ConstraintLayout {

    private lateinit var recyclerView: RecyclerView
    private var recyclerAdapter: ProductCardItemAdapter? = null
    private lateinit var pagerSnapHelper: PagerSnapHelper
    private lateinit var binding: ViewOrderItemsSliderBinding
    private lateinit var indicator: SliderIndicatorView
    /**
     * Replaced in initUI by the width from the inflated layout. populateData restores this value
     * whenever there is more than one item.
     */
    private var listWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Holds the indicator's visibility from the layout, so a view hidden for a single-item order
     * can be shown again later.
     */
    private var indicatorVisibility: Int = View.VISIBLE

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context, attrs, defStyle, defStyleRes
    ) {
        initUI()
    }

    private fun initUI() {
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        this.binding = ViewOrderItemsSliderBinding.inflate(LayoutInflater.from(context), this)

        this.setBackgroundColor(Color.WHITE)

        recyclerView = binding.recyclerview
        // Both values are read before populateData changes them. If they were read later, a
        // single-item order could leave WRAP_CONTENT or GONE stored as the default.
        listWidth = recyclerView.layoutParams.width
        indicatorVisibility = binding.sliderIndicator.visibility
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Converts 16dp and 8dp to whole pixels for the item decoration.
        UnitUtils.dpToPx(16, context).toInt().let { spacing ->
            HorizontalSpaceItemDecoration(spacing, UnitUtils.dpToPx(8, context).toInt()).let { decorator ->
                recyclerView.addItemDecoration(decorator)
            }
        }

        // Made once and kept, because populateData passes the same helper to the indicator on
        // every call.
        pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(recyclerView)
    }

    fun populateData(
        orderDate: String,
        lang: String?,
        orderDateTime: String,
        orderItems: List<OrderProductItem>,
        itemClickListener: (OrderProductItem) -> Unit
    ) {
        binding.tvOrderDate.text = orderDate
        binding.tvOrderDateTime.text = orderDateTime

        // The cast assumes the RecyclerView's parent gives it margin-capable params.
        val layoutParams: ViewGroup.MarginLayoutParams = binding.recyclerview.layoutParams as ViewGroup.MarginLayoutParams
        // With one item, the list shrinks to fit its card and the indicator is hidden. With zero
        // or several items, the stored defaults are restored.
        if (orderItems.size == 1) {
            binding.sliderIndicator.visibility = View.GONE
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            binding.sliderIndicator.visibility = indicatorVisibility
            layoutParams.width = listWidth
        }
        // Assigning the params back makes the changed width take effect.
        binding.recyclerview.layoutParams = layoutParams
        // Each call creates a new adapter, and only this new adapter gets the indicator's observer
        // below.
        recyclerAdapter = ProductCardItemAdapter(
            context, orderItems, itemClickListener
        )

        recyclerView.adapter = recyclerAdapter
        indicator = binding.sliderIndicator
        indicator.attachToRecyclerView(recyclerView, pagerSnapHelper, lang = lang)
        (recyclerView.adapter as ProductCardItemAdapter).apply {
            registerAdapterDataObserver(indicator.adapterDataObserver)
        }
    }

    private class ProductCardItemAdapter(
        private val context: Context,
        private val data: List<OrderProductItem>,
        private val itemClickListener: (OrderProductItem) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ViewOrderItemsSliderItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return ItemVH(binding)
        }

        /**
         * The click lambda reads data[position] using the position captured at bind time. The list
         * is never changed, so this stays the item that was drawn.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemVH).bind(data[position]) {
                itemClickListener.invoke(data[position])
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        private class ItemVH(private val binding: ViewOrderItemsSliderItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(orderProductItem: OrderProductItem, onClick: () -> Unit) {
                Glide.with(binding.ivProductImg)
                    .load(orderProductItem.imageUrl).into(binding.ivProductImg)

                binding.tvProductName.text = orderProductItem.name
                binding.tvProductPrice.text = orderProductItem.price
                binding.tvQuantity.text = orderProductItem.qty

                binding.tvDelivery.isSelected = true

                val deliveryOption = orderProductItem.deliveryOption
                // Without store pickup data, the label is an empty string, not null.
                val storeLabel = orderProductItem.storePickupData?.storeLabel.orEmpty()

                // The delivery option and store label are combined into one styled text. A null
                // option becomes an empty string.
                binding.tvDelivery.text = createCustomHtmlText(deliveryOption.orEmpty(), storeLabel)

                // Track order is shown only when tracking data exists. The listener is set in both
                // cases, but a GONE view receives no clicks.
                if (orderProductItem.trackOrderData == null) {
                    binding.tvTrackOrder.visibility = View.GONE
                } else {
                    binding.tvTrackOrder.visibility = View.VISIBLE
                }
                binding.tvTrackOrder.setOnClickListener {
                    onClick.invoke()
                }
            }
        }
    }
}
