/*
 * Starts, off the main thread, authentication of the user followed by a fetch of the uploaded
 * media files; successCallBack finally receives a Boolean from the callback chain.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.AsyncTask
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.repository.api.APIManager

class GetUploadedMediaFilesTask (private val context : Context, private val successCallBack: ICallBackHelper?) : AsyncTask<Void, Void, Void>(){
    override fun doInBackground(vararg params: Void): Void? {

        APIManager.authenticateUser(context, UploadedMediaFilesAuthCallBack(context, successCallBack))
        return null
    }
}
