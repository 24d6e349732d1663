/*
 * Builds the view for a single-choice question whose options appear as a vertical list of button
 * rows. A RadioButtonHolderViewModel is bound to the inflated holder layout, and
 * RadioButton.getView then supplies one row per option. The RadioButtonViewModel stored as each
 * row's tag is collected into the holder's viewHolderList in option order. Each row's button then
 * gets a click listener that walks that list and tells every row whether it is the selected one,
 * so only the tapped row is marked as chosen. The finished root carries the holder view model as
 * its tag; any failure is logged and yields null.
 */
package com.ralnono.eforms.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomRadioButtonViewHolderBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel
import com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel

import java.util.ArrayList
import java.util.HashMap

@SuppressLint("InflateParams")
object RadioButtonHolder {

    @SuppressLint("InflateParams")
    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNumber: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        _contentActivity: Context?,
        caller: String,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        isDependentQue: Boolean,
        dependentQueArrPos: Int,
        lblDependentQueNo: String,
        accessViewLevel: Int,
        isChildView: Boolean
    ): View? {
        try {
            val viewModel = RadioButtonHolderViewModel(
                questionInfo,
                dynamicFieldData,
                checklistDataListener,
                questionNo,
                tabNumber,
                context,
                _contentActivity,
                optionsPosition,
                isDependentQue,
                dependentQueArrPos,
                lblDependentQueNo,
                accessViewLevel,
                isChildView
            )
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val cardHolderViewBinding =
                CustomRadioButtonViewHolderBinding.inflate(
                    inflater
                )
            cardHolderViewBinding.radioButtonHolderViewModel = viewModel
            val view: View = cardHolderViewBinding.root

            // init runs after the view model is bound to the binding and before any option rows
            // are added to the container.
            viewModel.init()

            val container = view.findViewById<View>(R.id.formMultipleRadioViewHolder) as LinearLayout
            // A null or empty options list adds no rows, so the click wiring loop below does
            // nothing and a bare holder is returned.
            if (questionInfo.options != null && questionInfo.options!!.isNotEmpty()) {
                // j is passed to RadioButton.getView as the option index, so the rows sit in the
                // container in the same order as questionInfo.options; with three options they are
                // child positions 0, 1 and 2.
                for (j in 0 until questionInfo.options!!.size) {
                    val rowView =
                        RadioButton.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNumber,
                            j,
                            dynamicFieldData,
                            checklistDataListener,
                            _contentActivity,
                            caller,
                            staticFieldData,
                            optionsPosition,
                            isDependentQue,
                            dependentQueArrPos,
                            accessViewLevel,
                            isChildView
                        )
                    try {
                        // The row's tag is read as its RadioButtonViewModel and appended, so
                        // viewHolderList follows the same order as the rows; the click handler
                        // below indexes it by row position.
                        val radioButtonVieViewModel: RadioButtonViewModel = rowView!!.getTag() as RadioButtonViewModel
                        viewModel.viewHolderList.add(radioButtonVieViewModel)
                        Log.e("", "")
                    } catch (ex: Exception) {
                        // A missing or wrongly typed tag is logged here, and the loop still goes
                        // on to add the row.
                        ex.printStackTrace()
                        EETLog.error(
                            context = SessionHelper.appContext,
                            details = LogConstants.logDetails(
                                ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                            ),
                            source = AppConstants.EX,
                            utilityData = LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                    container.addView(rowView)
                }
            }

            val childCount = container.childCount
            val buttonArrayList: MutableList<Button> = mutableListOf()

            // Each child is searched for its btnMultiRadio button before that button's id is
            // changed, so every later row is still found by its layout id.
            var i = 0
            while (i < childCount) {
                val button = container
                    .getChildAt(i).findViewById<View>(R.id.btnMultiRadio) as Button
                // The button's id is replaced by its row index so the shared click listener can
                // tell which option was tapped by comparing boughtButton.id with the list index k.
                button.id = i
                buttonArrayList.add(button)
                // Select the tapped option and deselect all others
                button.setOnClickListener(View.OnClickListener { boughtButton ->
                    AppConstants.stopMultiClicksOnView(boughtButton)
                    // Example: with three options, tapping the button at index 1 calls
                    // changeButtonViewState(false, 0), (true, 1) and (false, 2), which clears any
                    // earlier selection in the same pass.
                    for (k in 0 until buttonArrayList.size) {
                        val radioButtonVieViewModel: RadioButtonViewModel =
                            viewModel.viewHolderList[k]

                        if (boughtButton.id == k) {
                            radioButtonVieViewModel.changeButtonViewState(true, k)
                        } else {
                            radioButtonVieViewModel.changeButtonViewState(false, k)
                        }
                    }
                })
                i++
            }
            // Storing the holder view model as the root's tag lets code that has only the returned
            // View reach the view model and its row list.
            view.setTag(viewModel)
            return view
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                context = SessionHelper.appContext,
                details = LogConstants.logDetails(
                    ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                source = AppConstants.EX,
                utilityData = LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            return null
        }
    }
}
