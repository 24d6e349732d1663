package com.ralnono.eforms.misc.helper

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.interfaces.ICallBackHelper

class PrintJobCallBack() : ICallBackHelper {

    // Nothing waits on this print job: its result is only logged
    override fun callBack(data: Any?) {
        EETLog.saveUserJourney(this::class.java.simpleName + " Offline htmlProcessIntegration - PDF printed: $data")
    }

}
