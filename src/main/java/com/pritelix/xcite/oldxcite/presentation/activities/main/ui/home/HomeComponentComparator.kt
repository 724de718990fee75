package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

import androidx.recyclerview.widget.DiffUtil
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent

/**
 * Home components match as the same item only when they are the same object, as in
 * [HomePagingAdapter.HomeComponentDiffUtils]; their contents are compared with equals.
 */
object HomeComponentComparator : DiffUtil.ItemCallback<HomeComponent>() {
    override fun areItemsTheSame(oldItem: HomeComponent, newItem: HomeComponent) = oldItem === newItem

    override fun areContentsTheSame(oldItem: HomeComponent, newItem: HomeComponent) = oldItem == newItem
}
