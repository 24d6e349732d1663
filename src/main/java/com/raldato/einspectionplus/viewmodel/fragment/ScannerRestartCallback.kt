/*
 * Restarts the scan preview of the given QrScanViewModel when an alert button fires, serving both
 * callback interfaces.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import com.raldato.einspectionplus.listener.ICallBackHelper
import com.ralnono.eforms.interfaces.ICallBackHelper as EFormsCallBackHelper

class ScannerRestartCallback(private val model: QrScanViewModel) : ICallBackHelper,
    EFormsCallBackHelper {
    override fun callBack(data: Any?) {
        model.codeScanner?.startPreview()
    }
}
