/*
 * Feeds a ViewPager2 with one OldBasicPlanFragment per page, each given a Bundle holding its
 * warranty entry, its position, the origin string, the update flag and the CMS text. The page
 * count comes from warranty_nos rather than from the list itself.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataDto

/**
 * The literal keys used in createFragment equal these constants' values.
 */
const val ARG_CMS = "CMS_Data"
const val ARG_COMING_FROM = "coming_from"
const val ARG_IS_WARRANTY_FOR_UPDATE = "IS_WARRANTY_FOR_UPDATE"
private const val ARG_POSITION = "position"
private const val ARG_OBJECT = "object"

class OldWarrantyDialogViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    warrantyModel: List<WarrantyDataDto>,
    val coming_from: String,
    val IS_WARRANTY_FOR_UPDATE: Boolean,
    var warranty_nos: Int,
    var warrantyCmsData: String,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val warranty: List<WarrantyDataDto>?

    init {
        this.warranty = warrantyModel
    }

    /**
     * Positions run from 0 to warranty_nos - 1 and each indexes the warranty list, so the list
     * needs at least that many entries.
     */
    override fun getItemCount(): Int = warranty_nos

    override fun createFragment(position: Int): Fragment {
        val fragment = OldBasicPlanFragment()
        val plan = warranty?.get(position)
        val bundle = Bundle()
        bundle.putParcelable("object", plan)
        bundle.putInt("position", position)
        bundle.putString("coming_from", coming_from)
        bundle.putBoolean("IS_WARRANTY_FOR_UPDATE", IS_WARRANTY_FOR_UPDATE)
        bundle.putString("CMS_Data", warrantyCmsData)
        fragment.arguments = bundle
        return fragment
    }
}
