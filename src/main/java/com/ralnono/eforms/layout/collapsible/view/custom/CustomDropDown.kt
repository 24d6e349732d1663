/*
 * Builds the view for a drop-down checklist question. A CustomDropDownViewModel is created, a
 * data-binding layout is inflated and bound to it, and init receives the Spinner and the
 * child-question container. The Spinner's selection listener is not set here directly. It is
 * posted to the main looper and attached one second later, and from then on each selection is
 * forwarded to the model by position. The view model is stored as the root's tag. Any failure is
 * logged and returns null.
 */
package com.ralnono.eforms.layout.collapsible.view.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomDropDownViewBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList
import java.util.HashMap

object CustomDropDown {

    /**
     * Parameters reach the constructor in a different order: dynamicFieldData and
     * checklistDataListener come before questionNo, tabNo and context, and caller is last. Keep
     * arguments matched by position when editing.
     */
    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNo: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        activityContext: Context?,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        lblDependentQueNo: String,
        childViewIndex: Int,
        isChildView: Boolean,
        lblChildQuenNo: String,
        caller: String,
    ): View? {
        try {
            val viewModel = CustomDropDownViewModel(
                transactionId,
                questionInfo,
                dynamicFieldData,
                checklistDataListener,
                questionNo,
                tabNo,
                context,
                activityContext,
                staticFieldData,
                optionsPosition,
                isDependentView,
                dependentIndex,
                lblDependentQueNo,
                childViewIndex,
                isChildView,
                lblChildQuenNo,
                caller
            )
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = CustomDropDownViewBinding.inflate(inflater)
            binding.customDropDownViewModel = viewModel
            val view: View = binding.root

            val formDropDown = view.findViewById<Spinner>(R.id.formDropDown)
            val linearLayoutChildQueDropdownViewLayout = view.findViewById<LinearLayout>(R.id.childQueDropdownViewLayout)

            // init runs with no selection listener on the Spinner. Whatever selection state init
            // sets up is never reported to setItemClickListener.
            viewModel.init(formDropDown, linearLayoutChildQueDropdownViewLayout)

            // Attach the selection listener after a one-second delay
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // This runs 1000 ms later on the main thread. Selection callbacks the Spinner
                    // delivers before then, including one from its first layout, reach no
                    // listener. The same applies to a choice the user makes within that second.
                    // The posted runnable keeps formDropDown and viewModel reachable until it
                    // fires, and it fires whether or not the view was attached.
                    formDropDown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                            // Only the adapter position goes to the model, so picking the third
                            // entry passes 2. The row view and id are ignored.
                            viewModel.setItemClickListener(position)
                            Log.d("DropDown: ", "Called!!")
                        }

                        // Clearing the selection leaves the model unchanged.
                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                }, 1000)
            // The tag is set right away, before the delayed listener exists.
            view.tag = viewModel

            return view
        } catch (ex: Exception) {
            ex.printStackTrace()

            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        return null
    }

}
