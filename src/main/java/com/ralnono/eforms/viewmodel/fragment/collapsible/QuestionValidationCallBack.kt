/*
 * Re-checks checklist question validation when invoked, ignoring the data it receives, and when
 * the check returns false refreshes the shared collapsible adapter and adds a signature view for
 * the stored position.
 */
package com.ralnono.eforms.viewmodel.fragment.collapsible

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.module.document_management.util.AppConstants

class QuestionValidationCallBack(private val viewModel: ChecklistViewModel, private val position: Int) : ICallBackHelper {
    override fun callBack(data: Any?) {
        if (!ChecklistDataHelper.checkQuestionValidation(
                viewModel.context,
                false,
                viewModel.checklistDataListener
            )
        ) {
            ChecklistViewModel.checklistCollapsibleAdapter!!.notifyDataSetChanged()
            AppConstants.addSignatureView(viewModel.context, position, 0)
        }
    }
}
