/*
 * Shows a list of showrooms in a RecyclerView, each row displaying name, address and store time.
 * onCreateViewHolder inflates a row binding and wraps it in a ShowroomItemVH, and onBindViewHolder
 * passes the item at that position to bind, which fills the text views and sets both click
 * listeners. A tap on the whole row goes to the onShowOnMapClicked callback. The map button
 * instead logs an analytics event and opens an app chooser for a geo URI built from the item's
 * coordinates.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.ViewShowroomItemBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomItemDto

class StoreListRecyclerAdapter(
    private val context: Context,
    private val dataList: List<ShowroomItemDto>,
    private val analyticsManager: AnalyticsManager,
    private val userId: String,
    private val onShowOnMapClicked: (ShowroomItemDto) -> Unit
) : RecyclerView.Adapter<StoreListRecyclerAdapter.ShowroomItemVH>() {

    /**
     * The holder is inner so its click handlers can reach the adapter's context, analytics
     * manager, user id and callback.
     */
    inner class ShowroomItemVH(private val binding: ViewShowroomItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(showroomItem: ShowroomItemDto) {
            binding.let {
                it.tvShowroomName.text = showroomItem.showroomName
                it.tvAddress.text = showroomItem.address
                it.tvShowroomTime.text = showroomItem.storeTime

                // Listeners are set again on every bind, so a recycled row acts on the item it now
                // shows rather than the one it held before.
                it.root.setOnClickListener {
                    onShowOnMapClicked(showroomItem)
                }
                it.btnShowOnMap.setOnClickListener {
                    // The event is logged before the chooser opens, and its label joins the
                    // showroom name with a fixed suffix.
                    analyticsManager.logEvent(
                        "store_locator",
                        bundleOf(
                            "e_category" to "account_interactions",
                            "e_action" to "store_locator",
                            "e_label" to "${showroomItem.showroomName}- show in maps",
                            "screen_type" to "StoreLocatorPage",
                            "previous_screen_name" to "ProfilePage",
                            "screen_name" to "StoreLocatorPage",
                            "user_type" to userId,
                            "user_id" to userId
                        )
                    )
                    // The coordinates appear twice, as the geo location and as the q query, so
                    // latitude 29.3 and longitude 47.9 give "geo:29.3,47.9?q=29.3,47.9 ".
                    val uri =
                        ("geo:" + showroomItem.latitude + "," + showroomItem.longitude + "" +
                                "?q=" + showroomItem.latitude + "," + showroomItem.longitude + " ")
                    val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    // The chooser lists the installed apps that accept the geo view intent,
                    // launched from the adapter's context.
                    context.startActivity(
                        Intent.createChooser(mapIntent, "Open with")
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowroomItemVH {
        // The binding is inflated without attaching to the parent, because RecyclerView adds the
        // row view itself.
        val viewBinding = ViewShowroomItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ShowroomItemVH(viewBinding)
    }

    override fun onBindViewHolder(holder: ShowroomItemVH, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
