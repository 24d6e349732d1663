package com.ralnono.eforms.repository.api

import android.content.Context
import com.ralnono.eforms.interfaces.ICallBackHelper

class GetAccessTokenCallback constructor(
    private val context: Context?,
    private val methodName: String?,
    private val pageIndex: Int,
    private val successCallBack: ICallBackHelper?,
    private val isSyncAPICall: Boolean,
    private val userAction: String?,

    ) : ICallBackHelper {
    /**
     * Non-null data resumes methodName through callGetAccessToken. Null data reports code 0 as a
     * failure with an empty message.
     */
    override fun callBack(data: Any?) {
        if (data != null)
            APIManager.callGetAccessToken(
                context,
                methodName,
                pageIndex,
                successCallBack,
                isSyncAPICall,
                userAction

            )
        else
            successCallBack?.callBack(APIManager.getCallBackResponse(0, false, "", true, false))
    }
}
