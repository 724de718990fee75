/*
 * Adapter for a paged list that mixes order rows with label rows, and also supplies the
 * sticky-header callbacks for those labels. itemViewType checks whether an element is an
 * OrderItemData to pick the row type, createVH inflates the matching binding, and bindVH casts the
 * element back to fill that holder. The sticky-header methods read the same dataList: they search
 * backwards for the nearest label and write its title into the floating header view.
 * OrderItemDiffCallback decides which rows DiffUtil moves or rebinds when the list is replaced.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ItemOrderListBinding
import com.pritelix.xcite.databinding.ItemOrdersHeaderBinding
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderItem
import com.pritelix.xcite.oldxcite.presentation.utlis.BasePagingRecyclerAdapter
import com.pritelix.xcite.oldxcite.presentation.utlis.temp.KmStickyListener
import com.pritelix.xcite.oldxcite.utils.extensions.getResourceColor

class OrderListRecyclerAdapter(
    private val context: Context,
    private val onItemClicked: (OrderItem) -> Unit
) : BasePagingRecyclerAdapter<MyOrdersViewModel.ItemData>(), KmStickyListener {
    /**
     * Only value 0 inflates an order row in createVH; any other view type falls through to the
     * header branch.
     */
    private enum class ItemViewType(val value: Int) {
        ITEM_VIEW_TYPE_ORDER(0),
        ITEM_VIEW_TYPE_HEADER(1)
    }

    override fun createVH(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == ItemViewType.ITEM_VIEW_TYPE_ORDER.value) {
            OrderItemViewHolder(
                ItemOrderListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            HeaderItemViewHolder(
                ItemOrdersHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    /**
     * The click lambda captures the bound position and reads dataList[position] only when the card
     * is tapped, not at bind time.
     */
    override fun bindVH(holder: BaseViewHolder, position: Int) {
        if (holder is OrderItemViewHolder) {
            holder.bind(
                dataList[position] as MyOrdersViewModel.OrderItemData
            ) { onItemClicked((dataList[position] as MyOrdersViewModel.OrderItemData).orderItem) }
        } else if (holder is HeaderItemViewHolder) {
            holder.bind(dataList[position] as MyOrdersViewModel.LabelItemData)
        }
    }


    /**
     * Any element that is not an OrderItemData is given the header type, so bindVH and
     * bindHeaderData cast it to LabelItemData.
     */
    override fun itemViewType(position: Int): Int {
        return when (dataList[position] is MyOrdersViewModel.OrderItemData) {
            true -> ItemViewType.ITEM_VIEW_TYPE_ORDER.value
            else -> ItemViewType.ITEM_VIEW_TYPE_HEADER.value
        }
    }

    override fun getDiffUtilsCallback(
        oldList: List<MyOrdersViewModel.ItemData>,
        newList: List<MyOrdersViewModel.ItemData>
    ): DiffUtil.Callback {
        return OrderItemDiffCallback(oldList, newList)
    }

    inner class OrderItemViewHolder(
        private val binding: ItemOrderListBinding
    ) : BaseViewHolder(binding.root) {
        fun bind(orderItemData: MyOrdersViewModel.OrderItemData, onClick: () -> Unit) {
            val orderItem = orderItemData.orderItem
            binding.tvProductName.text = orderItem.orderTitle
            binding.tvOrderNo.text = orderItem.orderId
            // Status keys "processing" and "pending" give yellow and "canceled_pg" gives red; any
            // other key gives green, including a null status. The same mapping colours
            // tvOrderStatus below.
            binding.tvOrderNo.setTextColor(
                context.getResourceColor(
                    when (orderItem.status?.statusKey) {
                        "processing", "pending" -> R.color.yellow1
                        "canceled_pg" -> R.color.paletteRed
                        else -> R.color.green1
                    }

                )
            )
            // Glide.with(view) ties the request to that view's lifecycle, and into() replaces any
            // earlier request on the recycled ImageView. A stale image from a previous row
            // therefore does not land on this one.
            Glide.with(binding.ivPaymentMethod).load(orderItem.paymentIcon)
                .into(binding.ivPaymentMethod)
            binding.tvTotalPrice.text = orderItem.grandTotal
            binding.tvDateTime.text = orderItem.createdAt
            binding.tvOrderStatus.text = orderItem.status?.statusLabel
            binding.tvOrderStatus.setTextColor(
                context.getResourceColor(
                    when (orderItem.status?.statusKey) {
                        "processing", "pending" -> R.color.yellow1
                        "canceled_pg" -> R.color.paletteRed
                        else -> R.color.green1
                    }
                )
            )
            Glide.with(binding.ivOrderStatus).load(orderItem.orderIcon)
                .into(binding.ivOrderStatus)
            Glide.with(binding.ivProductImg).load(orderItem.itemIcon)
                .into(binding.ivProductImg)
            // The listener is set again on every bind, so a recycled card calls the onClick for
            // its current row.
            binding.cardView.setOnClickListener {
                onClick()

            }
        }
    }

    inner class HeaderItemViewHolder(
        private val binding: ItemOrdersHeaderBinding
    ) : BaseViewHolder(binding.root) {
        fun bind(labelItemData: MyOrdersViewModel.LabelItemData) {
            binding.tvTitle.text = labelItemData.title
        }
    }

    class OrderItemDiffCallback(
        val oldList: List<MyOrdersViewModel.ItemData>,
        val newList: List<MyOrdersViewModel.ItemData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        // Items are considered the same only when they are the very same instance
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] === newList[newItemPosition]
        }

        /**
         * Contents are compared with equals. Because areItemsTheSame uses identity, an equal
         * element that is a new instance is handled as a removal plus an insertion rather than an
         * unchanged row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    // Walks backwards to the nearest label item; -1 when there is none
    override fun getHeaderPositionForItem(itemPosition: Int?): Int? {
        // itemPosition!! throws on null. The scan starts one above the item, so a label at
        // itemPosition itself is skipped. Example: for [label, order, order] and itemPosition 2,
        // it checks index 1, then 0, and returns 0; for itemPosition 0 the loop is empty and -1 is
        // returned.
        for (i in itemPosition!! - 1 downTo 0) {
            if (dataList[i] is MyOrdersViewModel.LabelItemData)
                return i
        }
        return -1
    }

    /**
     * The header layout does not depend on the position; every sticky header reuses the label
     * row's layout.
     */
    override fun getHeaderLayout(headerPosition: Int?): Int? {
        return R.layout.item_orders_header
    }

    /**
     * headerPosition must index a LabelItemData, such as a position returned by
     * getHeaderPositionForItem. A null header view is skipped, and a layout without tv_title
     * leaves the text unset.
     */
    override fun bindHeaderData(header: View?, headerPosition: Int?) {

        header?.findViewById<TextView>(R.id.tv_title)
            ?.apply {
                this.text = (dataList[headerPosition!!] as MyOrdersViewModel.LabelItemData).title
            }
    }

    /**
     * Goes through getItemViewType, so the answer follows itemViewType's OrderItemData check.
     */
    override fun isHeader(itemPosition: Int?): Boolean? {
        return getItemViewType(itemPosition!!) == ItemViewType.ITEM_VIEW_TYPE_HEADER.value
    }

}
