/*
 * Implements ICallBackHelper with a callBack that ignores the data it receives.
 */
package com.ralnono.eforms.repository.api

import com.ralnono.eforms.interfaces.ICallBackHelper

class PopUpMsgCallback : ICallBackHelper {

    override fun callBack(data: Any?) {
    }
}
