/*
 * Switches the checklist view model to the page given at construction, ignoring data.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.eforms.interfaces.ICallBackHelper

internal class SetCurrentPageCallBack(private val viewModel:ChecklistTabViewModel,private val page:Int):ICallBackHelper {
    override fun callBack(data: Any?) {
        viewModel.setCurrentPage(page)
    }
}
