/*
 * Renders product description blocks in a RecyclerView and picks a layout for each item from the
 * item's viewType. A viewType of 1 is an image, heading and text block, 2 is a YouTube video
 * block, and any other value uses the home carousel banner holder. getItemViewType maps the model
 * value, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder on
 * the same value. Each video holder registers its player view with the supplied lifecycle and cues
 * the video id at once if its player is ready, or in an onReady listener that is added only once
 * per holder.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.home.CarouselAdapter

class ProductDescriptionAdapter(
    val context: Context,
    var mList: List<ProductDescriptionModel>?,
    var lifecycle: Lifecycle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ContentBlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val title: TextView = itemView.findViewById(R.id.heading);
        val description: TextView = itemView.findViewById(R.id.description)
    }
    class VideoBlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val youTubePlayerView: YouTubePlayerView = itemView.findViewById(R.id.youtube_player_view)
        /**
         * Stays null until the player's onReady callback fires for this holder.
         */
        var youTubePlayer: YouTubePlayer? = null
        /**
         * Holds the video id from the most recent bind, so the onReady listener cues the newest id
         * even if the holder was rebound before the player was ready.
         */
        var currentLink: String? = null
        /**
         * Keeps rebinds from stacking more onReady listeners on the same player view.
         */
        var listenerAdded = false
    }
    /**
     * Replaces both the list and the lifecycle, then rebinds every row, so later video binds
     * register with the new lifecycle.
     */
    fun setNewData(nmList: List<ProductDescriptionModel>,lifecycle: Lifecycle  ) {
        mList = nmList
        this.lifecycle = lifecycle
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This banner view is used only by the else branch; types 1 and 2 inflate their own
        // layouts.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.homepage_carousel_banner, parent, false)
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_description_image_block, parent, false)
                ContentBlockViewHolder(view)
            }
            2 ->{
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_description_video_block, parent, false)
                VideoBlockViewHolder(view)
            }
            else ->{
                CarouselAdapter.BannerViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list or a null item leaves the holder without binding.
        val ItemsViewModel = mList?.get(position) ?: return
        when (ItemsViewModel?.viewType) {
            1 -> {
                // The cast holds because getItemViewType returned 1 for this same item.
                val contentHolder= holder as ContentBlockViewHolder
                // Each view is set to VISIBLE or GONE on every bind, because recycled holders keep
                // the visibility from their previous item.
                if(ItemsViewModel?.imageTextBlock?.image!=null){
                    contentHolder.imageView.visibility = View.VISIBLE
                    Glide.with(context)
                        .load((ItemsViewModel?.imageTextBlock)?.image?.src)
                        .centerCrop()
                        .into(contentHolder.imageView)
                    Log.i("ImgSrc:  ",ItemsViewModel?.imageTextBlock?.image?.src)
                }
                else
                    contentHolder.imageView.visibility = View.GONE
                if((ItemsViewModel?.imageTextBlock)?.heading!=null)
                {
                    contentHolder.title.visibility = View.VISIBLE
                    contentHolder.title.text= (ItemsViewModel?.imageTextBlock)?.heading
                }
                else
                    contentHolder.title.visibility = View.GONE
                if((ItemsViewModel?.imageTextBlock)?.text!=null)
                {
                    contentHolder.description.visibility = View.VISIBLE
                    contentHolder.description.text= (ItemsViewModel?.imageTextBlock)?.text
                }
                else
                    contentHolder.description.visibility = View.GONE
            }
            2 -> {
                Log.i("youtubeLink",ItemsViewModel.youtubeLink.toString())
                val videoBlockHolder= holder as VideoBlockViewHolder

                // This runs on every bind, and a LifecycleRegistry ignores an observer that is
                // already registered.
                lifecycle.addObserver(videoBlockHolder.youTubePlayerView)
                // the video id follows the last '=' of the link
                videoBlockHolder.currentLink = ItemsViewModel.youtubeLink?.substringAfterLast("=")
                val readyPlayer = videoBlockHolder.youTubePlayer
                val boundLink = videoBlockHolder.currentLink
                // Once onReady has run, the new id is cued directly. A null id leaves the previous
                // video in place.
                if (readyPlayer != null) {
                    if (boundLink != null) readyPlayer.cueVideo(boundLink, 0f)
                } else if (!videoBlockHolder.listenerAdded) {
                // The flag is set before the listener is attached, so a second bind that arrives
                // before onReady does not add another listener.
                videoBlockHolder.listenerAdded = true
                videoBlockHolder.youTubePlayerView.addYouTubePlayerListener(object :
                    AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // Storing the player sends later binds down the direct cue path.
                        videoBlockHolder.youTubePlayer = youTubePlayer
                        val link = videoBlockHolder.currentLink
                        Log.i("youtubeLink","$link")
                        if (link != null) {
                            youTubePlayer.cueVideo(link, 0f)
                        }
                    }
                })
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // mList must be non-null here as well, because !! throws on null.
        return mList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // An empty list returns type 0 without reading any item.
        if(mList!!.isNotEmpty()) {
            // An index that is out of range is caught, and the call falls back to the base
            // adapter's type of 0.
            val viewType = try {
                mList!![position].viewType
            } catch (ex: Exception) {
                return super.getItemViewType(position)
            }
            // Any value other than 1 or 2, for example 5, maps to 0, which gives the banner
            // holder.
            return when (viewType) {
                1 -> 1
                2 -> 2
                else -> 0
            }
        }
        return 0
    }
}
