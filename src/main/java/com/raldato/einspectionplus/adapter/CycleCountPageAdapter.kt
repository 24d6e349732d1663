/*
 * Supplies the pages of a tabbed pager: position 0 builds a SingleScan fragment and position 1 a
 * MultipleScan fragment, and any other index falls back to SingleScan. Both fragments get the same
 * InspectionDataHolder, so the two scan modes work on shared data. Page titles follow the same
 * index mapping and are looked up as localized strings with the stored context. The number of
 * pages comes from totalTabs, not from the cases in the when blocks.
 */
package com.raldato.einspectionplus.adapter

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.fragment.MultipleScan
import com.raldato.einspectionplus.view.fragment.SingleScan

/**
 * A viewpager adapter to hold [SingleScan] fragment and [MultipleScan] fragment
 */
class CycleCountPageAdapter(
    fm: FragmentManager,
    var totalTabs: Int,
    var inspectionDataHolder: InspectionDataHolder,
    val context:Context
                            ) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        Log.d("CycleCountPageAdapter",position.toString())
        return when (position) {
            0 -> SingleScan(inspectionDataHolder)
            1 -> MultipleScan(inspectionDataHolder)
            else -> {
                SingleScan(inspectionDataHolder)
            }
        }
    }

    /**
     * With totalTabs of 2 the pages are SingleScan then MultipleScan; a value of 3 would add a
     * third SingleScan page through the else branch.
     */
    override fun getCount(): Int {
        return totalTabs
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> InspectionConstant.getLocalisedString(context,"SingleScan")
            1 -> InspectionConstant.getLocalisedString(context,"MultipleScan")
            else -> {
                InspectionConstant.getLocalisedString(context,"SingleScan")
            }
        }
    }


}
