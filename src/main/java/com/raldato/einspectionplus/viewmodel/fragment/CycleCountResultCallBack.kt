/*
 * Handles the reply to a single-item count save. It hides the progress bar, then reads the reply
 * map's "Status" and "ErrMsg" entries. On success it shows a toast and goes back two seconds
 * later; otherwise it shows the error text in an alert. The view model passed in supplies the
 * context and listener, and its isClicked flag is cleared only on a null reply.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.app.Activity
import android.os.Handler
import android.util.Log

import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.ralnono.eforms.view.custom.dialog.UIHelper

import java.util.HashMap

class CycleCountResultCallBack(private val viewModel: CycleCountResultViewModel): ICallBackHelper {
    override fun callBack(data: Any?) {
        Log.d(viewModel.TAG, data.toString())
        viewModel.fragmentCommunicationListener.showHideProgressBar(false)
        // A null result only lets the row be tapped again.
        if (data != null) {
            // The reply must be a map with a String "ErrMsg" and a Boolean "Status". Any other
            // shape makes these casts throw.
            val model = data as HashMap<*, *>
            val errMsg = model["ErrMsg"] as String

            viewModel.fragmentCommunicationListener.showHideProgressBar(false)

            val errStatus = model["Status"] as Boolean
            if (errStatus) {
                InspectionConstant.showToastSuccessMsg(viewModel.context as Activity,
                    InspectionConstant.getLocalisedString(viewModel.context, "ItemCountedSuccessfully"), false)
                // The 2000 ms delay keeps the success toast visible before the previous screen
                // returns.
                Handler().postDelayed({
                    viewModel.fragmentCommunicationListener.backActionPerformed()
                }, 2000)
            } else {
                UIHelper.showAlertDialog(
                    viewModel.context,
                    InspectionConstant.getLocalisedString(viewModel.context, "Error"),
                    errMsg,
                    InspectionConstant.getLocalisedString(viewModel.context, "OK"),
                    null,
                    false, false
                )
            }
        } else {
            viewModel.isClicked = false
        }
    }
}
