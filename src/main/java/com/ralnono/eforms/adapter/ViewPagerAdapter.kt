/*
 * Supplies a view pager with fragments and their tab titles, kept in two parallel lists that
 * addFrag fills in order before the pager reads them. getItem, getPageTitle and getCount all read
 * those lists by position, so the order of addFrag calls fixes both page order and title order.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is moved to the resumed
 * state.
 */
package com.ralnono.eforms.adapter

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class ViewPagerAdapter(
    private val context: Context,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must stay index-aligned with mFragmentTitleList; addFrag is the only shown code that appends
     * to either list.
     */
    private val mFragmentList: MutableList<Fragment> =
        ArrayList()
    private val mFragmentTitleList: MutableList<String> =
        ArrayList()

    override fun getItem(position: Int): Fragment {
        // No range check: a position outside 0 until getCount throws IndexOutOfBoundsException.
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFrag(fragment: Fragment, title: String) {
        // The fragment goes in first, then its title, so after one call the new page and its title
        // share index getCount() - 1.
        try {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
            Log.d("addFrag", "addFrag: $title")
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Error logging reads SessionHelper.appContext with !!, so that context must already
            // be set when a failure reaches this catch.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX.toString(),
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

}
