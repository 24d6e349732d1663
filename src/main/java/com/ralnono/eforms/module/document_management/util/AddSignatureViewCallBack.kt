/*
 * Callback that, when invoked, hides the progress dialog and then sends the stored intent through
 * the app-local broadcast manager; it ignores the data passed in.
 */
package com.ralnono.eforms.module.document_management.util

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * Hides the progress dialog and broadcasts the signature intent
 */
class AddSignatureViewCallBack(private val context: Context, private val signatureIntent: Intent) : ICallBackHelper {
    override fun callBack(data: Any?) {
        UIHelper.showProgress(context, false)
        // Only receivers registered in this process get this intent.
        LocalBroadcastManager.getInstance(context).sendBroadcast(signatureIntent)
    }
}
