/*
 * Runnable that holds the file name, chunk, type, context and the transaction, question and answer
 * IDs of one upload. run checks only network access and mobile view, and it stops the document
 * upload process for the transaction when either is missing.
 */
package com.ralnono.eforms.module.document_management.Service

import android.content.Context
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.module.document_management.util.AppConstants

class FileUploadHandler(
    fileName: String,
    chunk: Map<Any, Any>?,
    fileType: String,
    context: Context,
    transcationId: String,
    questionId: String,
    ansID: String
) : Runnable {

    var mFileName = fileName
    var mFileType = fileType
    var mChunk: Map<Any, Any>? = chunk
    val transcationId: String
    private val mContext: Context
    var mtransId : String
    var mquestionId : String
    var mansID : String

    override fun run() {
        // Without network or outside mobile view, stop the upload process
        if (!AppConstants.haveNetworkConnectionAppMode(mContext) || !SessionHelper.IsMobileView()) {
            // transcationId is parsed with toInt, so a non-numeric ID throws NumberFormatException
            // from run.
            AppConstants.stopDocumnetUploadingProcess(mContext, false,
                transcationId.toInt(), true)
        }
    }


    init {
        mContext = context
        this.transcationId = transcationId
        mtransId = transcationId
        mquestionId = questionId
        mansID = ansID
    }
}
