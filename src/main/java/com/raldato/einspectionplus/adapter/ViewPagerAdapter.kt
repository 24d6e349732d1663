/*
 * Supplies a view pager with fragment pages and their titles, held in two parallel lists that
 * addFrag appends to together so index n in each refers to the same page. addFrag does not call
 * notifyDataSetChanged, so pages added after the pager is attached are not announced to it.
 */
package com.raldato.einspectionplus.adapter

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is moved to the
 * resumed state.
 */
class ViewPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()

    /**
     * The pager requests positions below getCount, which is the fragment list's size.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFrag(fragment: Fragment, title: String) {
        try {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
            Log.d("addFrag", "addFrag: $title")
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }
}
