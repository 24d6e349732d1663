package com.ralnono.eforms.misc.helper

import com.ralnono.eforms.interfaces.ICallBackHelper

class PrintJobCallBack() : ICallBackHelper {

    override fun callBack(data: Any?) {
        TODO("Not yet implemented")
    }

}
