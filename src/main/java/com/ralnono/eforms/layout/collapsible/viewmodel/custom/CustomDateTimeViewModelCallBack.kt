/*
 * Passes each callback payload, cast to View, to the view model's addChildViewToList under the
 * stored viewType; a failing cast is only printed.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.view.View
import com.ralnono.eforms.interfaces.ICallBackHelper

class CustomDateTimeViewModelCallBack(private val viewModel: CustomDateTimeViewModel,private val viewType:String) : ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            val view = data as View
            viewModel.addChildViewToList(viewType,view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
