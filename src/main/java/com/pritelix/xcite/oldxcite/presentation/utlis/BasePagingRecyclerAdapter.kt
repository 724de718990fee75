/*
 * A RecyclerView adapter base that shows the subclass's items followed by one extra footer row for
 * paging. The footer's view type is the current status: an empty view when LOADED, a spinner row
 * when LOADING, and a tappable error row when ERROR. Binding the footer while LOADED calls
 * onLoadMore unless allLoaded is set. The adapter never changes status itself, so the owner of
 * onLoadMore must set it. Subclasses supply item view types, holders, binding and a DiffUtil
 * callback that the data setter uses to animate list swaps.
 */
package com.pritelix.xcite.oldxcite.presentation.utlis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R

abstract class BasePagingRecyclerAdapter<T>(protected var dataList: List<T> = listOf()) :
    RecyclerView.Adapter<BasePagingRecyclerAdapter<T>.BaseViewHolder>() {


    //region Overrides
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Status values 1001 to 1003 are matched first, so subclass item view types must avoid
        // them.
        return when(viewType) {
            // The LOADED footer is an empty placeholder; its only job is to trigger the next page
            // when it gets bound.
            Status.LOADED.value -> DummyViewHolder(View(parent.context))
            Status.ERROR.value -> ErrorViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_loading_error_item, parent, false)
            )
            Status.LOADING.value -> LoadingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_loading_item, parent, false)
            )
            else -> createVH(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        println("binding holder $holder")
        // Only the footer position reaches here; an empty list has just the footer, so it asks for
        // the first page at once.
        if(position >= dataList.size) {
            // LOADING and ERROR footers never request on bind; a retry after an error only happens
            // when the error row is tapped.
            if(status == Status.LOADED) {
                loadMore()
            }
        } else bindVH(holder, position)
    }

    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == dataList.size)
            status.value
        else itemViewType(position)
    }

    //endregion Overrides


    //region Public vars
    var onLoadMore: (() -> Unit)? = null

    var allLoaded = false

    /**
     * Setting the same value does nothing. Otherwise the footer is rebound, and because its view
     * type changes a new holder is created; for example, with 20 items, LOADING turns position 20
     * from the empty view into the spinner row.
     */
    var status = Status.LOADED
        set(value) {
            if(field == value) return
            field = value
            notifyItemChanged(dataList.size)
        }
    //endregion Public vars


    //region abstract methods
    abstract fun getDiffUtilsCallback(oldList: List<T>, newList: List<T>): (DiffUtil.Callback)
    abstract fun createVH(parent: ViewGroup, viewType: Int): BaseViewHolder
    abstract fun itemViewType(position: Int): Int
    abstract fun bindVH(holder: BaseViewHolder, position: Int)
    //endregion abstract methods

    var data: List<T>
        set(newData) {
            // The diff is computed on the calling thread, from the old list to the new one.
            // dataList is swapped before dispatching, so item counts match the new list when
            // RecyclerView handles the updates.
            val result = DiffUtil.calculateDiff(
                getDiffUtilsCallback(dataList, newData)
            )
            dataList = newData
            result.dispatchUpdatesTo(this)
        }
        get() = dataList


    //region Helper
    private fun loadMore() {
        // Once allLoaded is set, neither the footer nor the error row can trigger more requests.
        if(allLoaded) return
        onLoadMore?.invoke()
    }
    //endregion Helper


    //region VHS
    enum class Status(val value: Int) {
        LOADED(1001),
        LOADING(1002),
        ERROR(1003)
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Stays -1 until bind runs, so subclasses that override bind should call super to record
         * the position.
         */
        protected var pos = -1

        open fun bind(dataItem: T, pos: Int) {
            this.pos = pos
        }
    }

    inner class ErrorViewHolder(itemView: View) : BaseViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                loadMore()
            }
        }
    }

    inner class LoadingViewHolder(itemView: View) : BaseViewHolder(itemView)
    inner class DummyViewHolder(itemView: View) : BaseViewHolder(itemView)
    //endregion VHS
}
