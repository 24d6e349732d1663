/*
 * Reuses the free-text control rather than building its own layout: every argument goes unchanged
 * to CustomEditText.getView, and only the input type of that view's formEditText is changed
 * afterwards. Whatever labels, listener wiring and layout CustomEditText gives are kept, so a
 * change there changes the counter view too.
 */
package com.ralnono.eforms.layout.collapsible.view.custom

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import com.ralnono.eforms.R
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import java.util.ArrayList
import java.util.HashMap

/**
 * Builds the meter (counter) question view of answer type 14: the free-text question view that
 * takes a number.
 */
object CustomCounterText {

    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNo: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        activityContext: Context?,
        caller: String,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        lblDependentQueNo: String,
        childViewIndex: Int,
        isChildView: Boolean,
        lblChildQuenNo: String,
    ): View? {
        // All seventeen arguments are passed by position in the same order. Several of them share
        // a type, such as questionNo and tabNo, so a change in order would swap values without a
        // compile error.
        val view = CustomEditText.getView(
            transactionId, context, questionInfo, questionNo, tabNo, dynamicFieldData, checklistDataListener,
            activityContext, caller, staticFieldData, optionsPosition, isDependentView, dependentIndex,
            lblDependentQueNo, childViewIndex, isChildView, lblChildQuenNo
        )
        // The number class with the decimal flag lets the keyboard enter digits and a decimal
        // point, as in 12.5. Without TYPE_NUMBER_FLAG_SIGNED no minus sign is offered. If the view
        // or formEditText is null, the ?. chain skips this step.
        view?.findViewById<EditText>(R.id.formEditText)?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Null when CustomEditText.getView returned null.
        return view
    }
}
