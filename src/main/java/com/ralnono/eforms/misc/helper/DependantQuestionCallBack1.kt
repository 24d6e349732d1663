package com.ralnono.eforms.misc.helper

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo

class DependantQuestionCallBack1(
    private val questionInfoData: QuestionInfo,
    private val categoryIndex: Int
) : ICallBackHelper {

    /**
     * Ignores data. It scrolls to the question by ID within categoryIndex, then makes
     * categoryIndex the current page.
     */
    override fun callBack(data: Any?) {

        ChecklistDataHelper.scrollToView(questionInfoData.questionID.toString(), categoryIndex)
        ChecklistDataHelper.setCurrentPage(categoryIndex)
    }

}
