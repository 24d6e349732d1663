/*
 * Ignores data and calls changeRentReady only when templateModuleID is not "1", activityNo is "2",
 * and both autoRentReady and changeRentReadyConfig are true; each failed guard returns early.
 */
package com.ralnono.eforms.repository.api

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel

class SubmitActivityCallBack : ICallBackHelper {
    override fun callBack(data: Any?) {
        if (CheckListTabsModel.templateModuleID == "1")
            return
        if (CheckListTabsModel.activityNo != "2")
            return
        if (!CheckListTabsModel.autoRentReady)
            return
        if (!CheckListTabsModel.changeRentReadyConfig)
            return
        APIManager.changeRentReady()
    }//callBack
}//SubmitActivityCallBack
