/*
 * Builds the pages of the warranty dialog's ViewPager2, one BasicPlanFragment per page. Each page
 * gets a bundle with that position's package, the position itself, the caller tag, the
 * show-all-periods label and the update flag. The page count comes from warranty_nos, not from the
 * size of the package list.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pritelix.xcite.data.warranty.WarrantyModel

private const val ARG_POSITION = "position"

private const val ARG_OBJECT = "object"

const val ARG_WARRANTY = "button_label"

const val ARG_COMING_FROM = "coming_from"

const val ARG_IS_WARRANTY_FOR_UPDATE = "IS_WARRANTY_FOR_UPDATE"

class WarrantyDialogViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    warrantyModel: WarrantyModel, val coming_from: String, val IS_WARRANTY_FOR_UPDATE:Boolean, var warranty_nos:Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val warranty = warrantyModel
    override fun getItemCount(): Int {
        return warranty_nos
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = BasicPlanFragment()
        // A null packages list gives the fragment a null package argument. A non-null list shorter
        // than warranty_nos makes get throw for the extra positions.
        val planPackage = warranty?.let {
            it.packages?.get(position)
        }
        val args = Bundle()

        args.putParcelable(ARG_OBJECT, planPackage)
        args.putInt(ARG_POSITION, position)
        args.putString(ARG_COMING_FROM, coming_from)
        args.putString(ARG_WARRANTY, warranty?.translationLabels?.showAllPeriodsCTA)
        args.putBoolean(ARG_IS_WARRANTY_FOR_UPDATE, IS_WARRANTY_FOR_UPDATE)

        fragment.arguments = args
        return fragment
    }

}
