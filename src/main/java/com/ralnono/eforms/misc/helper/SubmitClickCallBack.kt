/*
 * Ignores the data and simulates a tap on the submit button shared through ChecklistViewModel,
 * doing nothing when that button is null.
 */
package com.ralnono.eforms.misc.helper

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel

class SubmitClickCallBack: ICallBackHelper {

    override fun callBack(data: Any?) {
        ChecklistViewModel.btnSubmit?.performClick()
    }
}
