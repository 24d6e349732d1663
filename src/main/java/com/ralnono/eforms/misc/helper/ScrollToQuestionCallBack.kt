package com.ralnono.eforms.misc.helper

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo

class ScrollToQuestionCallBack(
    private val questionInfoData: QuestionInfo,
    private val catindex: Int
) : ICallBackHelper {

    /**
     * Ignores data. It scrolls to the question by ID in category catindex, then makes that
     * category the current page.
     */
    override fun callBack(data: Any?) {

        ChecklistDataHelper.scrollToView(questionInfoData.questionID.toString(), catindex)
        ChecklistDataHelper.setCurrentPage(catindex)

    }
}
