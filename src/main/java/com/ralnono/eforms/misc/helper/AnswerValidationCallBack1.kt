package com.ralnono.eforms.misc.helper

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo

class AnswerValidationCallBack1(
    private val questionInfoData: QuestionInfo,
    private val catIndex: Int
) : ICallBackHelper {

    /**
     * Ignores data. It scrolls to the question by ID in category catIndex, then makes that
     * category the current page.
     */
    override fun callBack(data: Any?) {
        ChecklistDataHelper.scrollToView(questionInfoData.questionID.toString(), catIndex)
        ChecklistDataHelper.setCurrentPage(catIndex)
    }

}
