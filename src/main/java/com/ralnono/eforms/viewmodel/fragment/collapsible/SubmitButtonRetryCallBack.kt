/*
 * Re-clicks the shared submit button when it exists, ignoring the callback data.
 */
package com.ralnono.eforms.viewmodel.fragment.collapsible

import com.ralnono.eforms.interfaces.ICallBackHelper

class SubmitButtonRetryCallBack : ICallBackHelper {
    override fun callBack(data: Any?) {
        ChecklistViewModel.btnSubmit?.performClick()
    }
}
