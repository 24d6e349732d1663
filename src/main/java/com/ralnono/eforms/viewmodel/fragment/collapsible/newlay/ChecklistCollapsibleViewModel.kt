/*
 * Builds a collapsible checklist layout from the category list in
 * CheckListTabsModel.questionCategoryInfo. Calling init stores the target LinearLayout and starts
 * a fixed chain: setUpTitleList copies every category name into titleList and sets tabCount, then
 * setUpCustomView appends one CollapsibleCustomView subview per category. The layout, titleList
 * and tabCount are the state these steps share. Each step catches and logs its own exceptions, so
 * a failure stops the chain at that step without reaching the caller.
 */
package com.ralnono.eforms.viewmodel.fragment.collapsible.newlay

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.LinearLayout

import androidx.lifecycle.ViewModel

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.fragment.collapsible.newlay.CollapsibleCustomView

class ChecklistCollapsibleViewModel(val context : Context) :
    ViewModel() {

    /**
     * Null until init stores it; setUpCustomView force-unwraps it when adding subviews.
     */
    var collapsibleLinearLayoutView : LinearLayout? = null
    /**
     * Total number of titles, passed unchanged to every subview; three categories give tabCount 3
     * for the subviews at positions 0, 1 and 2.
     */
    var tabCount  = 0

    /**
     * Holds category names in questionCategoryInfo order, so index n is the title for the subview
     * at position n.
     */
    val titleList = ArrayList<String>()

    /**
     * Nothing is built until this runs. Exceptions are logged and not rethrown. titleList is
     * cleared on every call, so a second call rebuilds the titles instead of appending them.
     */
    fun init(collapsibleLinearLayoutView : LinearLayout) {
        try {
            this.collapsibleLinearLayoutView = collapsibleLinearLayoutView
            setUpTitleList()
        }
        catch (e: Exception) {
            // The logging call force-unwraps SessionHelper.appContext and the result of
            // getUtilityData, so a null in either throws from inside this catch block.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex, LogTraceConstants.getUtilityData( SessionHelper.appContext!!)!!)        }
    }

    /**
     * A null category list or a null name makes the !! throw, and the exception is caught below;
     * titles collected before that point stay in titleList, but setUpCustomView is never reached,
     * so no subviews are added.
     */
    private fun setUpTitleList() {
        try {
            titleList.clear()
            for (position in 0 until CheckListTabsModel.questionCategoryInfo!!.size) {
                titleList.add(CheckListTabsModel.questionCategoryInfo!![position].questionCategoryName!!)
                Log.e("Title Name" , CheckListTabsModel.questionCategoryInfo!![position].questionCategoryName!!)
            }
            // tabCount is set only after the loop finishes, so every subview receives the final
            // count and not a partial one.
            tabCount = titleList.size
            Log.e("Tab Count" , tabCount.toString())
            // Subviews are built only here, after titleList is complete, which keeps
            // titleList[position] in range for the second loop.
            setUpCustomView()
        }
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex, LogTraceConstants.getUtilityData( SessionHelper.appContext!!)!!)
       }
    }

    /**
     * An empty category list adds no views, and the catch block below does not remove views added
     * before a failure mid-loop.
     */
    private fun setUpCustomView() {
        try {
            // This loops over questionCategoryInfo again and reads titleList by the same position.
            // Titles line up only if the category list has not changed since setUpTitleList.
            for (position in 0 until CheckListTabsModel.questionCategoryInfo!!.size) {
                Log.e("position", position.toString())
                collapsibleLinearLayoutView!!.addView(
                    CollapsibleCustomView.getSubView(
                        context,
                        tabCount,
                        position,
                        titleList[position]
                    )
                )
            }
        }

        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex, LogTraceConstants.getUtilityData( SessionHelper.appContext!!)!!)
        }
    }

    // A new watcher is returned on every access; it only logs the header search text.
    val checklistHeaderSearchContentTextWatcher: TextWatcher
        get() = object : TextWatcher {
            // A null Editable returns before anything runs; otherwise the current text is only
            // written to the log.
            override fun afterTextChanged(data: Editable?) {
                if (data == null) {
                    return
                }
                try {
                    Log.e("Header", data.toString())
                }
                catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.ex,
                        LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                        )!!
                    )
                }
            }

            // This and onTextChanged are empty, so only afterTextChanged reacts to input.
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(data: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }
}
