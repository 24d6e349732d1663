/*
 * Sets up the cycle count screen's tab strip and pager, with one or two tabs depending on a role
 * check, and guards leaving the second tab. init must run first. It stores the pager, tab layout
 * and fragment manager that the tab listener later reads. It also fills two observable fields for
 * data binding, one with a typeface and one with the saved equipment office description.
 * setEquipmentOffice rereads that saved description so the bound text follows later changes.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.adapter.CycleCountPageAdapter
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.view.fragment.MultipleScan
import com.google.android.material.tabs.TabLayout

class CycleCountViewModel(val context: Context) : ViewModel() {
    private var CCviewPager: ViewPager? = null
    val TAG = "CycleCountViewModel"
    val selectedEquipmentOffice: ObservableField<String> = ObservableField<String>()
    val equipmentOfficeTypeface: ObservableField<Typeface> = ObservableField<Typeface>()
    private lateinit var childFragment: FragmentManager
    private var previousTabIndex = 0
    private var tabLayout: TabLayout? = null
    fun init(viewPager: ViewPager, CCtabLayout: TabLayout, inspectionDataHolder: InspectionDataHolder,
             fragment: FragmentManager) {
        equipmentOfficeTypeface.set(InspectionFontHelper.getInstance()!!
                .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR))

        selectedEquipmentOffice.set(SPBean.getStringVal(SPBean.PREF_EQUIPMENT_OFFICE_DESC))
        this.tabLayout = CCtabLayout
        CCviewPager = viewPager
        childFragment = fragment
        // The first tab is always added at position 0, and whether a second tab follows decides
        // how many pages the adapter is built with.
        tabLayout!!.addTab(tabLayout!!.newTab().setText(InspectionConstant.getLocalisedString(context, "SingleScan")))
        Log.d(TAG, Utility.getRoleAuth(0, "AllowMultipleCycleCount").toString())
        if (Utility.getRoleAuth(0, "AllowMultipleCycleCount")) {
            tabLayout!!.addTab(tabLayout!!.newTab().setText(InspectionConstant.getLocalisedString(context, "MultipleScan")))
        } else {
            // Only single scan is allowed, so its lone tab is hidden
            tabLayout!!.getTabAt(0)!!.view.visibility = View.GONE
            tabLayout!!.setBackgroundColor(ContextCompat.getColor(context, R.color.black_color))
        }
        // tabCount is 2 when the role allows multiple scans and 1 otherwise, and the adapter gets
        // that count, so pager pages and tabs line up by index.
        val totalTabs = tabLayout!!.tabCount
        val adapter = CycleCountPageAdapter(childFragment, totalTabs, inspectionDataHolder, context)
        CCviewPager!!.adapter = adapter


        // Swiping the pager moves the tab selection to match, while the tab listener below handles
        // the reverse direction.
        CCviewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(CCtabLayout))

        CCviewPager!!.offscreenPageLimit = 0
        // This listener is registered after the tabs are added, so TabLayout's automatic selection
        // of the first added tab does not reach this handler.
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Position 1 exists only with the multiple-scan tab, so moving to it needs no
                // check, while moving to tab 0 asks for confirmation only when the multiple scan
                // summary holds items.
                if (tab.position == 1) {
                    CCviewPager!!.currentItem = tab.position
                } else if (!MultipleScanViewModel.summaryList.isNullOrEmpty()) {
                    // Leaving multiple scan with scanned items asks to reset them first
                    Utility.showCycleCountConfirmation(context, InspectionConstant.getLocalisedString(context, "resetMultipleScan"), object : ICallBackHelper {
                        // The first callback discards the multiple scan data before letting the
                        // pager follow the chosen tab.
                        override fun callBack(`object`: Any?) {
                            MultipleScan.multipleScan!!.multipleViewModel.clearData()
                            CCviewPager!!.currentItem = tab.position
                        }

                    }, object : ICallBackHelper {
                        // The tab strip has already moved to tab 0, so both other callbacks put
                        // the pager and the tab back on position 1 to keep them in step.
                        override fun callBack(`object`: Any?) {
                            CCviewPager!!.currentItem = 1
                            tabLayout!!.getTabAt(1)!!.select()
                        }

                    }, object : ICallBackHelper {
                        override fun callBack(`object`: Any?) {

                            CCviewPager!!.currentItem = 1
                            tabLayout!!.getTabAt(1)!!.select()
                        }

                    })
                } else {
                    CCviewPager!!.currentItem = tab.position
                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun setEquipmentOffice() {
        selectedEquipmentOffice.set(SPBean.getStringVal(SPBean.PREF_EQUIPMENT_OFFICE_DESC))
    }

    companion object
}
