/*
 * Ignores the data and replays a tap on the shared submit button to submit again, doing nothing if
 * no button is set.
 */
package com.ralnono.eforms.misc.helper

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel

class SaveTemplateSubmitCallBack : ICallBackHelper {
    override fun callBack(data: Any?) {
        ChecklistViewModel.btnSubmit?.performClick()
    }
}
