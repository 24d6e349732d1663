/*
 * Simulates a tap on the shared checklist submit button when one is set, ignoring data.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel

class ShowPopUpMsgCallBack : ICallBackHelper {
    override fun callBack(data: Any?) {
        val btnSubmit = ChecklistViewModel.btnSubmit
        btnSubmit?.performClick()
    }
}
