/*
 * Retry action for the submit failure alert: it replays a tap on the shared submit button, and
 * does nothing when no button is set.
 */
package com.ralnono.eforms.misc.helper

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel

class SubmitFailureRetryCallBack : ICallBackHelper {
    override fun callBack(data: Any?) {
        ChecklistViewModel.btnSubmit?.performClick()

    }
}
