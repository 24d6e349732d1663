/*
 * Tab layout that, before each normal measurement, sets each tab's minimum width so the tabs
 * together fill the width given by the incoming measure spec. It divides that width by the number
 * of tab views, hands any leftover pixels out one at a time, and then lets the parent TabLayout
 * measure with those minimums in place. A failure while setting widths is logged, and the layout
 * is still measured.
 */
package com.ralnono.eforms.module.document_management.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.android.material.tabs.TabLayout

class ScalableTabLayout : TabLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Spreads the available width evenly over the tabs, giving the remainder to the first ones
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // The first child is treated as the container whose children are the tab views; a
            // missing child or failed cast ends up in the catch below.
            val topGroup = (getChildAt(0) as ViewGroup)
            val childCount = topGroup.childCount
            if (childCount > 0) {
                val width = View.MeasureSpec.getSize(widthMeasureSpec)
                val realWidth = width / childCount
                // Integer division drops the remainder, so it is handed out here: width 10 over 3
                // tabs gives 3 each with spare 1, so the first tab gets 4 and the total stays 10.
                var spare = width % childCount
                var i = 0
                while (i <= tabCount - 1) {
                    if (spare > 0) {
                        topGroup.getChildAt(i).minimumWidth = realWidth + 1
                        spare--
                    } else {
                        topGroup.getChildAt(i).minimumWidth = realWidth
                    }
                    i++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        // Runs after the minimum widths are set, so the parent measurement uses them, and it also
        // runs after a caught failure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
