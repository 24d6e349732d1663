/*
 * Records a user-journey entry, then passes the Boolean it receives on to successCallback
 * unchanged. A null or non-Boolean value makes the cast throw.
 */
package com.ralnono.eforms.misc.helper

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.interfaces.ICallBackHelper

class LocalFilePathCallBack(private val successCallback: ICallBackHelper) : ICallBackHelper
{
    override fun callBack(data: Any?)
    {
        EETLog.saveUserJourney(this::class.java.simpleName + " Offline htmlProcessIntegration - PostExecute Success callback sent")
        successCallback.callBack((data as Boolean))
    }
}
