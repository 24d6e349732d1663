package com.raldato.einspectionplus.viewmodel.fragment

import com.raldato.einspectionplus.listener.ICallBackHelper

/**
 * Implements both callback interfaces, so one instance can be passed to either library.
 */
class CompanyServiceCenterPopUpCallBack internal constructor() : ICallBackHelper,
    com.ralnono.eforms.interfaces.ICallBackHelper {

    // No action is needed once the pop-up is dismissed
    override fun callBack(data: Any?) {
    }


}
