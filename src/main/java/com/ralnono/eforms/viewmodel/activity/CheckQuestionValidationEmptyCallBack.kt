/*
 * Callback whose invocation does nothing and ignores the passed data.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.eforms.interfaces.ICallBackHelper

internal class CheckQuestionValidationEmptyCallBack:ICallBackHelper {
    override fun callBack(data: Any?) {
    }
}
