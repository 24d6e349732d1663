/*
 * Ignores the callback data and opens the form-level capture screen through ChecklistDataHelper.
 * The question list and the video-tab flag are kept in Ref holders and read only when callBack
 * runs, so it sees any changes made to them after construction.
 */
package com.ralnono.eforms.misc.helper

import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class OpenFormLevelCaptureScreenCallBack(
    private val checklistDataListener: ChecklistDataListener,
    private val formLevelQuestionInfo: Ref.ObjectRef<ArrayList<QuestionInfo>>,
    private val navigateToVideoTab: Ref.BooleanRef
) : ICallBackHelper {

    override fun callBack(data: Any?) {

        ChecklistDataHelper.openFormLevelCaptureScreen(
            checklistDataListener,
            formLevelQuestionInfo.element,
            navigateToVideoTab.element
        )

    }
}
